// Stand-in for Baidu Mobads SDK's com.baidu.mobads.sdk.api.XNativeView: a plain FrameLayout where a feed ad's video
// would play; render() shows the ad's title.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class XNativeView extends FrameLayout {
    private NativeResponse nativeItem;
    private boolean showProgress;
    private int progressBarColor;
    private int progressBackgroundColor;
    private int progressHeightInDp;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        this.nativeItem = item;
    }

    public void setShowProgress(boolean show) {
        showProgress = show;
    }

    public void setProgressBarColor(int color) {
        progressBarColor = color;
    }

    public void setProgressBackgroundColor(int color) {
        progressBackgroundColor = color;
    }

    public void setProgressHeightInDp(int height) {
        progressHeightInDp = height;
    }

    /**
     * This shows only the ad's title as text and ignores the progress settings, while the Baidu
     * view plays the ad's video.
     */
    public void render() {
        removeAllViews();
        if (nativeItem != null) {
            TextView text = new TextView(getContext());
            text.setText(nativeItem.getTitle());
            addView(text);
        }
    }
}
