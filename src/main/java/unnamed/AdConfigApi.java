/*
 * Sends signed POST requests for app, position, plain and operation configuration and for
 * real-time ad bids, handing results to caller-supplied Volley listeners. Every request method
 * picks one of two endpoints based on AppBootstrap.getConfig().isEnabled(), then passes it through
 * encryptWithSecondKey, which combines it with getAppKey() and the CPU ABI. The position and bid
 * calls read shared state from SyncState, PositionConfigCache and AdVersionRegistry to fill the
 * request body. JSON calls use JsonApiRequest2, while the bid call sends a protobuf message
 * through ProtoRequest and converts the reply into a PositionConfigBean.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

public class AdConfigApi extends VolleyRequestBase {
    /**
     * Decoded once, when the class is initialized.
     */
    private static final String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdConfigApi(Context context) {
        super(context);
    }

    /**
     * Posts an empty JSON object. With Volley's DefaultRetryPolicy(15000, 3, 1.0f), each retry
     * adds timeout × 1.0 to the timeout, so the attempts wait 15000, 30000, 60000 and 120000 ms
     * before giving up.
     */
    public void requestAppConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestUrl = encryptWithSecondKey(AppBootstrap.getConfig().isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = new JSONObject();
        JsonApiRequest2 build = JsonApiRequest2.createBuilder(AppBootstrap.getAppContext()).setUrl(requestUrl).setParams(jSONObject).setSuccessListener(listener).setErrorListener(errorListener).setMethod(Request.Method.POST).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build();
        build.send();
        // Elapsed wall-clock time of this method; it is printed with a decoded suffix only when it
        // exceeds the fixed threshold.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025059L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the key that encryptWithSecondKey mixes into every request URL; it is decoded again
     * on each call.
     */
    @Override // unnamed.VolleyRequestBase
    public String getAppKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025058L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decode;
    }

    /**
     * Returns DeviceInfoHelper2.buildSignature(cpuAbi, appKey, url). Every request method uses
     * that result directly as its request URL, so its output must remain a usable address.
     */
    @Override // unnamed.VolleyRequestBase
    public String encryptWithSecondKey(String url) {
        long currentTimeMillis = System.currentTimeMillis();
        String buildSignature = DeviceInfoHelper2.buildSignature(DeviceInfoHelper2.getCpuAbi(), getAppKey(), url);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025058L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buildSignature;
    }

    /**
     * Sends positionId, str2, the network description and the SyncState counter as a JSON body.
     * Any exception thrown while building or sending is passed to errorListener as a VolleyError
     * instead of being thrown to the caller.
     */
    public void requestWithParams(String positionId, String str2, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestUrl = encryptWithSecondKey(AppBootstrap.getConfig().isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionId);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkInfo2.describeNetwork(AppBootstrap.getAppContext()));
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SyncState.getInstance().getCounter());
            // The strategy id for the position is added only when PositionConfigCache reports the
            // position as blocked; otherwise the body goes out without it and a debug line is
            // logged.
            if (PositionConfigCache.isPositionBlocked(positionId)) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PositionConfigCache.getStgIdForPosition(positionId));
            } else {
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AdVersionRegistry.AdVersionInfo adInfo = AdVersionRegistry.getAdInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing registry entry omits the flag. A targetCode of 220 adds it, while 219
            // leaves it out.
            if (adInfo != null && adInfo.targetCode >= 220) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
            JsonApiRequest2.createBuilder(AppBootstrap.getAppContext()).setUrl(requestUrl).setParams(jSONObject).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(Request.Method.POST).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build().send();
        } catch (Exception e2) {
            errorListener.onErrorResponse(new VolleyError(e2));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025059L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as requestAppConfig except for the endpoint. There is no try/catch here, so a
     * failure while building the request reaches the caller rather than errorListener.
     */
    public void requestPlainConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestUrl = encryptWithSecondKey(AppBootstrap.getConfig().isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = new JSONObject();
        JsonApiRequest2 build = JsonApiRequest2.createBuilder(AppBootstrap.getAppContext()).setUrl(requestUrl).setParams(jSONObject).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(Request.Method.POST).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build();
        build.send();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025059L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The body carries only the SyncState counter. An exception from put or send is reported to
     * errorListener.
     */
    public void requestOperationConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestUrl = encryptWithSecondKey(AppBootstrap.getConfig().isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SyncState.getInstance().getCounter());
            JsonApiRequest2.createBuilder(AppBootstrap.getAppContext()).setUrl(requestUrl).setParams(jSONObject).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(Request.Method.POST).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build().send();
        } catch (Exception e2) {
            errorListener.onErrorResponse(new VolleyError(e2));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025059L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a protobuf AdConfigRequest for settings2's position. nullToEmpty keeps null name,
     * label and network strings out of the protobuf setters, which reject null.
     */
    public void requestAdBid(final Settings2 settings2, Response.Listener<PositionConfigBean> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestUrl = encryptWithSecondKey(AppBootstrap.getConfig().isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The counter is narrowed from long to int, keeping only its low 32 bits, so a counter of
        // 4294967297 is sent as 1.
        AdConfigProto.AdConfigRequest.Builder netWorkType = AdConfigProto.AdConfigRequest.newBuilder().setPosition(StringUtils.nullToEmpty(settings2.getName())).setSessionId(StringUtils.nullToEmpty(settings2.getLabel())).setRealtimeBid(true).setNetworkType(StringUtils.nullToEmpty(NetworkInfo2.describeNetwork(AppBootstrap.getAppContext()))).setOperationCount((int) SyncState.getInstance().getCounter()).setRealTimeBidType(settings2.getStatus());
        // Mirrors requestWithParams: a previous strategy id is attached only for blocked
        // positions.
        if (PositionConfigCache.isPositionBlocked(settings2.getName())) {
            netWorkType.setPreStgId(StringUtils.nullToEmpty(PositionConfigCache.getStgIdForPosition(settings2.getName())));
        } else {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + settings2.getName(), StringDecoder.decode(new byte[]{}, new byte[]{}) + settings2.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdVersionRegistry.AdVersionInfo adInfo = AdVersionRegistry.getAdInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adInfo != null && adInfo.targetCode >= 220) {
            netWorkType.setBidSupport(true);
        }
        // A zero or negative count leaves stgType unset, so the message keeps its default.
        if (settings2.getCount() > 0) {
            netWorkType.setStgType(settings2.getCount());
        }
        if (settings2.getScore() != null) {
            netWorkType.setCachePrice(settings2.getScore());
        }
        // Both the cache price and the per-network max-bid map are optional and are skipped when
        // null, because the protobuf setters do not accept null.
        if (settings2.getWeights() != null) {
            netWorkType.putAllMaxBidEcpmMap(settings2.getWeights());
        }
        // The retry policy is built only for positions AdPositionManager allows. It uses the
        // cached cacheTimeoutMs, or 5000 ms when nothing is cached, and allows 0 retries.
        // Otherwise null is passed to setRetryPolicy.
        LoggingRetryPolicy loggingRetryPolicy = null;
        if (AdPositionManager.getInstance().isAllowed(settings2.getName())) {
            AdConfig7 cachedData = PositionConfigCache.getCachedData();
            loggingRetryPolicy = new LoggingRetryPolicy(cachedData != null ? cachedData.cacheTimeoutMs : 5000, 0, 1.0f);
        }
        // The parsed AdConfigResp is converted by AdConfigConverter.toPositionConfig before it
        // reaches successListener. When the listener is null, the conversion is skipped.
        ProtoRequest build = (ProtoRequest) ProtoRequest.newBuilder(AppBootstrap.getAppContext(), AdConfigProto.AdConfigResp.getDefaultInstance()).setMessage(netWorkType.build()).setUrl(requestUrl).setMethod(Request.Method.POST).setRetryPolicy(loggingRetryPolicy).setSuccessListener(adConfigResp -> {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (successListener != null) {
                successListener.onResponse(AdConfigConverter.toPositionConfig((AdConfigProto.AdConfigResp) adConfigResp));
            }
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
            if (currentTimeMillis3 > 1712480025059L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(errorListener).build();
        build.send();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025059L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
