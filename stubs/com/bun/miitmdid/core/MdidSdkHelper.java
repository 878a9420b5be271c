package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Stand-in for the MSA mdid SDK (the Chinese phone makers' advertising id, OAID). Its native library
 * doesn't run on the JVM and no phone maker's id service exists here, so InitSdk answers as the SDK does on
 * a device it doesn't support: code 1008612 and no id supplier.
 */
public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
