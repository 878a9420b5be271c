/*
 * Asks the user for the storage permissions, and the phone-state permission when
 * isNotNeedImeiPermission is false, after showing an explanation screen, and reports the outcome
 * through a static callback. Callers check needRequestPermission, then requestPermission stores
 * the callback and starts this activity. onCreate rejects at once if a denial was saved within the
 * last day; otherwise it shows the statement layout and passes the request to a helper. Methods
 * annotated for PermissionsDispatcher handle grant, denial, never-ask-again and rationale, log
 * results through EventTracker, and end in allowAndFinish or rejectAndFinish.
 */
package com.syvetor.answer.permission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.answer.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.StoragePermissionHelper2;
import unnamed.PreferenceStore2;
import unnamed.AppHelper;
import unnamed.StringDecoder;
import unnamed.OrientationFix;
import unnamed.EventTracker;
import unnamed.AppPreferences;

/**
 * 权限前置说明页面
 */
@RuntimePermissions
public class AnswerCheckPermissionActivity extends AppCompatActivity {

  /**
   * Shared between the static requestPermission and the running instance. Each request overwrites
   * it and nothing clears it, so a later finish without a new request calls the previous callback
   * again.
   */
  public static AnswerPermissionCallback mAnswerPermissionCallback;

  /**
   * Reads the saved denial time, defaulting to 0, and returns true while less than 86,400,000 ms
   * (24 hours) has passed. A denial at time T blocks requests until T+24h. With the default 0 the
   * difference is huge, so the result is false.
   */
  private static boolean hasDenied() {
    final PreferenceStore2 prefs = PreferenceStore2
        .getCachePrefs(AppHelper.getApplication());
    final long time = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
    return System.currentTimeMillis() - time < 1000L * 60 * 60 * 24;
  }

  /**
   * The context is not read. The three-name check is used only on devices where
   * isNotNeedImeiPermission is false.
   */
  public static boolean hasPermission(final Context context) {
    if (isNotNeedImeiPermission()) {
      return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    } else {
      return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Returns only the grant state. The decoded strings built here do not affect the result.
   */
  public static boolean hasPhoneStatePermission() {
    boolean granted = PermissionUtils
        .isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
    StringDecoder.decode(new byte[]{}, new byte[]{});
    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + granted;
    return granted;
  }


  /**
   * Checks the same two decoded names that onStorageDenied and onStorageNeverAskAgain report
   * through reportCheckResultFour.
   */
  public static boolean hasStoragePermission() {
    return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * True unless the SDK is below Q (29) and AppPreferences still holds its default value. Example:
   * API 28 with the default gives false, so three permissions are checked; API 29 or higher always
   * gives true.
   */
  private static boolean isNotNeedImeiPermission() {
    boolean needStoragePermissionOnly =
        !(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && AppPreferences.getInstance()
            .isDefaultValue());
    if (needStoragePermissionOnly) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    return needStoragePermissionOnly;
  }

  /**
   * True only when the permissions are missing and no denial was saved in the last 24 hours.
   */
  public static boolean needRequestPermission(final Context context) {
    return !hasPermission(context) && !hasDenied();
  }

  /**
   * Store the callback before starting the activity, because onCreate may call rejectAndFinish,
   * which reads it immediately.
   */
  public static void requestPermission(
      AnswerPermissionCallback answerPermissionCallback) {
    mAnswerPermissionCallback = answerPermissionCallback;
    final Intent intent = new Intent(AppHelper.getApplication(),
        AnswerCheckPermissionActivity.class);
    ActivityUtils.startActivity(intent);
  }

  /**
   * Records the current time so hasDenied suppresses new requests for the next 24 hours.
   */
  private static void saveDenied() {
    final PreferenceStore2 cachePrefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
    cachePrefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
        System.currentTimeMillis());
    cachePrefs.applyChanges();
  }

  /**
   * Finishes first, so the callback runs after the exit has been requested.
   */
  public void allowAndFinish() {
    finish();
    if (mAnswerPermissionCallback != null) {
      mAnswerPermissionCallback.onAllowed();
    }
  }

  @NeedsPermission({android.Manifest.permission.READ_EXTERNAL_STORAGE,
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
      android.Manifest.permission.READ_PHONE_STATE})
  public void checkStorageNeedPermission() {
    EventTracker.reportCheckResultFour(true);
    EventTracker.reportCheckResultTwo(true);
    allowAndFinish();
  }

  @NeedsPermission({android.Manifest.permission.READ_EXTERNAL_STORAGE,
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
  public void checkStorageNotPhoneStateNeedPermission() {
    EventTracker.reportCheckResultFour(true);
    allowAndFinish();
  }

  /**
   * Every exit path passes through here. Passing 0, 0 after super.finish turns off the closing
   * animation.
   */
  @Override
  public void finish() {
    EventTracker.reportSignal(true);
    super.finish();
    overridePendingTransition(0, 0);
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    // Runs before super.onCreate.
    OrientationFix.fixOrientation(this);
    super.onCreate(savedInstanceState);
    // A recent denial closes the activity before any layout is set.
    if (hasDenied()) {
      rejectAndFinish();
      return;
    }
    setContentView(R.layout.permission_statement);

    TextView textView = findViewById(R.id.title);
    if (textView != null) {
      textView
          .setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    TextView storageTextView = (TextView) findViewById(R.id.permission_storage);

    SpannableString span = new SpannableString(
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Bolds the first 5 characters, so the decoded text must be at least 5 characters long or
    // setSpan throws.
    span.setSpan(new StyleSpan(Typeface.BOLD), 0, 5,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    storageTextView.setText(span);

    TextView phoneStateTextView = (TextView) findViewById(R.id.permission_phonestate);
    SpannableString span2 = new SpannableString(
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Same rule as above, with 8 characters.
    span2.setSpan(new StyleSpan(Typeface.BOLD), 0, 8,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    phoneStateTextView.setText(span2);

    // Hides the phone-state row in this branch and chooses which helper request to start.
    if (isNotNeedImeiPermission()) {
      phoneStateTextView.setVisibility(View.GONE);
      StoragePermissionHelper2.requestPhoneState(this);
      EventTracker.reportPhaseF();
    } else {
      StoragePermissionHelper2.requestStorage(this);
      EventTracker.reportPhaseF();
      EventTracker.reportPhaseA();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwards the grant results to the helper, which decides which handler runs.
    StoragePermissionHelper2.handlePermissionResult(this, requestCode, grantResults);

  }

  @OnPermissionDenied({android.Manifest.permission.READ_EXTERNAL_STORAGE,
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
      android.Manifest.permission.READ_PHONE_STATE})
  public void onStorageDenied() {
    // Saves a denial timestamp, then reports each group separately because the user may have
    // granted only part of the set.
    saveDenied();
    boolean hasStoragePermission = hasStoragePermission();
    EventTracker.reportCheckResultFour(hasStoragePermission);

    boolean hasPhoneStatePermission = hasPhoneStatePermission();
    EventTracker.reportCheckResultTwo(hasPhoneStatePermission);

    rejectAndFinish();
  }

  @OnNeverAskAgain({android.Manifest.permission.READ_EXTERNAL_STORAGE,
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
      android.Manifest.permission.READ_PHONE_STATE})
  public void onStorageNeverAskAgain() {
    // Saves no timestamp, so hasDenied does not block later requests after a never-ask-again
    // result.
    boolean hasStoragePermission = hasStoragePermission();
    EventTracker.reportCheckResultFour(hasStoragePermission);

    boolean hasPhoneStatePermission = hasPhoneStatePermission();
    EventTracker.reportCheckResultTwo(hasPhoneStatePermission);
    rejectAndFinish();
  }

  @OnPermissionDenied({android.Manifest.permission.READ_EXTERNAL_STORAGE,
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
  public void onStorageNotPhoneStateDenied() {
    // Only storage was requested, so its result is reported as false directly.
    saveDenied();
    EventTracker.reportCheckResultFour(false);
    rejectAndFinish();
  }

  @OnNeverAskAgain({android.Manifest.permission.READ_EXTERNAL_STORAGE,
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
  public void onStorageNotPhoneStateNeverAskAgain() {
    EventTracker.reportCheckResultFour(false);
    rejectAndFinish();
  }

  @OnShowRationale({android.Manifest.permission.READ_EXTERNAL_STORAGE,
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
  public void onStorageNotPhoneStateShowRationale(final PermissionRequest request) {
    // Continues the request at once without showing a rationale.
    request.proceed();
  }

  @OnShowRationale({android.Manifest.permission.READ_EXTERNAL_STORAGE,
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
      android.Manifest.permission.READ_PHONE_STATE})
  public void onStorageShowRationale(final PermissionRequest request) {
    request.proceed();
  }

  /**
   * Mirror of allowAndFinish: finish first, then notify the callback.
   */
  public void rejectAndFinish() {
    finish();
    if (mAnswerPermissionCallback != null) {
      mAnswerPermissionCallback.onRejected();
    }
  }

  /**
   * 权限回调
   */
  public interface AnswerPermissionCallback {

    /**
     * Called after a grant in allowAndFinish; onRejected is called after a denial or when a
     * request is blocked.
     */
    void onAllowed();

    void onRejected();
  }
}
