/*
 * Asks for one runtime permission through PermissionUtils, showing the request full screen and
 * always re-requesting after the rationale. When it is granted, a debug config panel opens with an
 * information edit item. When it is denied, a dialog and a toast follow. A static helper also maps
 * the device channel prefix to a channel type string.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class PermissionRequester {
    private Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    /**
     * The prefix from DeviceInfo.getPrefix(true) is checked against each candidate in turn; the
     * first match picks the result, and a prefix with no match gives "".
     */
    public static String getChannelType() {
        String channelPrefix = DeviceInfo.getPrefix(true);
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channelPrefix) ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                AppConstants6.appSetting48.equals(channelPrefix) ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channelPrefix) ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channelPrefix) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
    }

    /**
     * Lets the anonymous callback below reach the activity given to the constructor.
     */
    public static Activity getActivity(PermissionRequester requester) {
        return requester.activity;
    }

    public void requestPermissions() {
        // The rationale handler always calls again(true), so the request goes on after any
        // rationale.
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{})).rationale((activity, shouldRequest) -> {
            shouldRequest.again(true);
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissions) {
                // The config, the debug model and the edit item are built only after the grant,
                // and show() is called last.
                ConfigLoader.loadConfig(AppHelper.getApplication())
                        .addModel(DebugModel.newDebugModel(AppHelper.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .appendItem(InformationEdit.getEditItem(getActivity(PermissionRequester.this)))).show();
            }

            @Override
            public void onDenied(List<String> deniedPermissions, List<String> permanentlyDeniedPermissions) {
                // The dialog appears only when some permission was denied but not permanently.
                if (!deniedPermissions.isEmpty()) {
                    AppHelper.showConfirmDialog(getActivity(PermissionRequester.this), StringDecoder.decode(new byte[]{}, new byte[]{}),
                            false);
                }
                // The toast shows on every denial, including one where the permission was only
                // permanently denied.
                ToastHelper2.showMessage(getActivity(PermissionRequester.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).theme(activity -> ScreenUtils.setFullScreen(activity)).request();
    }
}
