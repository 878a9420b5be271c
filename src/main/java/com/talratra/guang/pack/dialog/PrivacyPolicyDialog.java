/*
 * Wraps a two-button privacy dialog around one activity: the constructor stores it, and each show
 * call builds and displays a new dialog.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import unnamed.StringDecoder;

/**
 * 隐私政策弹窗：同意 / 不同意，各执行一个回调；弹窗不可点外部取消
 */
public class PrivacyPolicyDialog {

    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(final Runnable onAgree, final Runnable onDisagree) {
        // Returns silently for a null or finishing activity, so neither callback runs.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Not cancelable, so back does not close it and the user must pick one of the buttons.
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onAgree.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onDisagree.run())
                .show();
    }
}
