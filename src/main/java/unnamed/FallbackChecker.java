/*
 * Last link of the chain: canHandle returns true only after it has started an ACTION_VIEW activity
 * for the link, and false in every other case.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 拦截器链的最后一环：前面的环节都不处理时，把参数当作链接交给系统打开。
 */
public class FallbackChecker extends AbstractChainLink {
    @Override
    public boolean canHandle(Context context, String link) {
        // A null context or an empty link is not handled.
        if (context == null || TextUtils.isEmpty(link)) {
            return false;
        }
        Uri uri = Uri.parse(link);
        // a link's scheme is a letter, then letters, digits, '+', '-' or '.'; a JSON message ("{...}") is no link
        if (TextUtils.isEmpty(uri.getScheme()) || !uri.getScheme().matches("[A-Za-z][A-Za-z0-9+.-]*")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK is needed because the context may not be an Activity, and starting an
            // activity from a non-Activity context without it throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            return false;
        }
    }
}
