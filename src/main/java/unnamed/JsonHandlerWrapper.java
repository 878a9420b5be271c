/*
 * Wraps another EventFilter, forwarding shouldIntercept and timing the call; a null delegate means
 * no event is intercepted.
 */
package unnamed;

import org.json.JSONObject;

public class JsonHandlerWrapper implements EventFilter {
    private final EventFilter delegate;

    public JsonHandlerWrapper(EventFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean shouldIntercept(String type, JSONObject data) {
        long a = System.currentTimeMillis();
        // Short-circuits so a null delegate yields false without any call.
        boolean a2 = delegate != null && delegate.shouldIntercept(type, data);
long a3 = System.currentTimeMillis() - a; if (a3 > (long)1712480024765L) { System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{})); } return a2; 
    }
}
