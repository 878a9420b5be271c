// Stand-in for CSJ SDK's com.bytedance.sdk.openadsdk.TTAdConstant (the constants the code uses).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
    int HORIZONTAL = 2;

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
