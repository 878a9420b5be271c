/*
 * Forwards analytics events to the stat service, but only events whose names are in a fixed list.
 * When a reflective lookup finds a given field on StringConstants6.StatusCodes, it first adds a
 * key with value 2 to the payload.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class ExposureReporter implements AdTask2 {
    /**
     * Arrays.asList gives a fixed-size list; an event name missing from it is dropped before any
     * tracking.
     */
    private static final List<String> allowedEvents = Arrays.asList(new String[]{});

    /**
     * null means the reflective check has not run yet; after the first call it holds the cached
     * result.
     */
    private Boolean fieldPresent = null;

    private boolean hasBehaviorField() {
        if (fieldPresent != null) {
            return fieldPresent;
        }
        try {
            // getDeclaredField throws when the field is absent, and any Throwable here is taken as
            // "absent".
            StringConstants6.StatusCodes.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fieldPresent = true;
        } catch (Throwable throwable) {
            fieldPresent = false;
        }
        return fieldPresent;
    }

    @Override
    public void reportEvent(Context context, String eventName, JSONObject data) {
        if (!allowedEvents.contains(eventName)) {
            return;
        }
        try {
            if (hasBehaviorField() && data != null) {
                // A failing put is swallowed so the event is still tracked; a null payload is
                // passed on unchanged.
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            }
        } catch (Throwable throwable) {
            // swallow
        }
        ComponentManager.Companion.getInstance().getStatService().trackEvent(eventName, data);
    }
}
