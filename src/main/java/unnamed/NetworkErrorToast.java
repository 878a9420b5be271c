/*
 * Shows a short toast for a failed request. Both entry points funnel into showNetworkError, which
 * picks the message from the Volley error subtype and falls back to a generic network-error string
 * when no usable text remains. It then shows the toast directly on the main thread or posts it
 * there from any other thread. The boolean result reports whether the exception was a VolleyError,
 * not whether a toast appeared.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class NetworkErrorToast {

    /**
     * Passes the object on only if it is an Exception; anything else, null included, becomes a
     * null exception, which leads to the generic message and a false result.
     */
    public static boolean showErrorToast(Context context, Object object) {
        long t_start = System.currentTimeMillis();
        Exception e = null;
        if (null != object && object instanceof Exception) {
            e = (Exception) object;
        }
        boolean b = showNetworkError(context, e, null);
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480024815L) {
            System.out.println(t_Interval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }


    /**
     * Same as showErrorToast for an already typed Exception, with no caller text.
     */
    public static boolean showExceptionToast(Context context, Exception e) {
        long t_start = System.currentTimeMillis();
        boolean b = showNetworkError(context, e, null);
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480024815L) {
            System.out.println(t_Interval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Returns false without a toast when context is null. For a VolleyError the text argument is
     * overwritten and true is returned; otherwise the caller's text is kept and the result is
     * false, though a toast is still shown.
     */
    public static boolean showNetworkError(final Context context, Exception e, String text) {
        long t_start = System.currentTimeMillis();
        boolean consumeErr = false;
        if (null == context) {
            long t_end = System.currentTimeMillis();
            long t_Interval = t_end-t_start;
            if (t_Interval > 1712480024815L) {
                System.out.println(t_Interval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return consumeErr;
        }
        if (null != e && e instanceof VolleyError) {
            consumeErr = true;
            // A YGServerError uses its own message as is, which may be null or blank; the check
            // below then replaces it. Later branches apply only when an earlier type does not
            // match.
            if (e instanceof YGServerError) {
                text = ((YGServerError) e).getMessage();
            } else if (e instanceof TimeoutError) {
                text = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (e instanceof ServerError) {
                text = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (e instanceof ParseError) {
                text = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if (e instanceof NetworkError) {
                text = context.getString(R.string.yg_sdk_net_work_error);
            } else if (e instanceof AuthFailureError) {
                text = context.getString(R.string.yg_sdk_net_work_error);
            } else {
                text = context.getString(R.string.yg_sdk_net_work_error);
            }
        }
        // Covers null, empty and whitespace-only text; for example, a message of "  " trims to
        // empty and is replaced by the generic string.
        if (null == text || TextUtils.isEmpty(text.trim())) {
            text = context.getString(R.string.yg_sdk_net_work_error);
        }
        // When called on the main thread the toast is shown at once. From any other thread the
        // text is copied into a final local because the anonymous Runnable cannot capture the
        // reassigned text parameter.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastHelper2.makeToast(context, text, Toast.LENGTH_SHORT).show();
        } else {
            final String _text = text;
            HandlerUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long t_start = System.currentTimeMillis();
                    if (null != context) {
                        ToastHelper2.makeToast(context, _text, Toast.LENGTH_SHORT).show();
                    }
                    long t_end = System.currentTimeMillis();
                    long t_Interval = t_end-t_start;
                    if (t_Interval > 1712480024815L) {
                        System.out.println(t_Interval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480024815L) {
            System.out.println(t_Interval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return consumeErr;
    }
}
