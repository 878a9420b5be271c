/*
 * Asks the user to confirm revoking privacy consent, running onRevoke for OK and onCancel for
 * cancel; nothing shows for a null or finishing activity.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import unnamed.StringDecoder;

/**
 * 撤回隐私同意的确认弹窗：取消 / 确认撤回
 */
public class RevokePrivacyPolicyDialog {

    public static void show(Activity activity, final Runnable onCancel, final Runnable onRevoke) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Left cancelable, so closing it with back runs neither callback.
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onRevoke.run())
                .show();
    }
}
