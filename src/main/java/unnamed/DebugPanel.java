/*
 * Shows a debug settings panel, but only after a runtime permission request through
 * PermissionUtils succeeds. On grant, it builds DebugModel sections from the main debug helpers,
 * chains them onto the AdSettings returned by ConfigLoader.loadConfig, and adds the component
 * provider's model when there is one before calling show. On denial, it always shows a toast. When
 * any permission is denied forever, it shows a confirm dialog before the toast.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPanel {

    public static void showDebugPanel(Activity activity) {
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale((activity1, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        DebugModel informationDisplay = InformationDisplay.getDebugModel(activity);
                        DebugModel debugCreateRoute = new DebugCreateRoute().getDebugModel(activity);
                        DebugModel debugCreateJump = new DebugCreateJump().getDebugModel(activity);
                        DebugModel debugCreateJumpAd = new DebugCreateJumpAd().getDebugModel(activity);
                        DebugModel informationEdit = InformationEdit.getDebugModel(activity);

                        // addModel returns the AdSettings, which is what lets these calls be
                        // chained. The first model is built inline from InformationEdit's edit
                        // item, while the others were built above before the config was loaded.
                        AdSettings adSettings = ConfigLoader.loadConfig(AppHelper.getApplication()).addModel(DebugModel.newDebugModel(AppHelper.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{})).appendItem(InformationEdit.getEditItem(activity))).addModel(debugCreateJumpAd).addModel(informationDisplay).addModel(debugCreateRoute).addModel(debugCreateJump).addModel(informationEdit).addModel(FunctionSwitch.getDebugModel());
                        DebugModel componentDebugModel = ComponentManager.Companion.getInstance().getProvider().getDebugModel();
                        // The component provider may have no debug model; in that case this
                        // section is skipped instead of adding null.
                        if (componentDebugModel != null) {
                            adSettings.addModel(componentDebugModel);
                        }
                        adSettings.show();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Only permanent denials get the dialog, because the system will no longer
                        // prompt for those; the toast below is shown for every denial.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppHelper.showConfirmDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastHelper2.showMessage(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).theme(ScreenUtils::setFullScreen).request();
    }

}
