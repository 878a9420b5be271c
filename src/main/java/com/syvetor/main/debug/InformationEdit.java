package com.syvetor.main.debug;

import android.app.Activity;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.tencent.mmkv.MMKV;

/**
 * Debug page with the value a debug build reports as a reward (see RewardVideoManager): entered here,
 * kept in MMKV, read back by {@link #getDebugValue()}.
 */
public class InformationEdit {

    private static final String STORE_ID = "debug_information_edit";
    private static final String KEY_VALUE = "debug_reward_value";

    public static String getDebugValue() {
        // Returns an empty string while nothing is stored.
        return MMKV.mmkvWithID(STORE_ID).decodeString(KEY_VALUE, "");
    }

    public static DebugModelItem getEditItem(Activity activity) {
        return DebugItems.input(getDebugValue(), "Reward value", "ecpm", (context, value) -> {
            try {
                // Only numbers such as "12.5" are accepted; the entered text, not the parsed
                // double, is stored.
                Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return false;
            }
            // MMKV's write result decides whether the item accepts the value.
            return MMKV.mmkvWithID(STORE_ID).encode(KEY_VALUE, value);
        });
    }

    public static DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Debug values").appendItem(getEditItem(activity));
    }
}
