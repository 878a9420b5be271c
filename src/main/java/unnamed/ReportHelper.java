/*
 * Each method puts a single value under a single key in a new JSONObject and passes it to
 * AnalyticsTracker.sendProfile, with false as the second argument. Failures are swallowed, so a
 * report that cannot be built or sent just goes missing. The methods differ only in which key is
 * used, whether empty strings are filtered out, and how wide their catch is.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportHelper {
    
    /**
     * Only JSONException is caught here, so a runtime exception thrown inside sendProfile reaches
     * the caller.
     */
    public static void reportBoolean(boolean value) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            AnalyticsTracker.sendProfile(jsonObject, false);
        } catch (JSONException ignored) {
        }
    }
    
    /**
     * Catches every Exception, unlike reportRawString, which lets runtime exceptions from
     * sendProfile propagate.
     */
    public static void reportString(String str) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            AnalyticsTracker.sendProfile(jsonObject, false);
        } catch (Exception ignored) {
        }
    }
    
    public static void reportNonEmptyString(String str) {
        // Null or empty strings are dropped before any JSON is built.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            AnalyticsTracker.sendProfile(jsonObject, false);
        } catch (Exception ignored) {
        }
    }
    
    public static void reportNetworkType() {
        try {
            String stringVar;
            // Picks one of three values in priority order: a risky environment wins first, then
            // feature availability, then the fallback; if either check throws, nothing is sent.
            if (EnvironmentChecker.isEnvironmentRisky(AppHelper.getApplication())) {
                stringVar = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (AppPreferences.getInstance().isFeatureAvailable()) {
                stringVar = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                stringVar = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stringVar);
            AnalyticsTracker.sendProfile(jsonObject, false);
        } catch (Exception ignored) {
        }
    }
    
    public static void reportRawString(String str) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            AnalyticsTracker.sendProfile(jsonObject, false);
        } catch (JSONException ignored) {
        }
    }
}
