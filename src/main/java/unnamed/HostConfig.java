package unnamed;

import android.content.Context;

/**
 * The server environment picked in debug builds (kept in the app's preferences); empty when none is picked.
 */
public class HostConfig {
    private static final String PREFS = "debug_host_config";
    private static final String KEY_VALUE = "value";
    private static final HostConfig instance = new HostConfig();

    public static HostConfig getInstance() {
        return instance;
    }

    public String getValue() {
        Context context = AppHelper.getApplication();
        // Before the application is set there are no preferences, so it answers as if nothing were
        // picked.
        if (context == null) {
            return "";
        }
        // Also empty when nothing has been stored.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_VALUE, "");
    }
}
