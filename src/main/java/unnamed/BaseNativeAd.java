/*
 * Base for native-ad components that post JSON to an endpoint chosen by the subclass, using Volley
 * requests. Each instance owns an EventBatcher built with the instance itself, so the batcher can
 * call back into its interface methods. trackEvent and flush delegate to that batcher. sendJson
 * posts a body to getEndpoint() with a signed request. Every request built through
 * newRequestBuilder passes its successful response back to the same batcher through addEvent.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class BaseNativeAd extends VolleyRequestBase implements EventConfig, AdRequestSource {

    /**
     * Created once in the constructor and shared by trackEvent, flush and the success listener in
     * newRequestBuilder.
     */
    private final EventBatcher dispatcher;

    public BaseNativeAd(Context context) {
        super(context);
        dispatcher = new EventBatcher(this);
    }

    /**
     * The anonymous listener in newRequestBuilder uses this static accessor to reach the batcher
     * of its enclosing ad.
     */
    public static EventBatcher getDispatcher(BaseNativeAd ad) {
        return ad.dispatcher;
    }

    @Override
    public void sendJson(JSONObject jsonObject) {
        // The request carries both the success listener from newRequestBuilder and the response
        // listener set here. Errors are only logged, with the Volley message appended.
        newRequestBuilder()
                .setUrl(getEndpoint())
                .setBody(jsonObject)
                .setMethod(Request.Method.POST)
                .setResponseListener(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    }
                })
                .build().sendSigned();
    }

    @Override
    public void flush() {
        dispatcher.flush();
    }

    @Override
    public final void trackEvent(String eventType, JSONObject eventData) {
        dispatcher.track(eventType, eventData);
    }

    @Override
    public final String getAppKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Uses the Context that the superclass constructor stores in appContext. Each builder starts
     * with the success listener already attached.
     */
    public final JsonApiRequest.Builder newRequestBuilder() {
        return new JsonApiRequest.Builder(appContext)
                .setSuccessListener(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Every successful response is handed to the event dispatcher
                        BaseNativeAd.getDispatcher(BaseNativeAd.this).addEvent(response);
                    }
                });
    }

    /**
     * Subclasses supply the URL that sendJson posts to.
     */
    public abstract String getEndpoint();
}
