// Stand-in for CSJ SDK's com.bytedance.sdk.openadsdk.TTFeedAd (a feed ad: a TTNativeAd).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }
}
