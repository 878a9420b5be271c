package com.bun.miitmdid.core;

/**
 * Stand-in for the MSA mdid SDK's result codes of InitSdk (see MdidSdkHelper): a device without an OAID service, and
 * an answer that comes later, through the listener, after InitSdk has returned.
 */
public class ErrorCode {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    public static final int INIT_ERROR_RESULT_DELAY = 1008614;
}
