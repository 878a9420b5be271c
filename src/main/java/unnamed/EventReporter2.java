package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter2 extends VolleyRequestBase {

    private final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    public EventReporter2(Context context) {
        super(context);
    }

    public void reportEvent(JSONObject message, Listeners.SuccessListener<JSONObject> listener, Listeners.ErrorListener errorListener) {
        String encryptedAppKey = encryptWithThirdKey(StringDecoder.decode(new byte[] {}, new byte[] {}));
        
        try {
            JSONObject request = new JSONObject();
            request.put(StringDecoder.decode(new byte[] {}, new byte[] {}), message);
            buildClient()
                    .encryptWithFirstKey(encryptedAppKey)
                    .setBody(request)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(com.android.volley.Request.Method.POST)
                    .build()
                    .send();
        }catch (JSONException e) {
            Logger2.logThrowable(TAG, e);
            e.printStackTrace();
        }
    }

    public void sendReport(String message, JSONObject data) {
        AnalyticsManager.getInstance(appContext).track(message, data);
    }

    @Override
    public String getAppKey() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    
}
