package com.syvetor.basis.componentprovider.syh;

import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

/**
 * The MSA device ids and the device-id encoding used in requests.
 */
public interface IMdidService {
    /**
     * The default returns "" for a null or empty id, and otherwise Md5Utils.md5Hex of it.
     */
    String encodeDeviceId(String deviceId);

    MdidInfoBean getMdidInfo();
}
