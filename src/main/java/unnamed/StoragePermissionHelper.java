/*
 * Runs runtime permission requests for two groups, storage and phone state, on behalf of a
 * MustCheckPermissionActivity. Each request method does one of three things: it reports success at
 * once if the permissions are held, hands the activity a PermissionRequest so it can show a
 * rationale, or asks the system with the group's request code. The outcome reaches the activity
 * only when onRequestPermissionsResult is called with the system's result. That method maps the
 * code back to its group and calls the granted, denied or never-ask-again callback. The nested
 * request classes hold the activity weakly and let a rationale resume or end the flow.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.permission.MustCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 *  存储权限辅助类
 *
 */

public final class StoragePermissionHelper {


    /**
     * Codes 0 and 1 are repeated as literals in onRequestPermissionsResult and in both proceed
     * methods, so changing a constant on its own would break the mapping of results to groups.
     */
    private static final int REQUEST_CODE_STORAGE = 0;
    private static final int REQUEST_CODE_PHONE_STATE = 1;
    private static final String[] storagePermissions = {};
    private static final String[] phoneStatePermissions = {};


    private StoragePermissionHelper() {
    }


    /*
    存储权限请求
     */
    public static void requestStoragePermission(@NonNull MustCheckPermissionActivity mustCheckPermissionActivity) {
        // Held permissions go straight to checkStorageNeedPermission. If a rationale should be
        // shown, the activity gets a StoragePermissionRequest and decides when to proceed or
        // cancel. Otherwise the system dialog is shown with code 0.
        if (PermissionUtils.hasSelfPermissions(mustCheckPermissionActivity, storagePermissions)) {
            mustCheckPermissionActivity.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(mustCheckPermissionActivity, storagePermissions)) {
            mustCheckPermissionActivity.onStorageShowRationale(new StoragePermissionRequest(mustCheckPermissionActivity));
        } else {
            ActivityCompat.requestPermissions(mustCheckPermissionActivity, storagePermissions, REQUEST_CODE_STORAGE);
        }
    }

    /*
    手机信息权限请求
     */
    public static void requestPhoneStatePermission(@NonNull MustCheckPermissionActivity mustCheckPermissionActivity) {
        // Same three-way choice as requestStoragePermission, using the phone-state permissions,
        // callbacks and code 1.
        if (PermissionUtils.hasSelfPermissions(mustCheckPermissionActivity, phoneStatePermissions)) {
            mustCheckPermissionActivity.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(mustCheckPermissionActivity, phoneStatePermissions)) {
            mustCheckPermissionActivity.onStorageNotPhoneStateShowRationale(new PhoneStatePermissionRequest(mustCheckPermissionActivity));
        } else {
            ActivityCompat.requestPermissions(mustCheckPermissionActivity, phoneStatePermissions, REQUEST_CODE_PHONE_STATE);
        }
    }

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * what every later request asks for.
     */
    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    public static String[] getPhoneStatePermissions() {
        return phoneStatePermissions;
    }

    /*
    权限请求回调处理
     */
    public static void onRequestPermissionsResult(@NonNull MustCheckPermissionActivity mustCheckPermissionActivity, int requestCode, int[] grantResults) {
        // Codes other than 0 and 1 fall through with no callback, so results from unrelated
        // requests are ignored.
        if (requestCode == 0) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                mustCheckPermissionActivity.checkStorageNeedPermission();
                return;
            }
            // After a denial, a false rationale flag means the user chose not to be asked again,
            // which goes to onStorageNeverAskAgain; a true flag is a plain denial.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(mustCheckPermissionActivity, storagePermissions)) {
                mustCheckPermissionActivity.onStorageNeverAskAgain();
            } else {
                mustCheckPermissionActivity.onStorageDenied();
            }
        } else if (requestCode == 1) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                mustCheckPermissionActivity.checkStorageNotPhoneStateNeedPermission();
                return;
            }
            if (!PermissionUtils.shouldShowRequestPermissionRationale(mustCheckPermissionActivity, phoneStatePermissions)) {
                mustCheckPermissionActivity.onStorageNotPhoneStateNeverAskAgain();
            } else {
                mustCheckPermissionActivity.onStorageNotPhoneStateDenied();
            }
        }
    }

    /**
     * Given to the activity while a storage rationale is shown: proceed asks the system again with
     * code 0, and cancel reports a denial. The weak reference keeps a pending request from holding
     * a finished activity in memory.
     */
    public static final class StoragePermissionRequest implements PermissionRequest {

        private final WeakReference<MustCheckPermissionActivity> mustCheckPermissionActivityWeakReference;

        private StoragePermissionRequest(@NonNull MustCheckPermissionActivity mustCheckPermissionActivity) {
            this.mustCheckPermissionActivityWeakReference = new WeakReference<>(mustCheckPermissionActivity);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity mustCheckPermissionActivity = this.mustCheckPermissionActivityWeakReference.get();
            // If the activity has been garbage-collected, the call does nothing and no callback
            // fires.
            if (mustCheckPermissionActivity == null) {
                return;
            }
            mustCheckPermissionActivity.onStorageDenied();
        }

        @Override
        public void proceed() {
            MustCheckPermissionActivity mustCheckPermissionActivity = this.mustCheckPermissionActivityWeakReference.get();
            if (mustCheckPermissionActivity == null) {
                return;
            }
            ActivityCompat.requestPermissions(mustCheckPermissionActivity, getStoragePermissions(), 0);
        }
    }

    /**
     * Phone-state counterpart of StoragePermissionRequest: it asks again with code 1 and reports
     * onStorageNotPhoneStateDenied on cancel.
     */
    public static final class PhoneStatePermissionRequest implements PermissionRequest {
        private final WeakReference<MustCheckPermissionActivity> mustCheckPermissionActivityWeakReference;

        private PhoneStatePermissionRequest(@NonNull MustCheckPermissionActivity mustCheckPermissionActivity) {
            this.mustCheckPermissionActivityWeakReference = new WeakReference<>(mustCheckPermissionActivity);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity mustCheckPermissionActivity = this.mustCheckPermissionActivityWeakReference.get();
            if (mustCheckPermissionActivity == null) {
                return;
            }
            mustCheckPermissionActivity.onStorageNotPhoneStateDenied();
        }

        @Override
        public void proceed() {
            MustCheckPermissionActivity mustCheckPermissionActivity = this.mustCheckPermissionActivityWeakReference.get();
            if (mustCheckPermissionActivity == null) {
                return;
            }
            ActivityCompat.requestPermissions(mustCheckPermissionActivity, getPhoneStatePermissions(), 1);
        }
    }
}
