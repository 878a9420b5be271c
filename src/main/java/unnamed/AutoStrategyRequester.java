package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

public class AutoStrategyRequester extends VolleyRequestBase {


    public AutoStrategyRequester(Context context) {
        super(context);
    }


    private String getStrategyUrl(boolean isProto) {
        if (isProto) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    private String getStrategyPath(boolean isProto) {
        if (isProto) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void requestStrategyProto(Listeners.SuccessListener<AdAutoStrategyProto.AdAutoStrategyResponse> response, Listeners.ErrorListener errorListener) {
        String path = encryptWithSecondKey(getStrategyPath(true));
        ProtoRequest request = (ProtoRequest) ProtoRequest.newBuilder(AppBootstrap.getAppContext(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance()).setMessage(AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder().build()).setUrl(path).setMethod(1).setSuccessListener(response).setErrorListener(errorListener).build();
        request.send();
    }

    @Override
    public String getAppKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public String getSecretKey() {
        if (ServiceLocator.get(AppConfig3.class).getMode() == 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String encryptWithSecondKey(String url) {
        return DeviceInfoHelper2.buildSignature(getSecretKey(), getAppKey(), url);
    }

    public void requestStrategyFile(Listeners.SuccessListener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> response, Listeners.ErrorListener errorListener) {
        String path = encryptWithSecondKey(getStrategyUrl(true));
        ProtoRequest request = (ProtoRequest) ProtoRequest.newBuilder(AppBootstrap.getAppContext(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance()).setMessage(AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder().build()).setUrl(path).setMethod(1).setSuccessListener(response).setErrorListener(errorListener).build();
        request.send();
    }

    public void requestStrategyJson(Listeners.SuccessListener<JSONObject> response, Listeners.ErrorListener errorListener) {
        String url = encryptWithSecondKey(getStrategyUrl(false));
        JSONObject body = new JSONObject();
        JsonApiRequest2 request = (JsonApiRequest2) JsonApiRequest2.createBuilder(AppBootstrap.getAppContext())
                .setUrl(url)
                .setBody(body)
                .setSuccessListener(response)
                .setShouldCache(false)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new RequestRetryPolicy(30 * 1000, 3, 1f))
                .build();
        request.send();
    }
}
