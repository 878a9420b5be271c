package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The API clients' environment: the application, and the product server's base address, a setting
 * (system property or manifest meta-data {@link #BASE_URL_SETTING}) that replaces the hosts in the code.
 */
public class ApiEnvironment {

    public static final String BASE_URL_SETTING = "jbrr.server.url";

    public static Application getApplication() {
        return AppHelper.getApplication();
    }

    /** 激励视频发奖励所用的广告位 id（隐藏值） */
    public static String getPositionId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** The base address set for the product server, empty when none is set. */
    public static String getBaseUrl() {
        // The system property wins. Meta-data is read only when the property is null or empty.
        String url = System.getProperty(BASE_URL_SETTING);
        if (TextUtils.isEmpty(url)) {
            Application app = getApplication();
            if (app != null) {
                try {
                    // NameNotFoundException leaves url null, which ends as an empty string.
                    ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                    Bundle metaData = info.metaData;
                    url = metaData != null ? metaData.getString(BASE_URL_SETTING) : null;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
        }
        // Never null: no setting, no application or no meta-data all give an empty string.
        return url == null ? "" : url;
    }
}
