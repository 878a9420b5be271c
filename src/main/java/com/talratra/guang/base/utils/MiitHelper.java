package com.talratra.guang.base.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Reads the device's OAID through the MSA mdid SDK: the OAID when the device supplies one, else the SDK's
 * error code.
 */
public class MiitHelper {
    private final OaidCallback callback;

    public interface OaidCallback {
        void onSuccess(@NonNull String oaid);

        void onError(int code);
    }

    public MiitHelper(OaidCallback callback) {
        this.callback = callback;
    }

    public void getDeviceIds(Context context) {
        // An array so the lambda can set it; it records whether onIds already reported, so onError
        // is not sent on top of that.
        final boolean[] answered = {false};
        int code;
        try {
            code = MdidSdkHelper.InitSdk(context, true, (isSupported, supplier) -> {
                answered[0] = true;
                onIds(isSupported, supplier);
            });
        } catch (Throwable t) {
            // Any Throwable, including a missing SDK class, is reported as code -1.
            code = -1;
        }
        // Only when the SDK did not answer during InitSdk is its return code passed on.
        if (!answered[0]) {
            callback.onError(code);
        }
    }

    private void onIds(boolean isSupported, IdSupplier supplier) {
        String oaid = supplier == null ? null : supplier.getOAID();
        // A missing supplier or an empty OAID counts as unsupported and goes to onError(-1).
        if (isSupported && !TextUtils.isEmpty(oaid)) {
            callback.onSuccess(oaid);
        } else {
            callback.onError(-1);
        }
    }
}
