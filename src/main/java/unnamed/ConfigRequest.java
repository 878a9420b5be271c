package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ConfigRequest extends VolleyRequestBase {

    private static final String TAG = ilI1.iIiil1(new byte[]{}, new byte[]{});

    public ConfigRequest(Context context) {
        super(context);
    }

    public void requestConfig(Listeners.SuccessListener<JSONObject> listener, Listeners.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = transformWithBaseKey(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        try {
            JSONObject requestParams = new JSONObject();
            ((JsonApiRequest2) JsonApiRequest2.createBuilder(AppBootstrap.getAppContext())
                    .url(url)
                    .requestData(requestParams)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .retryPolicy(new RequestRetryPolicy(30000, 1, 1f))
                    .build()).execute();
        } catch (Exception e) {
            Logger2.logThrowable(TAG, e);
            e.printStackTrace();
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024788L) System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        String appKey = ilI1.iIiil1(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024788L) System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        return appKey;
    }

    @Override
    public String getSecretKey() {
        long startTime = System.currentTimeMillis();
        String secretKey = DeviceInfoHelper2.getMacAddress();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024788L) System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        return secretKey;
    }
}
