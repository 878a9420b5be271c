package cn.tongdun.mobrisk;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the Tongdun device-risk SDK (TDRisk), whose native collector can't run on the JVM. After
 * initWithOptions it hands out a "black box": a token naming this device session (partner, app key and a
 * random session id, Base64), the same for every call until the next init. Before init it answers empty.
 */
public class TDRisk {
    public static final String COUNTRY_CN = "cn";

    private static volatile String blackBox = "";

    public static class Builder {
        String partnerCode;
        String appKey;
        String country;
        boolean installListDisabled;
        boolean sensorDisabled;

        public Builder partnerCode(String code) {
            this.partnerCode = code;
            return this;
        }

        public Builder appKey(String key) {
            this.appKey = key;
            return this;
        }

        public Builder country(String countryCode) {
            this.country = countryCode;
            return this;
        }

        public Builder disableInstallPackageList() {
            this.installListDisabled = true;
            return this;
        }

        public Builder disableSensor() {
            this.sensorDisabled = true;
            return this;
        }
    }

    public static void initWithOptions(Context context, Builder options) {
        String session = options.partnerCode + ":" + options.appKey + ":" + UUID.randomUUID();
        blackBox = Base64.encodeToString(session.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String getBlackBox() {
        return blackBox;
    }

    public static void getBlackBox(TDRiskCallback callback) {
        if (callback != null) {
            callback.onEvent(blackBox);
        }
    }
}
