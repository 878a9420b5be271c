/*
 * Sends JSON through one shared EventReporter2 and reports progress on the default EventBus.
 * getInstance builds the single instance lazily with double-checked locking, and the volatile
 * field makes the fully built object visible to other threads. sendJson wraps a raw string in a
 * one-field JSONObject and posts StateEvent(1) first. It then posts StateEvent(2) on a response or
 * StateEvent(3) on a Volley error. send forwards a URL and body without posting any events.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestManager {
    private Context appContext;
    private volatile static JsonRequestManager instance;
    private EventReporter2 jsonSender;
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private JsonRequestManager(Context context) {
        appContext = context.getApplicationContext();
        jsonSender = new EventReporter2(context);
    }

    /**
     * Only the first caller's context builds the instance, and contexts passed on later calls are
     * ignored.
     */
    public static JsonRequestManager getInstance(Context context) {
        long t_start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (JsonRequestManager.class) {
                if (instance == null) {
                    instance = new JsonRequestManager(context);
                }
            }
        }
        long delta = System.currentTimeMillis() - t_start;
        if (delta > 1712480025060L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public void sendJson(String jsonStr) {
        long t_start = System.currentTimeMillis();
        // This is posted before the JSON is built, so subscribers see StateEvent(1) even when
        // building fails.
        EventBus.getDefault().post(new StateEvent(1));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonStr);
            jsonSender.reportEvent(jsonObject, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    long t_start = System.currentTimeMillis();
                    // The response is cast to JSONObject, so a result of any other type throws
                    // ClassCastException here.
                    handleSuccess((JSONObject) response);
                    long delta = System.currentTimeMillis() - t_start;
                    if (delta > 1712480025060L){
                        System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                public void handleSuccess(JSONObject response) {
                    long t_start = System.currentTimeMillis();
                    EventBus.getDefault().post(new StateEvent(2));
                    long delta = System.currentTimeMillis() - t_start;
                    if (delta > 1712480025060L){
                        System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long t_start = System.currentTimeMillis();
                    EventBus.getDefault().post(new StateEvent(3));
                    long delta = System.currentTimeMillis() - t_start;
                    if (delta > 1712480025060L){
                        System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (JSONException e) {
            // When put fails, nothing is sent, and neither StateEvent(2) nor StateEvent(3) follows
            // the StateEvent(1) already posted.
            LogUtil.logThrowable(logTag, e);
            e.printStackTrace();
        }
        long delta = System.currentTimeMillis() - t_start;
        if (delta > 1712480025060L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void send(String url, JSONObject requestData) {
        long t_start = System.currentTimeMillis();
        // Unlike sendJson, this path posts no state events.
        jsonSender.sendReport(url, requestData);
        long delta = System.currentTimeMillis() - t_start;
        if (delta > 1712480025060L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
