// Stand-in for GDT SDK's com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo (app facts of a download ad).
package com.qq.e.ads.nativ;

public class NativeUnifiedADAppMiitInfo {
    private final String appName;

    public NativeUnifiedADAppMiitInfo(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * These getters give fixed empty strings in this stub; the real SDK returns the app's details.
     */
    public String getAuthorName() {
        return "";
    }

    public String getVersionName() {
        return "";
    }

    public String getPrivacyAgreement() {
        return "";
    }

    public String getPermissionsUrl() {
        return "";
    }
}
