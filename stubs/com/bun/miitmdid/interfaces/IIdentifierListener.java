package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA mdid SDK's IIdentifierListener (answer of MdidSdkHelper.InitSdk).
 */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
