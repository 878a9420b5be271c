package com.syvetor.main.debug;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.IAdComponent;

/**
 * The ad SDK's information for the debug panel: its version name and code, and the OAID it was given.
 */
public class SdkInformationDisplay {

    public static String getSdkInformation(Activity activity) {
        IAdComponent ad = ComponentManager.getInstance().getAdComponent();
        // Gives two lines: "SDK <name> (<code>)" and "OAID <oaid>".
        return "SDK " + ad.getSDKVersionName() + " (" + ad.getSDKVersionCode() + ")\n"
                + "OAID " + ComponentManager.getInstance().getMdidService().getMdidInfo().getOaid();
    }
}
