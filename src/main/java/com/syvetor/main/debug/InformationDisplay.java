/*
 * Builds a read-only debug page of version, channel, device id and product id; the values are read
 * once when the page is built, so later changes do not show.
 */
package com.syvetor.main.debug;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.debugtools.model.DebugModel;

import unnamed.ChannelReader;

/**
 * Debug page with the app's identity: version, channel, device id and product id.
 */
public class InformationDisplay {

    public static DebugModel getDebugModel(Activity activity) {
        ComponentManager manager = ComponentManager.getInstance();
        return DebugModel.newDebugModel(activity, "App information")
                .appendItem(DebugItems.display("Version", AppUtils.getAppVersionName() + " (" + AppUtils.getAppVersionCode() + ")"))
                .appendItem(DebugItems.display("Channel", ChannelReader.getChannel(activity)))
                .appendItem(DebugItems.display("Device id", manager.getAppInfoService().getDeviceId()))
                .appendItem(DebugItems.display("Product id", manager.getAppInfoService().getProductId()));
    }
}
