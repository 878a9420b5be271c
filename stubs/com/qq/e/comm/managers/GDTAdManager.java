// Stand-in for GDT SDK's ad manager returned by GDTAdSdk.getGDTAdManger().
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.util.Map;

public class GDTAdManager {
    /** Buyer id for server-to-server bidding: a stable plain value in the stand-in. */
    public String getBuyerId(Map<String, Object> params) {
        return "gdt-buyer";
    }

    /** No downloaded-but-uninstalled apps in the stand-in: shows no dialog and answers 0. */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return 0;
    }
}
