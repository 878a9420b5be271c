// Stand-in for GDT SDK's com.qq.e.comm.managers.setting.GlobalSetting (privacy switches, kept as set).
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static boolean agreePrivacyStrategy = true;
    private static boolean collectAppInstallStatus = true;

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectAppInstallStatus = enable;
    }
}
