// Stand-in for CSJ SDK's TTAdManager (from TTAdSdk.getAdManager()).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** Token for server-to-server bidding, built from the request. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        // This token is plain text made from the code id and ad type; the real SDK's bidding token
        // is opaque.
        return "csj-token-" + slot.getCodeId() + "-" + adType;
    }
}
