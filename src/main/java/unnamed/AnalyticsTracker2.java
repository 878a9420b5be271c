/*
 * Maps a position index to a decoded location label and, when the label is not empty, sends it as
 * a one-property analytics event through the Sensors Data SDK singleton. trackPosition picks the
 * label and builds the property object, then trackEvent submits it under a decoded event name.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker2 {
    public static void trackPosition(int position) {
        String location;
        // Positions 0, 1 and 2 each get their own decoded label. Any other value, such as -1 or 3,
        // yields an empty string, so no event is sent.
        switch (position) {
            case 0:
                location = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                location = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                location = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                location = "";
                break;
        }

        if (!TextUtils.isEmpty(location)) {
            // A JSONException from put is swallowed here, so a failed property build drops the
            // event without any report.
            try {
                JSONObject properties = new JSONObject();
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location);
                trackEvent(properties);
            } catch (JSONException ignored) {
            }
        }
    }

    private static void trackEvent(final JSONObject properties) {
        SensorsDataAPI.sharedInstance().
                track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        // In debug builds the properties are also formatted as indented JSON behind a decoded tag.
        if (DebugFlags.isDebug()) {
            String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
            String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = LOG_TAG + JsonUtils.formatJson(properties.toString());
        }
    }
}
