/*
 * Builds the User-Agent lazily under the instance lock on the first call and returns the cached
 * string afterwards, so any resources passed on later calls are ignored.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

/**
 * The User-Agent the app sends: the system's HTTP agent with the screen size appended, made once.
 */
public class UserAgentHelper {
    private static final UserAgentHelper instance = new UserAgentHelper();
    private String userAgent;

    public static UserAgentHelper getInstance() {
        return instance;
    }

    public synchronized String getUserAgent(Resources resources) {
        if (userAgent == null) {
            String agent = System.getProperty("http.agent");
            // A missing or empty property gives an empty start, so the result then begins with the
            // space before the size.
            StringBuilder sb = new StringBuilder(TextUtils.isEmpty(agent) ? "" : agent);
            if (resources != null) {
                DisplayMetrics metrics = resources.getDisplayMetrics();
                // For example, agent A on a 1080x2340 screen gives "A (1080x2340)"; when resources
                // is null on the first call, the size is never added later.
                sb.append(" (").append(metrics.widthPixels).append('x').append(metrics.heightPixels).append(')');
            }
            userAgent = sb.toString();
        }
        return userAgent;
    }
}
