package com.syvetor.basis.componentprovider.ad;

/**
 * The ad core's status codes as feature modules read them from an ad's StatusInfo.
 */
public interface IAdStatus {
    /** The code of a status that reports success. */
    int getSuccessCode();
}
