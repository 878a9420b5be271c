/*
 * Asks the mdid SDK for the device ids and reports at most one outcome to the callback given at
 * construction: the OAID, or an error code.
 */
package com.talratra.guang.base.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

import com.bun.miitmdid.core.ErrorCode;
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
        // Shared by the SDK listener and the code below so that only whichever flips it first
        // reports.
        final AtomicBoolean answered = new AtomicBoolean(false);
        int code;
        try {
            code = MdidSdkHelper.InitSdk(context, true, (isSupported, supplier) -> {
                if (answered.compareAndSet(false, true)) {
                    onIds(isSupported, supplier);
                }
            });
        } catch (Throwable t) {
            // Any throwable from the SDK, such as a missing class, becomes code -1 instead of
            // reaching the caller.
            code = -1;
        }
        // INIT_ERROR_RESULT_DELAY means the answer comes later through the listener, so no error
        // is sent then.
        if (code != ErrorCode.INIT_ERROR_RESULT_DELAY && answered.compareAndSet(false, true)) {
            callback.onError(code);
        }
    }

    private void onIds(boolean isSupported, IdSupplier supplier) {
        String oaid = supplier == null ? null : supplier.getOAID();
        // An unsupported device, a null supplier or an empty OAID all report -1.
        if (isSupported && !TextUtils.isEmpty(oaid)) {
            callback.onSuccess(oaid);
        } else {
            callback.onError(-1);
        }
    }
}
