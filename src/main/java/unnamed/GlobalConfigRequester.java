package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfigRequester extends VolleyRequestBase {

    private static final String encryptKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public GlobalConfigRequester(Context context) {
        super(context);
    }

    public void postAppInfo(final Listeners.SuccessListener<JSONObject> successListener, final Listeners.ErrorListener errorListener) {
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
        JsonApiRequest2 jsonApiRequest = (JsonApiRequest2) JsonApiRequest2.createBuilder(AppBootstrap.getAppContext()).setUrl(url).
                setBody(jsonObject).setSuccessListener(successListener).setErrorListener(errorListener).
                setMethod(1).setRetryPolicy(new RequestRetryPolicy(10 * 1000, 1, 1f)).build();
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

    public void requestGlobalConfig(final Listeners.SuccessListener<AdConfig7> listener, final Listeners.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = encryptWithSecondKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        GlobalConfigBeanPb.Req.Builder reqBuilder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) SyncState.getInstance().getCounter())
                .setSupportGroupPackages(AppBootstrap.getConfig().getSupportGroupPackages());
        ProtoRequest<GlobalConfigBeanPb.Resp> protoRequest = (ProtoRequest<GlobalConfigBeanPb.Resp>) ProtoRequest.newBuilder(AppBootstrap.getAppContext(),
                GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setMessage(reqBuilder.build())
                .setUrl(url)
                .setMethod(1)
                .setSuccessListener(new Listeners.SuccessListener<GlobalConfigBeanPb.Resp>() {
                    @Override
                    public void onSuccess(GlobalConfigBeanPb.Resp response) {
                        long startTime = System.currentTimeMillis();
                        if (listener != null) {
                            listener.onSuccess(AdConfigConverter.toGlobalConfig(response));
                        }
                        long endTime = System.currentTimeMillis();
                        long cost = endTime - startTime;
                        if (cost > 1712480025057L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(errorListener)
                .setRetryPolicy(new RequestRetryPolicy(10 * 1000, 1, 1f))
                .build();
        protoRequest.send();
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712480025057L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
