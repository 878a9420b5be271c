/*
 * Two-outcome result of the install or open dialog; each method is told the apk type.
 */
package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

/**
 * 安装/打开应用对话框的结果：用户点了确认或取消（或对话框没有弹出）。
 */
public interface AppActionCallback {

    void onPositiveResult(GdtApkType.Type type);

    void onNegativeResult(GdtApkType.Type type);
}
