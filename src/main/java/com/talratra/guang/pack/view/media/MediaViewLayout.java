/*
 * Wraps an ad's media view; getMediaView returns the first child, or the layout itself when it has
 * no children.
 */
package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 包着广告媒体视图（视频或图片）的布局。
 */
public class MediaViewLayout extends FrameLayout {

    public MediaViewLayout(Context context) {
        super(context);
    }

    public View getMediaView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }
}
