/*
 * Hands the grant request carried by a RecoverableSecurityException to a see-through activity. The
 * static starter stores the exception's IntentSender and the follow-up action in static fields,
 * then starts this activity; onCreate launches the sender for a result and clears it, and
 * onActivityResult runs the action only when the user allowed. Because the state is static, one
 * request can be pending at a time, and a second call before the first ends overwrites both
 * fields.
 */
package com.syvetor.basis.saf;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * A see-through screen that asks the user to grant access to a media file another app owns (the system's
 * RecoverableSecurityException dialog) and runs the given action when the user allows it.
 */
public class SAFTransActivity extends Activity {
    private static final int REQUEST_GRANT = 1;
    private static IntentSender pendingSender;
    private static Runnable pendingAction;

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void startIntentSenderForResult(Context context, RecoverableSecurityException exception, Runnable onGranted) {
        pendingSender = exception.getUserAction().getActionIntent().getIntentSender();
        pendingAction = onGranted;
        Intent intent = new Intent(context, SAFTransActivity.class);
        // Needed because the caller's context need not be an Activity, and starting an activity
        // from a non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started or recreated with no pending request: close at once.
        if (pendingSender == null) {
            finish();
            return;
        }
        try {
            startIntentSenderForResult(pendingSender, REQUEST_GRANT, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // The system dialog could not be sent, so the action is dropped and can never run.
            pendingAction = null;
            finish();
        }
        // Cleared so a recreated activity does not launch the system dialog again.
        pendingSender = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The action is taken and cleared before the result is checked, so it runs at most once
        // and a denied request leaves nothing behind.
        Runnable action = pendingAction;
        pendingAction = null;
        if (requestCode == REQUEST_GRANT && resultCode == RESULT_OK && action != null) {
            action.run();
        }
        finish();
    }
}
