/*
 * Sends POST requests for an ad auto-strategy in three forms: two protobuf requests and one JSON
 * request. Each request method picks a decoded endpoint string and passes it through
 * encryptWithSecondKey, which combines it with getSecretKey and getAppKey through
 * DeviceInfoHelper2.buildSignature. It then builds a request with the caller's listeners and sends
 * it at once. getSecretKey reads the AppConfig3 mode from ServiceLocator on every call, so the
 * signing key follows the mode at request time.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

public class AutoStrategyRequester extends VolleyRequestBase {


    public AutoStrategyRequester(Context context) {
        super(context);
    }


    /**
     * Picks one of two decoded endpoint strings; requestStrategyFile passes true and
     * requestStrategyJson passes false.
     */
    private String getStrategyUrl(boolean isProto) {
        if (isProto) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Picks one of two decoded path strings; requestStrategyProto passes true.
     */
    private String getStrategyPath(boolean isProto) {
        if (isProto) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void requestStrategyProto(Response.Listener<AdAutoStrategyProto.AdAutoStrategyResponse> response, Response.ErrorListener errorListener) {
        String path = encryptWithSecondKey(getStrategyPath(true));
        // The builder gets the default response instance as the type to parse into, and the
        // request body is an empty AdAutoStrategyRequest.
        ProtoRequest request = (ProtoRequest) ProtoRequest.newBuilder(AppBootstrap.getAppContext(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance()).setMessage(AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder().build()).setUrl(path).setMethod(Request.Method.POST).setSuccessListener(response).setErrorListener(errorListener).build();
        request.send();
    }

    @Override
    public String getAppKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public String getSecretKey() {
        // Mode 0 selects the first decoded key and any other mode selects the second.
        if (ServiceLocator.getModule(AppConfig3.class).getMode() == 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String encryptWithSecondKey(String url) {
        // Every request method here uses the signed result directly as the request URL.
        return DeviceInfoHelper2.buildSignature(getSecretKey(), getAppKey(), url);
    }

    public void requestStrategyFile(Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> response, Response.ErrorListener errorListener) {
        // Same flow as requestStrategyProto, but it uses the strategy URL rather than the path and
        // parses an AdAutoStrategyFileResponse.
        String path = encryptWithSecondKey(getStrategyUrl(true));
        ProtoRequest request = (ProtoRequest) ProtoRequest.newBuilder(AppBootstrap.getAppContext(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance()).setMessage(AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder().build()).setUrl(path).setMethod(Request.Method.POST).setSuccessListener(response).setErrorListener(errorListener).build();
        request.send();
    }

    public void requestStrategyJson(Response.Listener<JSONObject> response, Response.ErrorListener errorListener) {
        String url = encryptWithSecondKey(getStrategyUrl(false));
        // The request body is an empty JSON object.
        JSONObject body = new JSONObject();
        // Caching is off, and the retry policy allows 3 retries from a 30 s timeout. With
        // multiplier 1, Volley doubles the timeout on each retry: 30 s, 60 s, 120 s, 240 s.
        JsonApiRequest2 request = JsonApiRequest2.createBuilder(AppBootstrap.getAppContext())
                .setUrl(url)
                .setParams(body)
                .setSuccessListener(response)
                .setShouldCache(false)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 3, 1f))
                .build();
        request.send();
    }
}
