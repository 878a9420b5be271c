/*
 * Sends one server-to-server ad bid request for a single placement and reports the outcome through
 * a ResultCallback3. requestBidding picks the path from AdConfigManager2: when enabled, it posts a
 * JSON body with Volley's JsonObjectRequest and rebuilds the JSON reply into a Resp protobuf;
 * otherwise it posts a protobuf Req through ProtoRequest to a URL from
 * DeviceInfoHelper2.buildSignature. Both paths return once the request is handed off, and results
 * come back only through the listeners. A single shared instance lives in SingletonHolder and is
 * built with AppBootstrap's context.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KuaiShouBidder extends VolleyRequestBase {

    /**
     * Hands AppBootstrap's context to VolleyRequestBase; the protobuf path later reads it back as
     * appContext when building its request.
     */
    public KuaiShouBidder() {
        super(AppBootstrap.getAppContext());
    }

    /**
     * Delegates to SingletonHolder, so the instance is created on first use, when the JVM
     * initializes the holder class; class initialization is thread-safe, so no locking is needed
     * here.
     */
    public static KuaiShouBidder getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        KuaiShouBidder instance = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025020L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * The protobuf path. posId must be a decimal long: Long.parseLong throws NumberFormatException
     * on null, empty or non-numeric text. Nothing here catches that, so it reaches
     * requestBidding's caller and the callback is never called.
     */
    private void requestBiddingWithoutSession(String sdkToken, String posId, final ResultCallback3<KuaiShouS2SBiddingBean.Resp> callback) {
        long currentTimeMillis = System.currentTimeMillis();

        KuaiShouS2SBiddingBean.Req req = KuaiShouS2SBiddingBean.Req.newBuilder()
                .setSdkToken(StringUtils.nullToEmpty(sdkToken))
                .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                        .setPosId(Long.parseLong(posId))
                        .build()).build();

        String cpuAbi = DeviceInfoHelper2.getCpuAbi();

        // The request URL is whatever buildSignature returns for the CPU ABI and two decoded
        // constants; it is passed to setUrl as is.
        String key = DeviceInfoHelper2.buildSignature(cpuAbi, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Passing Resp's default instance gives ProtoRequest the message type to parse the reply
        // body into.
        ApiRequest2.RequestBuilder2 builder = ProtoRequest.newBuilder(appContext,
                KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setMessage(req)
                .setUrl(key).setMethod(Request.Method.POST)
                .setSuccessListener(new Response.Listener<KuaiShouS2SBiddingBean.Resp>() {
                    @Override
                    public void onResponse(KuaiShouS2SBiddingBean.Resp resp) {
                        long currentTimeMillis1 = System.currentTimeMillis();
                        // The reply is turned into JSON text only when logging is on, so the
                        // formatting cost is paid only then.
                        if (LogUtil.isLogEnabled()) {
                            LogUtil.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(resp));

                        }
                        callback.onSuccess(resp);
                        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                        if (elapsed > 1712480025020L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }).setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long currentTimeMillis1 = System.currentTimeMillis();
                        // A VolleyError can carry no message, so the callback may receive null
                        // here.
                        callback.onFailure(error.getMessage());
                        long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                        if (elapsed > 1712480025020L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

        ((ProtoRequest) builder.build()).send();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025020L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first touched, which happens through
     * getInstance.
     */
    public static class SingletonHolder {
        private static final KuaiShouBidder INSTANCE = new KuaiShouBidder();

        private SingletonHolder() {
        }

        public static KuaiShouBidder getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            KuaiShouBidder instance = SingletonHolder.INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025020L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }

    }

    /**
     * The JSON path. Everything from building the body to queuing the request sits in one try, so
     * a JSONException or any other failure before the request is queued goes to callback.onFailure
     * instead of being thrown. Unlike the protobuf path, posId is sent as a string and is never
     * parsed.
     */
    private final void requestBiddingWithSession(String sdkToken, String posId, String source, String extra, ResultCallback3<KuaiShouS2SBiddingBean.Resp> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        final String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {

            JSONObject params = new JSONObject();
            // org.json's put removes the key when the value is null, so a null source, extra or
            // sdkToken is simply left out of the body.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkToken);

            JSONArray posArray = new JSONArray();
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // Setting index 0 on an empty array gives a one-element array, so a single placement
            // entry is sent.
            posArray.put(0, jo);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posArray);

            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtil.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // JsonObjectRequest sends params as the POST body and expects a JSON object back; a
            // reply that is not a JSON object ends in the error listener.
            JsonObjectRequest jrequest = new JsonObjectRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    long currentTimeMillis1 = System.currentTimeMillis();

                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtil.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                    LogUtil.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    try {

                        // optLong yields -1 when a field is missing or not numeric, and optString
                        // yields an empty string, so a partial reply still builds a full
                        // KsOriginResponse.
                        long result = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                        String errorMsg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        long llsid = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                        KuaiShouS2SBiddingBean.KsOriginResponse.Builder ksBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                                .setResult(result)
                                .setErrorMsg(errorMsg)
                                .setLlsid(llsid)
                                .setEgid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                .setCookie(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                .setImpAdInfo(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                .setExtra(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                        JSONArray adBids = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // A null or empty bid array adds no AdBids. Inside the loop, entries that
                        // are not JSON objects are skipped, creativeId defaults to -1, and both
                        // ecpm values default to 0.
                        if (adBids != null && adBids.length() > 0) {

                            for (int i = 0; i < adBids.length(); i++) {

                                JSONObject jo = adBids.optJSONObject(i);

                                if (jo != null) {

                                    ksBuilder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                            .setCreativeId(jo.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1))
                                            .setEcpm(jo.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                                            .setBidEcpm(jo.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                                            .setWinNoticeUrl(jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                            .setLossNoticeUrl(jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                            .build());
                                }
                            }
                        }

                        // requestId is llsid as a decimal string; for example llsid 987 becomes
                        // "987", and a missing llsid becomes "-1".
                        KuaiShouS2SBiddingBean.Resp bidResp = KuaiShouS2SBiddingBean.Resp.newBuilder()
                                .setRequestId(llsid + "")
                                .setKsOriginResponse(ksBuilder.build())
                                .build();

                        callback.onSuccess(bidResp);


                    } catch (Exception e) {
                        callback.onFailure(e.getMessage());

                    }

                    long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                    if (elapsed > 1712480025020L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new Response.ErrorListener() {


                @Override
                public void onErrorResponse(VolleyError error) {
                    long currentTimeMillis1 = System.currentTimeMillis();

                    // A decoded default message is kept for a null error, so the callback never
                    // receives a null from this branch unless getMessage returns one.
                    String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (error != null) {
                        errorMsg = error.getMessage();
                    }

                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtil.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                    LogUtil.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onFailure(errorMsg);

                    long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                    if (elapsed > 1712480025020L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            // The request goes on the app-wide default queue; if adding it throws, the outer catch
            // reports the failure.
            RequestQueueFactory.getDefaultRequestQueue(AppBootstrap.getAppContext()).add(jrequest);

        } catch (Exception e) {
            callback.onFailure(e.getMessage());

        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025020L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The public entry point. The source tag from AdConfigManager2 and the extra value are used
     * only on the JSON path; the protobuf path ignores extra.
     */
    public final void requestBidding(String sdkToken, String posId, String extra, ResultCallback3<KuaiShouS2SBiddingBean.Resp> callback) {
        long currentTimeMillis = System.currentTimeMillis();

        if (AdConfigManager2.getInstance().isEnabled()) {

            requestBiddingWithSession(sdkToken, posId,
                    AdConfigManager2.getInstance().getSourceTag(), extra, callback);

        } else {

            requestBiddingWithoutSession(sdkToken, posId, callback);

        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025020L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns a decoded constant, worked out again on each call.
     */
    @Override
    public String getAppKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025020L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }

    /**
     * Returns the CPU ABI string from DeviceInfoHelper2, the same value the protobuf path passes
     * to buildSignature.
     */
    @Override
    public String getSecretKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String secretKey = DeviceInfoHelper2.getCpuAbi();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025020L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return secretKey;
    }
}
