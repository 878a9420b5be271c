package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

public class PermissionSettingsOpener {

    public static void openPermissionSettings(Context context) {
        Intent intent = new Intent();
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Log.e(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + getManufacturer());
            ComponentName componentName = null;

            if (getManufacturer().equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                componentName = new ComponentName(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                intent.setAction(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                componentName = ComponentName.unflattenFromString(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                componentName = ComponentName.unflattenFromString(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                componentName = ComponentName.unflattenFromString(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                componentName = ComponentName.unflattenFromString(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                componentName = ComponentName.unflattenFromString(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                componentName = new ComponentName(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
            } else {
                Log.e(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                intent.setAction(ilI1.iIiil1(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(ilI1.iIiil1(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }
            intent.setComponent(componentName);
            context.startActivity(intent);

            ToastHelper.showToast(context, ilI1.iIiil1(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.e(ilI1.iIiil1(new byte[]{}, new byte[]{}), e.getLocalizedMessage());

            context.startActivity(new Intent(ilI1.iIiil1(new byte[]{}, new byte[]{})));
        }

    }

    /**
     * 获取厂商
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
