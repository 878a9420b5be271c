package com.syvetor.main.debug;

import android.app.Activity;

import com.talratra.guang.debugtools.model.DebugModel;

import unnamed.AdLaunchHelper;

/**
 * Debug page that runs an entered ad jump (the ad's launch data, JSON) the way an ad click does.
 */
public class DebugCreateJumpAd {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Ad jump")
                .appendItem(DebugItems.input("", "Ad data", "{...}", (context, adData) -> {
                    // The raw text goes to the ad dispatcher unchecked; it is not parsed as JSON
                    // here.
                    AdLaunchHelper.dispatchAdData(activity, adData);
                    return true;
                }));
    }
}
