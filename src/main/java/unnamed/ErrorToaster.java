/*
 * Turns an error into a short toast and reports whether it was a Volley network error.
 * showErrorToast and showExceptionToast both pass into showToastWithMessage. That method picks a
 * message by error subtype and falls back to a default text when the message is blank. When called
 * off the main thread, it posts the toast to the main thread.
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
import com.talratra.guang.base.net.YGServerError;

/**
 * 展示Toast 支持 VolleyError和Exception
 */
public class ErrorToaster {

    /**
     * 支持 VolleyError和Exception
     */
    public static boolean showErrorToast(Context context, Object error) {
        // Anything that is not an Exception, including null, is treated as no error, so the
        // fallback text is shown and false is returned.
        Exception ex = null;
        if (error != null && error instanceof Exception) {
            ex = (Exception) error;
        }
        return showToastWithMessage(context, ex, null);
    }

    /**
     * 支持显示Exception error msg
     *
     * @param inputMsg 用户自己传入的错误信息（非 VolleyError 时使用）
     * @return 是否为 VolleyError
     */
    public static boolean showToastWithMessage(Context context, Exception ex, String inputMsg) {
        // Without a context nothing is shown and false is returned, even for a Volley error.
        if (context == null) {
            return false;
        }

        String msg = inputMsg;
        boolean showToast = false;
        // Only Volley errors set the return flag; any other exception keeps inputMsg and returns
        // false.
        if (ex != null && ex instanceof VolleyError) {
            showToast = true;
            VolleyError error = (VolleyError) ex;
            // Only YGServerError shows the error's own message; each other Volley type maps to a
            // fixed decoded text, and subclasses such as NoConnectionError fall into the
            // NetworkError branch.
            if (ex instanceof YGServerError) {
                msg = error.getMessage();
            } else if (ex instanceof TimeoutError) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (ex instanceof ServerError) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (ex instanceof ParseError) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (ex instanceof NetworkError) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (ex instanceof AuthFailureError) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

        }

        // A null, empty or whitespace-only message is replaced by a fallback text, e.g. a
        // YGServerError with a null message, or a plain exception with no inputMsg.
        if (msg == null || TextUtils.isEmpty(msg.trim())) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        }


        // Toasts are shown on the main looper; other threads post the work through HandlerUtils,
        // and this method returns before that toast appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastHelper2.makeToast(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            // msg is reassigned above, so a final copy is needed for capture by the Runnable.
            final String finalMsg = msg;
            HandlerUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        ToastHelper2.makeToast(context, finalMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // The result reflects only whether ex was a Volley error, not whether a toast actually
        // appeared.
        return showToast;
    }

    /**
     * Same as showToastWithMessage with no caller-supplied message.
     */
    public static boolean showExceptionToast(Context context, Exception ex) {
        return showToastWithMessage(context, ex, null);
    }


}
