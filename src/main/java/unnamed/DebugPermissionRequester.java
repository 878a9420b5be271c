/*
 * Requests a permission through PermissionUtils from the given activity, with the request screen
 * set to full screen. When the permission is granted, it builds two DebugModel entries, one from
 * InformationDisplay and one that gets SDK details through a lambda, adds both to the config from
 * ConfigLoader and shows them. When it is denied, it shows a toast, preceded by a confirm dialog
 * if anything was denied forever. The rationale hook always asks for the permission again.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPermissionRequester {

    public static void requestDebugPermission(Activity hostActivity) {
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        DebugModel debugModel = InformationDisplay.getDebugModel(hostActivity);
                        // The SDK details are passed as a lambda, so SdkInformationDisplay runs
                        // only if and when that lambda is invoked, not at this line.
                        DebugModel sdkModel = DebugModel.newDebugModel(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), () -> SdkInformationDisplay.getSdkInformation(hostActivity));
                        ConfigLoader.loadConfig(AppHelper.getApplication()).addModel(debugModel).addModel(sdkModel).show();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // The dialog appears only for permanent denials, while the toast below
                        // shows for every denial.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppHelper.showConfirmDialog(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastHelper2.showMessage(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).theme(ScreenUtils::setFullScreen).request();
    }
}
