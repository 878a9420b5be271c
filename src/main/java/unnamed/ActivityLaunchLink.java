/*
 * Treats the scheme URI as a JSON object and checks one decoded field against a decoded expected
 * value. On a match it starts the launch Activity from the app configuration in a new task and
 * reports the URI as handled.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 若 JSON 参数中的指定字段匹配，则打开配置的启动 Activity
 */
public class ActivityLaunchLink extends AbstractChainLink {

    @Override
    public boolean canHandle(Context context, String schemeUri) {

        try {
            JSONObject jsonObject = new JSONObject(schemeUri);
            String code = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing, empty or different value returns false, so the URI is left unhandled by
            // this link.
            if (TextUtils.isEmpty(code) || !code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return false;
            }
            // With no config or no launch Activity, the URI still counts as handled, but nothing
            // is started.
            if (AppBootstrap.getConfig() == null || AppBootstrap.getConfig().getLaunchActivity() == null) {
                return true;
            }
            Intent intent = new Intent(context, AppBootstrap.getConfig().getLaunchActivity());
            // NEW_TASK lets the given context start the Activity even when it is not itself an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // Unparseable JSON or a failed start is reported as not handled.
            return false;
        }
    }
}
