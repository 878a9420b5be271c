/*
 * Shows the given update text in a dialog whose one OK button only closes it; nothing happens for
 * a null or finishing activity.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import unnamed.StringDecoder;

/**
 * 隐私政策有更新时的提示弹窗，显示更新说明
 */
public class PrivacyPolicyVChangeDialog {

    public static void show(Activity activity, String text) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
