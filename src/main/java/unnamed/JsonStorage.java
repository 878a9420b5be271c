/*
 * Stores one JSON object as a string under a single key in a PreferenceStore: loadJson parses it
 * back and saveJson writes json.toString().
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStorage {
    private final PreferenceStore storage = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    public JSONObject loadJson() {
        String str = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing or empty string gives an empty object, but text that fails to parse gives
        // null, so callers must handle both results.
        if (TextUtils.isEmpty(str)) {
            return new JSONObject();
        }
        try {
            return new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveJson(JSONObject json) {
        storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), json.toString());
    }
}
