// Stand-in for CSJ SDK's com.bytedance.sdk.openadsdk.TTDrawFeedAd (a full-screen draw feed ad: a TTFeedAd).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public class TTDrawFeedAd extends TTFeedAd {
    private boolean canInterruptVideoPlay;

    TTDrawFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setCanInterruptVideoPlay(boolean can) {
        canInterruptVideoPlay = can;
    }

    public void setActivityForDownloadApp(Activity activity) {
    }
}
