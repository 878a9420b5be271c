/*
 * Runs the runtime-permission flow for two groups, storage and phone state, for an
 * AnswerCheckPermissionActivity. Each request method checks in order: already granted, rationale
 * needed, otherwise ask the system with the group's request code. handlePermissionResult routes
 * the system's answer by that code to the activity's granted, denied or never-ask-again callbacks.
 * Each PermissionRequest class lets the activity's rationale prompt either re-issue the system
 * request or report a denial.
 */
package unnamed;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import java.lang.ref.WeakReference;

public final class StoragePermissionHelper2 {
    /**
     * The two request codes tell the groups apart when results return, so they must stay distinct
     * for handlePermissionResult to route correctly.
     */
    private static final int STORAGE_REQUEST_CODE = 0;

    private static final int PHONE_STATE_REQUEST_CODE = 1;

    private static final String[] STORAGE_PERMISSIONS = {};

    private static final String[] PHONE_STATE_PERMISSIONS = {};

    private StoragePermissionHelper2() {
    }

    public static void requestStorage(@NonNull AnswerCheckPermissionActivity target) {
        String[] permissions = STORAGE_PERMISSIONS;
        // If the group is already granted, the system dialog is skipped and the activity's check
        // runs directly.
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
            target.onStorageShowRationale(new StoragePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, permissions, STORAGE_REQUEST_CODE);
        }
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }
    /**
     * 处理权限结果
     */
    public static void handlePermissionResult(@NonNull AnswerCheckPermissionActivity target, int requestCode,
                                              @NonNull int[] grantResults) {
        // Request codes other than the two defined here are ignored.
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                // verifyPermissions needs every entry granted, so a single refusal takes the
                // denial branch.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNeedPermission();//检测存储权限申请是否都通过
                } else {
                    // After a denial, no rationale means the user chose not to be asked again, so
                    // the dialog will not reappear.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                        target.onStorageNeverAskAgain();
                    } else {
                        target.onStorageDenied();
                    }
                }
                break;
            case PHONE_STATE_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNotPhoneStateNeedPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PHONE_STATE_PERMISSIONS)) {
                        target.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        target.onStorageNotPhoneStateDenied();
                    }
                }
                break;
        }
    }

    /**
     * 请求获取手机状态权限
     */
    public static void requestPhoneState(@NonNull AnswerCheckPermissionActivity target) {
        String[] permissions = PHONE_STATE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
            target.onStorageNotPhoneStateShowRationale(new PhoneStatePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, permissions, PHONE_STATE_REQUEST_CODE);
        }
    }

    public static final class StoragePermissionRequest implements PermissionRequest {
        /**
         * The weak reference lets the activity be collected while the prompt is pending, in which
         * case proceed and cancel do nothing.
         */
        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private StoragePermissionRequest(@NonNull AnswerCheckPermissionActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            // Reusing STORAGE_REQUEST_CODE lands the answer in the storage branch of
            // handlePermissionResult.
            ActivityCompat.requestPermissions(target, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            // Declining the rationale is reported the same way as a denial from the system dialog.
            target.onStorageDenied();
        }
    }

    public static final class PhoneStatePermissionRequest implements PermissionRequest {
        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private PhoneStatePermissionRequest(@NonNull AnswerCheckPermissionActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, getPhoneStatePermissions(), PHONE_STATE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            // As with storage, cancelling counts as a plain phone-state denial.
            target.onStorageNotPhoneStateDenied();
        }
    }
}
