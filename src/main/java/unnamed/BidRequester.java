/*
 * Sends server-to-server bid requests as protobuf POSTs over Volley and hands the parsed result to
 * a ResultCallback3. requestBid sends a CSJS2SBiddingBean.Req to a signed URL and passes the
 * server's Resp through unchanged. requestBidWithIp sends a CSJS2SBiddingCustomBean.BidRequest
 * that also carries the client IP and device id, then maps the BidResponse into the same Resp
 * shape so callers handle both paths alike. Both methods build the ad-slot id the same way, send
 * the request, and report transport errors through callback.onFailure.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

public final class BidRequester extends VolleyRequestBase {

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first touched; the public
     * constructor still allows extra instances.
     */
    public static class InstanceHolder {
        public final static BidRequester INSTANCE = new BidRequester();
    }

    public BidRequester() {
        // The base request class is set up with the application context from AppBootstrap.
        super(AppBootstrap.getAppContext());
    }

    @Override
    public String getAppKey() {
        long minThreshold = 1712480024634L;
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > minThreshold) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No app key is provided; callers of getAppKey always get null.
        return null;
    }

    /**
     * 获取出价
     */
    public final void requestBid(String token, String adId, String extra, ResultCallback3<CSJS2SBiddingBean.Resp> callback) {
        long minThreshold = 1712480024634L;
        long start = System.currentTimeMillis();

        // Only the token and a single ad lot are set on the request.
        CSJS2SBiddingBean.Req.Builder builder = CSJS2SBiddingBean.Req.newBuilder();
        // A null token is sent as an empty string. adId and extra are not guarded, so a null there
        // becomes the text "null" in the lot string.
        builder.setToken(StringUtils.nullToEmpty(token));
        // The lot string joins decoded separators with the user token, adId and extra, in that
        // order.
        builder.addAdsLots(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppBootstrap.getUserToken()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);

        ((ProtoRequest) ProtoRequest.newBuilder(appContext, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setMessage(builder.build())
                .setUrl(DeviceInfoHelper2.buildSignature(DeviceInfoHelper2.getCpuAbi(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMethod(Request.Method.POST)
                .setSuccessListener((Response.Listener<CSJS2SBiddingBean.Resp>) response -> {
                    long start1 = System.currentTimeMillis();

                    // The JSON dump of the response is built only when logging is on, which avoids
                    // formatting cost otherwise.
                    if (LogUtil.isLogEnabled()) {
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response);
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    }

                    // The server response reaches the caller unchanged.
                    callback.onSuccess(response);

                    long duration1 = System.currentTimeMillis() - start1;
                    if (duration1 > minThreshold) {
                        System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long start1 = System.currentTimeMillis();

                    // Only the error text is passed on; Throwable.getMessage can be null, so
                    // callers may receive null.
                    callback.onFailure(error.getMessage());

                    long duration1 = System.currentTimeMillis() - start1;
                    if (duration1 > minThreshold) {
                        System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build())
                .send();

        long duration = System.currentTimeMillis() - start;
        if (duration > minThreshold) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public final void requestBidWithIp(String token, String adId, String extra, String ip, ResultCallback3<CSJS2SBiddingBean.Resp> callback) {
        long minThreshold = 1712480024634L;
        long start = System.currentTimeMillis();


        // The request id is the device id, or empty if that is null. ip and token get the same
        // null-to-empty treatment, but adId and extra do not.
        CSJS2SBiddingCustomBean.BidRequest.Builder requestBuilder = CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                .setRequestId(StringUtils.nullToEmpty(DeviceInfo.getDeviceId()))
                .setAdxName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setIp(StringUtils.nullToEmpty(ip))
                .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                        .setId(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppBootstrap.getUserToken()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra)
                        .build())
                .setSdkToken(StringUtils.nullToEmpty(token));

        ((ProtoRequest) ProtoRequest.newBuilder(appContext, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .setMessage(requestBuilder.build())
                .setUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setMethod(Request.Method.POST)
                .setSuccessListener((Response.Listener<CSJS2SBiddingCustomBean.BidResponse>) response -> {
                    long start1 = System.currentTimeMillis();

                    // Unlike requestBid, this path logs the full response every time, with no
                    // isLogEnabled check.
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), message);

                    // Convert the custom bid response into the common Resp form
                    CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder()
                            .setStatusCode(response.getStatusCode())
                            .setReason(response.getReason())
                            .setDesc(response.getDesc());

                    // Only the first ad is used and any further ads are ignored. With no ads, Resp
                    // carries just status code, reason and desc, and price and adm keep their
                    // protobuf defaults.
                    if (response.getAdsCount() > 0) {
                        // The price is scaled down by 100 into a double, for example 250 becomes
                        // 2.5.
                        builder.setPrice(response.getAds(0).getPrice() / 100.0);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response.getAds(0).getCreative();
                        builder.setAdm(creative.getAdm());
                        // Win and loss notice URLs are copied in their original order so the
                        // caller can fire them after the auction.
                        if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                            creative.getWinNoticeUrlList().forEach(builder::addWinNoticeUrl);
                            creative.getLossNoticeUrlList().forEach(builder::addLossNoticeUrl);
                        }
                    }

                    CSJS2SBiddingBean.Resp resp = builder.build();
                    callback.onSuccess(resp);

                    long duration1 = System.currentTimeMillis() - start1;
                    if (duration1 > minThreshold) {
                        System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long start1 = System.currentTimeMillis();

                    // Errors are handled exactly as in requestBid: only the message is forwarded.
                    callback.onFailure(error.getMessage());

                    long duration1 = System.currentTimeMillis() - start1;
                    if (duration1 > minThreshold) {
                        System.out.println(duration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build())
                .send();

        long duration = System.currentTimeMillis() - start;
        if (duration > minThreshold) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
