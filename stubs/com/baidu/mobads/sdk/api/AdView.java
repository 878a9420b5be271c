// Stand-in for Baidu Mobads SDK's com.baidu.mobads.sdk.api.AdView (the old banner view): a plain RelativeLayout.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) {
        super(context);
    }
}
