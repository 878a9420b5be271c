/*
 * Keeps the three app states the install-or-open dialog can target as one nested enum.
 */
package com.talratra.guang.adsource.gdtsource.apk;

/**
 * 广点通“安装/打开应用”对话框针对的应用状态。
 */
public class GdtApkType {

    public enum Type {
        /** 有已下载未安装的应用：对话框请用户安装 */
        INSTALL,
        /** 有已安装未打开的应用：对话框请用户打开 */
        OPEN,
        /** 没有要安装或打开的应用，对话框未弹出 */
        NO_APP
    }
}
