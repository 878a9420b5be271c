/*
 * Turns a JSON command string into a launch of YGSdkWebActivity. When the command's operation
 * field matches one expected value and it carries an argument object, the arguments are copied
 * into Intent extras under decoded keys and the activity is started in a new task. canHandle
 * returns true only when startActivity was reached without throwing. A mismatched command or any
 * exception yields false, and the elapsed time of the whole call is measured at the end.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

public class WebIntentHandler extends AbstractChainLink {
    @Override
    public boolean canHandle(Context context, String jsonStr) {
        // Starts true and is cleared only on a mismatched command or an exception, so true means
        // the launch call completed.
        boolean handled = true;
        long t = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString yields an empty string when the key is absent, which the empty check below
            // rejects.
            String op = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject args = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // All three conditions must hold to launch: a non-empty op, an exact match with the
            // expected value, and an argument object (optJSONObject gives null when the key is
            // missing or not an object).
            if (TextUtils.isEmpty(op) || !op.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || args == null) {
                handled = false;
            } else {
                // optInt gives 0 when the key is missing or not numeric, so a command without a
                // type still launches with type 0.
                int type = args.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                String url = args.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                // Each optBoolean carries its own default, true or false, so a key missing from
                // args takes that default instead of failing.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                String pkgName = args.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String homeName = args.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pkgName);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), homeName);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                // Required when context is not an Activity; Android refuses to start an activity
                // from such a context without a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The single-argument optBoolean defaults to false when the key is absent.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), args.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
                AdLaunchHelper.putJsonExtra(intent, args);
                AdLaunchHelper.putStringExtras(intent, StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                // setClass makes the intent explicit, so it goes straight to YGSdkWebActivity
                // without intent resolution.
                intent.setClass(context, YGSdkWebActivity.class);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            handled = false;
            e.printStackTrace();
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712480025240L) {
            System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handled;
    }
}
