/*
 * Builds a bid request that describes the app, one video impression and the device, posts it over
 * Volley to one of two endpoints, and reports the outcome through a ResultCallback3 typed on the
 * protobuf response GDTS2SBiddingBean.Resp. requestBid chooses the path from an AdConfigManager2
 * flag. sendJsonBid fills a plain BidRequest bean, serializes it with fastjson, posts it as JSON
 * and rebuilds a Resp from the reply by hand. sendProtoBid builds the protobuf Req directly and
 * posts it through ProtoRequest. Both paths read the same device facts (screen size, network type,
 * IMEI, OAID, Android ID, build fields), and callers reach the single instance through
 * getInstance, which is backed by the nested Holder.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton sender: the constructor is private and only Holder calls it, so one instance exists,
 * built with the application context from AppBootstrap.
 */
public final class GdtBiddingRequest extends VolleyRequestBase {
	
	/**
	 * Protobuf path: assembles four sub-messages into a GDTS2SBiddingBean.Req and posts it. The
	 * caller's callback is reached only from the success and error listeners attached below. No
	 * try block surrounds this method, so an exception from any device lookup propagates to
	 * requestBid's caller before anything is sent.
	 */
	private void sendProtoBid(String appId, String tagId, String buyerId, ResultCallback3<GDTS2SBiddingBean.Resp> callback) {
// Elapsed time is measured here and printed at the end only when it exceeds the large constant, so
// in normal runs nothing is printed; the same pattern wraps every method and listener in this
// class.
long startTime = System.currentTimeMillis();

            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            // Maps the Blankj network type to a numeric code: ethernet 1, Wi-Fi 2, 2G 4, 3G 5, 4G
            // 6, and any other type keeps the initial 0. For example, a phone on Wi-Fi sends
            // connectiontype 2.
            int connectionType = 0;
            if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                connectionType = 1;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                connectionType = 2;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
                connectionType = 4;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
                connectionType = 5;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
                connectionType = 6;
            }

            // Each string given to a protobuf builder here passes through nullToEmpty, because
            // generated protobuf setters throw NullPointerException on null; a null buyerId
            // becomes an empty string instead.
            GDTS2SBiddingBean.Ext bidExt = GDTS2SBiddingBean.Ext.newBuilder()
                    .setBuyerId(StringUtils.nullToEmpty(buyerId))
                    .build();

            GDTS2SBiddingBean.App bidApp = GDTS2SBiddingBean.App.newBuilder()
                    .setId(StringUtils.nullToEmpty(appId))
                    .setBundle(StringUtils.nullToEmpty(AppUtils.getAppPackageName()))
                    .setName(StringUtils.nullToEmpty(AppUtils.getAppName()))
                    .build();

            // Single impression: a video slot sized to the app's usable screen height and width
            // and tagged with tagId.
            GDTS2SBiddingBean.Imp bidImp = GDTS2SBiddingBean.Imp.newBuilder()
                    .setBidfloorcur(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setTagid(StringUtils.nullToEmpty(tagId))
                    .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                            .setH(ScreenUtils.getAppScreenHeight())
                            .setW(ScreenUtils.getAppScreenWidth())
                            .build())
                    .build();
            // Height comes from the full screen height and width from the app screen width. The
            // identifiers are the IMEI as ifa, plus the OAID from the data store and the Android
            // ID in the device extension.
            GDTS2SBiddingBean.Device bidDevice = GDTS2SBiddingBean.Device.newBuilder()
                    .setUa(StringUtils.nullToEmpty(DeviceInfoHelper.getWebUserAgent()))
                    .setH(ScreenUtils.getScreenHeight())
                    .setW(ScreenUtils.getAppScreenWidth())
                    .setConnectiontype(connectionType)
                    .setIfa(StringUtils.nullToEmpty(DeviceInfoHelper.getImei(AppBootstrap.getAppContext())))
                    .setMake(StringUtils.nullToEmpty(Build.MANUFACTURER))
                    .setModel(StringUtils.nullToEmpty(Build.MODEL))
                    .setOsv(StringUtils.nullToEmpty(Build.VERSION.RELEASE))
                    .setOs(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setDevicetype(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setLanguage(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                            .setCountry(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .build())
                    .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                            .setOaid(StringUtils.nullToEmpty(AppBootstrap.getDataStore().getOaid()))
                            .setAndroidId(StringUtils.nullToEmpty(DeviceInfoHelper2.getDeviceId(AppBootstrap.getAppContext())))
                            .build())
                    .build();

            // addImp is called once, so the request carries exactly one impression.
            GDTS2SBiddingBean.Req bidReq = GDTS2SBiddingBean.Req.newBuilder()
                    .setExt(bidExt)
                    .setApp(bidApp)
                    .addImp(bidImp)
                    .setDevice(bidDevice)
                    .build();
     // The builder receives the Resp default instance, which gives it the response message type,
     // and its result is cast to the typed request. The endpoint URL comes from
     // DeviceInfoHelper2.buildSignature, which is passed the CPU ABI and two decoded strings.
     ProtoRequest<GDTS2SBiddingBean.Resp> request = (ProtoRequest<GDTS2SBiddingBean.Resp>) ProtoRequest
                .newBuilder(appContext, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setMessage(bidReq)
                .setUrl(DeviceInfoHelper2.buildSignature(DeviceInfoHelper2.getCpuAbi(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMethod(Request.Method.POST)
                .setSuccessListener((Response.Listener<GDTS2SBiddingBean.Resp>) resp -> {
// Success listener: passes the Resp to the caller, and the caller's handler runs inside the timed
// span.
long callbackStartTime = System.currentTimeMillis();

                    // The whole response is formatted as JSON text only when logging is enabled,
                    // so printToString costs nothing otherwise.
                    if (LogUtil.isLogEnabled()) {
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(resp));
                    }
                    callback.onSuccess(resp);
long callbackEndTime = System.currentTimeMillis();
long callbackDuration = (callbackEndTime - callbackStartTime);
if (callbackDuration > 1712480024944L){
System.out.println(callbackDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

                })
                .setErrorListener(e -> {
// Error listener: forwards only the exception's message, which Throwable allows to be null, so
// onFailure can receive null.
long callbackStartTime = System.currentTimeMillis();

                    callback.onFailure(e.getMessage());
long callbackEndTime = System.currentTimeMillis();
long callbackDuration = (callbackEndTime - callbackStartTime);
if (callbackDuration > 1712480024944L){
System.out.println(callbackDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

                })
                .build();
        // Sending is the last step. Everything above it only reads device data and builds
        // immutable messages.
        request.send();
		long endTime = System.currentTimeMillis();
long duration = (endTime - startTime);
if (duration > 1712480024943L){
System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

	}

    /**
     * Initialization-on-demand holder: the JVM initializes Holder once, on the first getInstance
     * call, and instance is created then.
     */
    public static class Holder {
        private static final GdtBiddingRequest instance = new GdtBiddingRequest();

        private Holder() {}

        public static GdtBiddingRequest getInstance() {
long startTime = System.currentTimeMillis();

            GdtBiddingRequest result = instance;
long endTime = System.currentTimeMillis();
long duration = (endTime - startTime);
if (duration > 1712480024943L){
System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

            return result;
        }
    }

    /**
     * Delegates to Holder.getInstance, so both accessors return the same object.
     */
    public static GdtBiddingRequest getInstance() {
long startTime = System.currentTimeMillis();

        GdtBiddingRequest request = Holder.getInstance();
		long endTime = System.currentTimeMillis();
long duration = (endTime - startTime);
if (duration > 1712480024943L){
System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

        return request;
    }

    /**
     * JSON path: fills BidRequest fields with raw values and no null guards, then posts them to a
     * decoded URL. It converts the JSON reply into the same protobuf Resp type the other path
     * delivers, so callers handle one result type whichever endpoint answers.
     */
    private void sendJsonBid(String appId, String tagId, String buyerId, String ip, ResultCallback3<GDTS2SBiddingBean.Resp> callback) {
long startTime = System.currentTimeMillis();

        BidRequest bidRequest = new BidRequest();

        // The request ID and the impression ID come from two separate newRequestId calls.
        bidRequest.requestId = EventReporter5.newRequestId();
        BidRequest.Impression imp = new BidRequest.Impression();
        imp.impId = EventReporter5.newRequestId();
        imp.bidFloorCurrency =  StringDecoder.decode(new byte[]{}, new byte[]{});
        BidRequest.Impression.Video video = new BidRequest.Impression.Video();
        video.videoHeight = ScreenUtils.getAppScreenHeight();
        video.videoWidth = ScreenUtils.getAppScreenWidth();

        imp.video = video;
        imp.tagId = tagId;
        // The impression list holds exactly this one impression.
        List<BidRequest.Impression> impressions = new ArrayList<>();
        impressions.add(imp);
        bidRequest.impressions = impressions;

        BidRequest.App app = new BidRequest.App();
        app.appId = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.appName = AppUtils.getAppName();
        bidRequest.bidApp = app;

        BidRequest.Device device = new BidRequest.Device();
        device.userAgent = DeviceInfoHelper.getWebUserAgent();
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();

        // Same code mapping as the protobuf path, written with an explicit else that sets 0 for
        // every other network type.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectionType = 6;
        } else {
            device.connectionType = 0;
        }

        // The IMEI is read once and used both as ifa and, hashed by HashUtil.hashString, as
        // didMd5, so the two fields always describe the same value.
        String imei = DeviceInfoHelper.getImei(AppBootstrap.getAppContext());
        device.ifa = imei;
        device.didMd5 = HashUtil.hashString(imei);
        // The ip argument reaches a request only on this path.
        device.ip = ip;
        BidRequest.Device.Geo geo = new BidRequest.Device.Geo();

        geo.country =  StringDecoder.decode(new byte[]{}, new byte[]{});
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os =  StringDecoder.decode(new byte[]{}, new byte[]{});
        device.osVersion = Build.VERSION.RELEASE;
        device.deviceType =  StringDecoder.decode(new byte[]{}, new byte[]{});
        device.language =  StringDecoder.decode(new byte[]{}, new byte[]{});
        BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        final DataStore dataStore = AppBootstrap.getDataStore();
        deviceExt.oaid = dataStore.getOaid();
        deviceExt.androidId = DeviceInfoHelper2.getDeviceId(AppBootstrap.getAppContext());
        device.deviceExt = deviceExt;
        bidRequest.device = device;

        BidRequest.BidExt extension = new BidRequest.BidExt();
        extension.buyerId = buyerId;
        bidRequest.extension = extension;


        // The decoded endpoint is captured by the listener lambdas below so that the URL appears
        // in each log entry.
        final String bidUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

        // The try covers serialization, request construction and queueing. An exception there
        // calls onFailure on the calling thread instead of through a Volley listener.
        try {
            // fastjson writes the bean to a string, which is reparsed into an org.json JSONObject
            // because JsonObjectRequest takes that type. fastjson leaves null fields out by
            // default, so a null tagId or ip is simply absent from the body.
            JSONObject bidRequestJSON = new JSONObject(JSON.toJSONString(bidRequest));

            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bidUrl);
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bidRequestJSON.toString());
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Volley posts the JSON body and parses the reply as a JSONObject before the success
            // lambda runs. A reply that does not parse as a JSON object reaches the error lambda
            // instead.
            JsonObjectRequest bidRequestJson = new JsonObjectRequest(
                    Request.Method.POST,
                    bidUrl,
                    bidRequestJSON,
                    jsonObject -> {
long callbackStartTime = System.currentTimeMillis();

                        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bidUrl);
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
                        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        try {
                            // Top-level fields are copied with optString and an empty default, so
                            // a missing key yields an empty string rather than an exception.
                            GDTS2SBiddingBean.Resp.Builder resp = GDTS2SBiddingBean.Resp.newBuilder()
                                    .setId(jsonObject.optString( StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setBidid(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setCur(jsonObject.optString( StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setToken(jsonObject.optString( StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setNbr(jsonObject.optString( StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                            // When seatbid is missing or empty, the Resp has no seat bids and is
                            // still delivered through onSuccess. Entries that are not JSON objects
                            // return null from optJSONObject and are skipped. For example, a
                            // seatbid holding one object and one number yields a single SeatBid.
                            JSONArray seatbid = jsonObject.optJSONArray( StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (seatbid != null && seatbid.length() > 0) {
                                for (int i = 0; i < seatbid.length(); i++) {
                                    JSONObject seatJSON = seatbid.optJSONObject(i);
                                    if (seatJSON != null) {
                                        GDTS2SBiddingBean.SeatBid.Builder seatBid = GDTS2SBiddingBean.SeatBid.newBuilder()
                                                .setSeat(seatJSON.optString( StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                        // A seat whose bid array is missing or empty is still
                                        // added to the response, with no bids.
                                        JSONArray bids = seatJSON.optJSONArray( StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        if (bids != null && bids.length() > 0) {
                                            for (int bIdx = 0; bIdx < bids.length(); bIdx++) {
                                                JSONObject bidJSON = bids.optJSONObject(bIdx);
                                                // Price is parsed with Double.parseDouble from
                                                // optString, which has a decoded default. A
                                                // non-numeric price throws NumberFormatException,
                                                // the catch below turns that into onFailure, and the
                                                // whole response is dropped, not just that bid.
                                                if (bidJSON != null) {
                                                    // missing size falls back to the requested device size
                                                    GDTS2SBiddingBean.Bid.Builder bid = GDTS2SBiddingBean.Bid.newBuilder()
                                                            .setPrice(Double.parseDouble(bidJSON.optString( StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                                            .setLurl(bidJSON.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setNurl(bidJSON.optString( StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setId(bidJSON.optString( StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setImpid(bidJSON.optString( StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setCid(bidJSON.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setCrid(bidJSON.optString( StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setBundle(bidJSON.optString( StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setH(bidJSON.optInt( StringDecoder.decode(new byte[]{}, new byte[]{}), bidRequest.device.height))
                                                            .setW(bidJSON.optInt( StringDecoder.decode(new byte[]{}, new byte[]{}), bidRequest.device.width))
                                                            ;
                                                    seatBid.addBid(bid.build());
                                                }
                                            }
                                        }
                                        resp.addSeatbid(seatBid.build());
                                    }
                                }
                            }
                            // onSuccess is called inside the try, so an exception thrown by the
                            // caller's own onSuccess handler also ends in onFailure for the same
                            // request.
                            callback.onSuccess(resp.build());
                        } catch (Exception exception) {
                            callback.onFailure(exception.getMessage());
                        }
long callbackEndTime = System.currentTimeMillis();
long callbackDuration = (callbackEndTime - callbackStartTime);
if (callbackDuration > 1712480024944L){
System.out.println(callbackDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

                    },
                    error -> {
long callbackStartTime = System.currentTimeMillis();

                        // If Volley passes a null error, the decoded default message stays.
                        // Otherwise the error's own message is used, and that message can itself
                        // be null.
                        String errorMessage =  StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (error != null) {
                            errorMessage = error.getMessage();
                        }
                        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bidUrl);
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                        LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        callback.onFailure(errorMessage);
long callbackEndTime = System.currentTimeMillis();
long callbackDuration = (callbackEndTime - callbackStartTime);
if (callbackDuration > 1712480024944L){
System.out.println(callbackDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

                    }
            );

            // The request is added to the default queue from RequestQueueFactory, and the method
            // returns without waiting for the reply.
            RequestQueueFactory.getDefaultRequestQueue(AppBootstrap.getAppContext()).add(bidRequestJson);
        } catch (final Exception exception) {
            callback.onFailure(exception.getMessage());
        }
long endTime = System.currentTimeMillis();
long duration = (endTime - startTime);
if (duration > 1712480024943L){
System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

    }


	/**
	 * Public entry point: it dispatches the request and reports later through the callback. The
	 * flag is read on every call, so a change takes effect for the next bid. The ip argument is
	 * dropped on the protobuf path.
	 */
	public void requestBid(String appId, String tagId, String buyerId, String ip, ResultCallback3<GDTS2SBiddingBean.Resp> callback) {
long startTime = System.currentTimeMillis();

        // JSON endpoint when enabled, protobuf endpoint otherwise
        boolean enabled = AdConfigManager2.getInstance().isEnabled();
        if (enabled) {
            sendJsonBid(appId, tagId, buyerId, ip, callback);
        } else {
            sendProtoBid(appId, tagId, buyerId, callback);
        }
		long endTime = System.currentTimeMillis();
long duration = (endTime - startTime);
if (duration > 1712480024943L){
System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

    }

    /**
     * Overrides the base class's key accessor and returns null.
     */
    @Override
    public String getAppKey() {
long startTime = System.currentTimeMillis();
long endTime = System.currentTimeMillis();
long duration = (endTime - startTime);
if (duration > 1712480024943L){
System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

        return null;
    }

    /**
     * Private so that only Holder creates an instance; the application context from AppBootstrap
     * is passed to VolleyRequestBase.
     */
    private GdtBiddingRequest() {
        super(AppBootstrap.getAppContext());
    }
}
