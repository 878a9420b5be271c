/*
 * Event reporting override that ignores the context, event name and JSON payload; it only times an
 * empty span and prints it past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class EventLogger extends ServiceHolder {
    @Override
    public void reportEvent(Context context, String event, JSONObject jsonObject) {
        long now  = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - now;
        if (duration > 1712480024770L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
