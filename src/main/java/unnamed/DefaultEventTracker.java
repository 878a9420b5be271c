/*
 * Final event-tracking subclass of BaseNativeAd. Its sendJson and flush only delegate to the
 * superclass inside a wall-clock timing check. Its own behaviour is getEndpoint, which derives the
 * endpoint by passing one class-wide decoded key through the inherited transformWithBaseKey.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class DefaultEventTracker extends BaseNativeAd {

    /**
     * Decoded once when the class loads and shared by all instances. getEndpoint transforms it
     * again on every call rather than caching the result.
     */
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public DefaultEventTracker(Context context) {
        super(context);
    }

    @Override
    public void sendJson(JSONObject json) {
        long g = System.currentTimeMillis();
        super.sendJson(json);
        long l = System.currentTimeMillis() - g;
        if (l > 1712480024761L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long g = System.currentTimeMillis();
        super.flush();
        long l = System.currentTimeMillis() - g;
        if (l > 1712480024761L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getEndpoint() {
        long g = System.currentTimeMillis();

        String ret = transformWithBaseKey(storageKey);

        long l = System.currentTimeMillis() - g;
        if (l > 1712480024761L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }
}
