package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequestClient extends VolleyRequestBase {
    private static final String configPath = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String fetchPath = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String postPath = ilI1.iIiil1(new byte[]{}, new byte[]{});

    private static final String reportPath = ilI1.iIiil1(new byte[]{}, new byte[]{});

    public ApiRequestClient(Context context) {
        super(context);
    }

    public void postWithParams(String payload, String n, Listeners.SuccessListener<JSONObject> successListener, Listeners.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), payload);
            jsonObject.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), n);

        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String url = DeviceInfoHelper2.build(DeviceInfoHelper2.getBaseUrl(),
                ilI1.iIiil1(new byte[]{}, new byte[]{}), postPath);
        
        buildClient()
                .setUrl(url)
                .setParams(jsonObject)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .execute();
    }

 
    @Override
    public String getAppKey() {
        return ilI1.iIiil1(new byte[]{}, new byte[]{});
    }

    public void reportEvent(String authCode, String timeStamp) {
        String url = DeviceInfoHelper2.build(DeviceInfoHelper2.getBaseUrl(),
                ilI1.iIiil1(new byte[]{}, new byte[]{}), reportPath
        );

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), authCode);
            jsonObject.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), timeStamp);
        } catch (JSONException ignored) {
        }

        buildClient()
                .setUrl(url)
                .setParams(jsonObject)
                .setSuccessListener(new Listeners.SuccessListener() {
                    @Override
                    public void onSuccess(Object resultArray) {
                        this.handleResponse((JSONObject) resultArray);
                    }

                    public void handleResponse(JSONObject resultArray) {
                    }
                })
                .setErrorListener(new Listeners.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                    }
                })
                .setMethod(1)
                .build()
                .execute();
    }

    public void fetchData(Listeners.SuccessListener<JSONObject> successListener, Listeners.ErrorListener errorListener) {
        String url = DeviceInfoHelper2.build(DeviceInfoHelper2.getBaseUrl(),
                ilI1.iIiil1(new byte[]{}, new byte[]{}), fetchPath);

        buildClient()
                .setUrl(url)
                .setParams(null)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .execute();
    }
}
