// Stand-in for CSJ SDK's com.bytedance.sdk.openadsdk.TTCustomController (privacy switches the app overrides).
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean alist() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }
}
