package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks the user to allow a denied permission in the system settings: confirm opens the settings,
 * cancel leaves it.
 */
public class PermissionTipDialog {
    private final Activity activity;

    public PermissionTipDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Either callback may be null. The dialog cannot be dismissed by back or an outside touch, so
     * the user must press one of the two buttons. Nothing is shown if the activity is finishing.
     */
    public void show(String title, String message, Runnable onConfirm, Runnable onCancel) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onConfirm != null) onConfirm.run();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (onCancel != null) onCancel.run();
                })
                .show();
    }
}
