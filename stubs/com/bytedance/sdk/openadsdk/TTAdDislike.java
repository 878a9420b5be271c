// Stand-in for CSJ SDK's com.bytedance.sdk.openadsdk.TTAdDislike (its dislike callback).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
