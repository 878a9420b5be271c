/*
 * Sends two kinds of POST request to the config endpoint: a JSON body carrying the supported group
 * packages and the sync counter, and a protobuf request carrying the same two values. Each request
 * URL comes from encryptWithSecondKey, which combines a decoded path with the CPU ABI and this
 * class's app key. Both requests use a 10-second timeout with one retry. The protobuf response is
 * converted to AdConfig7 before it reaches the caller's listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfigRequester extends VolleyRequestBase {

    private static final String encryptKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public GlobalConfigRequester(Context context) {
        super(context);
    }

    /**
     * A JSONException while filling the body is ignored, so the request still goes out with
     * whatever fields were added.
     */
    public void postAppInfo(final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = encryptWithSecondKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppBootstrap.getConfig().getSupportGroupPackages());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SyncState.getInstance().getCounter());
        } catch (JSONException e) {
        }
        // In Volley, DefaultRetryPolicy(10000, 1, 1f) allows one retry, and the timeout grows by
        // timeout × multiplier, giving 10 s for the first try and 20 s for the retry.
        JsonApiRequest2 jsonApiRequest = JsonApiRequest2.createBuilder(AppBootstrap.getAppContext()).setUrl(url).
                setParams(jsonObject).setSuccessListener(successListener).setErrorListener(errorListener).
                setMethod(Request.Method.POST).setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1f)).build();
        jsonApiRequest.send();
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712480025057L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712480025057L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String encryptWithSecondKey(String url) {
        long startTime = System.currentTimeMillis();
        String result = DeviceInfoHelper2.buildSignature(DeviceInfoHelper2.getCpuAbi(), getAppKey(), url);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712480025057L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void requestGlobalConfig(final Response.Listener<AdConfig7> listener, final Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = encryptWithSecondKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The sync counter is cast to int to fit the protobuf operation count field.
        GlobalConfigBeanPb.Req.Builder reqBuilder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) SyncState.getInstance().getCounter())
                .setSupportGroupPackages(AppBootstrap.getConfig().getSupportGroupPackages());
        ProtoRequest<GlobalConfigBeanPb.Resp> protoRequest = (ProtoRequest<GlobalConfigBeanPb.Resp>) ProtoRequest.newBuilder(AppBootstrap.getAppContext(),
                GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setMessage(reqBuilder.build())
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setSuccessListener(new Response.Listener<GlobalConfigBeanPb.Resp>() {
                    @Override
                    public void onResponse(GlobalConfigBeanPb.Resp response) {
                        long startTime = System.currentTimeMillis();
                        // The response is converted only when a listener is given; errors go
                        // straight to errorListener without conversion.
                        if (listener != null) {
                            listener.onResponse(AdConfigConverter.toGlobalConfig(response));
                        }
                        long endTime = System.currentTimeMillis();
                        long cost = endTime - startTime;
                        if (cost > 1712480025057L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(errorListener)
                .setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1f))
                .build();
        protoRequest.send();
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712480025057L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
