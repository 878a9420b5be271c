/*
 * Shows a debug report as a plain message dialog whose single OK button just dismisses it.
 */
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Debug builds: tells the tester which environment checks failed.
 */
public class CheckStandardDialog {
    private final Activity activity;

    public CheckStandardDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String report) {
        // A finishing Activity can no longer host a new dialog window, so the report is dropped.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(report)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
