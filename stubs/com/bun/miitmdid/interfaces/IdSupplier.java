package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA mdid SDK's IdSupplier (the device's OAID/VAID/AAID).
 */
public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
