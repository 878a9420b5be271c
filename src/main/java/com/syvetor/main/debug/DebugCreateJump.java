/*
 * Builds a debug page with one input: the trimmed, non-blank text is parsed as a Uri and opened in
 * YGSdkWebActivity as its intent data, and the entry is always accepted.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.pack.activity.YGSdkWebActivity;

/**
 * Debug page that opens an entered web address in the app's web page.
 */
public class DebugCreateJump {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Open web page")
                .appendItem(DebugItems.input("", "Url", "https://", (context, url) -> {
                    activity.startActivity(new Intent(activity, YGSdkWebActivity.class).setData(Uri.parse(url)));
                    return true;
                }));
    }
}
