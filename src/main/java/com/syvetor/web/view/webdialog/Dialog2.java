/*
 * Shows a padded text message in a dialog over an activity and, when params.duration is positive,
 * closes it on its own after that many milliseconds. Each show(Params) call replaces the content
 * view. dismiss() clears every pending callback before closing, so a timer left from an earlier
 * show cannot close a later one.
 */
package com.syvetor.web.view.webdialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * 网页侧的提示弹窗：显示一段消息，duration 大于 0 时到时自动关闭，否则等用户关闭。
 */
public class Dialog2 extends Dialog {

    public static class Params {
        public long duration;
        public String message;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public Dialog2(Activity activity) {
        super(activity);
    }

    public void show(Params params) {
        if (params == null) {
            return;
        }
        TextView textView = new TextView(getContext());
        // Converts 16 dp to pixels; for example, density 2.0 gives 32.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(params.message);
        setContentView(textView);
        setCanceledOnTouchOutside(true);
        show();
        if (params.duration > 0) {
            handler.postDelayed(this::dismiss, params.duration);
        }
    }

    @Override
    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (isShowing()) {
            super.dismiss();
        }
    }
}
