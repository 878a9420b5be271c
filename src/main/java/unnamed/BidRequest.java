/*
 * Plain data model for an ad bid request: each public field is bound by its fastjson @JSONField
 * name to a short wire key such as "imp", "cur" or "device". The nested static classes mirror the
 * nesting of the JSON object, with impressions holding an optional video block and the device
 * holding its own extension and geo objects. No class has logic, so callers fill the fields
 * directly. Fields marked @Nullable are the ones the code allows to be absent.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {
    @JSONField(
            name = "app"
    )
    public App bidApp;
    @JSONField(
            name = "cur"
    )
    @Nullable
    public List<String> currencies;
    @JSONField(
            name = "ext"
    )
    public BidExt extension;
    /**
     * Each entry describes one ad slot. Its impId and tagId are carried separately from the
     * request-level requestId.
     */
    @JSONField(
            name = "imp"
    )
    public List<Impression> impressions;
    @JSONField(
            name = "id"
    )
    public String requestId;

    @JSONField(
            name = "device"
    )
    public Device device;

    public static class Impression {

        @JSONField(
                name = "video"
        )
        @Nullable
        public Video video;

        @JSONField(
                name = "bidfloorcur"
        )
        public String bidFloorCurrency;

        @JSONField(
                name = "id"
        )
        public String impId;

        @JSONField(
                name = "tagid"
        )
        public String tagId;

        public static class Video {
            /**
             * Primitive ints default to 0, so an unset height or width is indistinguishable from
             * an explicit zero.
             */
            @JSONField(
                    name = "h"
            )
            public int videoHeight;

            @JSONField(
                    name = "w"
            )
            public int videoWidth;

            @JSONField(
                    name = "maxduration"
            )
            @Nullable
            public Integer maxDuration;

            @JSONField(
                    name = "minduration"
            )
            @Nullable
            public Integer minDuration;
        }
    }

    public static class BidExt {

        @JSONField(
                name = "opensdk_ver"
        )
        @Nullable
        public String sdkVersion;

        @JSONField(
                name = "buyer_id"
        )
        public String buyerId;

        @JSONField(
                name = "wx_installed"
        )
        @Nullable
        public Boolean wxInstalled;

        @JSONField(
                name = "support_splash_zoomout"
        )
        @Nullable
        public Boolean splashZoomOut;

        @JSONField(
                name = "support_h265"
        )
        @Nullable
        public Boolean supportH265;
    }

    public static class App {
        @JSONField(
                name = "id"
        )
        public String appId;

        @JSONField(
                name = "bundle"
        )
        public String bundle;

        @JSONField(
                name = "name"
        )
        @Nullable
        public String appName;
    }

    public static class Device {
        @JSONField(
                name = "os"
        )
        @Nullable
        public String os = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        @JSONField(
                name = "osv"
        )
        @Nullable
        public String osVersion;

        @JSONField(
                name = "make"
        )
        @Nullable
        public String make;

        @JSONField(
                name = "model"
        )
        @Nullable
        public String model;

        @JSONField(
                name = "didmd5"
        )
        public String didMd5;

        @JSONField(
                name = "ifa"
        )
        public String ifa;

        @JSONField(
                name = "geo"
        )
        @Nullable
        public Geo geo;

        @JSONField(
                name = "ip"
        )
        public String ip;

        @JSONField(
                name = "ipv6"
        )
        public String ipv6;

        @JSONField(
                name = "language"
        )
        @Nullable
        public String language;

        @JSONField(
                name = "ext"
        )
        public DeviceExt deviceExt;

        @JSONField(
                name = "devicetype"
        )
        @Nullable
        public String deviceType;

        /**
         * Primitive int, so it reads 0 unless a caller assigns it.
         */
        @JSONField(
                name = "connectiontype"
        )
        public int connectionType;

        /**
         * Width and height are primitive ints that default to 0, like the video size fields.
         */
        @JSONField(
                name = "w"
        )
        public int width;

        @JSONField(
                name = "h"
        )
        public int height;

        @JSONField(
                name = "ua"
        )
        public String userAgent;

        public static class DeviceExt {

            /**
             * Device identifiers grouped under the device's "ext" key rather than at the device
             * level.
             */
            @JSONField(
                    name = "oaid"
            )
            public String oaid;

            @JSONField(
                    name = "time_zone"
            )
            @Nullable
            public String timeZone;

            @JSONField(
                    name = "android_id"
            )
            public String androidId;
        }

        public static class Geo {
            @JSONField(
                    name = "country"
            )
            public String country;

            /**
             * Latitude and longitude are held as Strings, so fastjson writes them as JSON strings
             * rather than numbers.
             */
            @JSONField(
                    name = "lat"
            )
            public String latitude;

            /**
             * "long" is a Java keyword and cannot be used as a field name, so the annotation maps
             * longitude onto that key.
             */
            @JSONField(
                    name = "long"
            )
            public String longitude;
        }
    }

}
