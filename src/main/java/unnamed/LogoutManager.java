/*
 * A lazily created singleton that keeps a forced-logout state in one private preferences file: a
 * force-upgrade flag, a queue flag and an expiry time, all written in a single call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存审核下发的强制退出状态（AuthStateManager.applyState）
 */
public class LogoutManager {
    private static volatile LogoutManager instance;
    private final SharedPreferences prefs;

    private LogoutManager(Context context) {
        // Uses the application context, so the singleton does not keep the first caller's activity
        // alive.
        prefs = context.getApplicationContext().getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    public static LogoutManager getInstance(Context context) {
        // Double-checked locking on the volatile field creates the instance once. Later calls
        // ignore the context they pass in.
        if (instance == null) {
            synchronized (LogoutManager.class) {
                if (instance == null) {
                    instance = new LogoutManager(context);
                }
            }
        }
        return instance;
    }

    public void saveLogoutState(boolean forceUpgrade, boolean queueEnabled, long expireAt) {
        // All three values go through one editor and one apply, so they are stored together. apply
        // returns before the disk write finishes.
        prefs.edit()
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), forceUpgrade)
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), queueEnabled)
                .putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), expireAt)
                .apply();
    }
}
