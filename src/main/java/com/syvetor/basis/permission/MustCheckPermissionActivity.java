package com.syvetor.basis.permission;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import permissions.dispatcher.PermissionRequest;
import unnamed.StoragePermissionHelper;

/**
 * The base module's permission screen: asks for the storage and phone-state permissions through
 * {@link StoragePermissionHelper} (the PermissionsDispatcher dispatcher for this screen) and closes once the
 * user answered. A rationale is answered by asking again.
 */
public class MustCheckPermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permissions are asked on every create, including after a recreation.
        StoragePermissionHelper.requestStoragePermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper calls the public methods below for each outcome, so keep their names and
        // signatures.
        StoragePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /** Storage and phone state granted. */
    public void checkStorageNeedPermission() {
        finish();
    }

    /** Storage granted (phone state not asked). */
    public void checkStorageNotPhoneStateNeedPermission() {
        finish();
    }

    public void onStorageShowRationale(PermissionRequest request) {
        // proceed() asks again at once instead of showing an explanation.
        request.proceed();
    }

    public void onStorageNotPhoneStateShowRationale(PermissionRequest request) {
        // proceed() asks again at once instead of showing an explanation.
        request.proceed();
    }

    /**
     * Every outcome, granted or not, closes the screen.
     */
    public void onStorageDenied() {
        finish();
    }

    public void onStorageNeverAskAgain() {
        finish();
    }

    public void onStorageNotPhoneStateDenied() {
        finish();
    }

    public void onStorageNotPhoneStateNeverAskAgain() {
        finish();
    }
}
