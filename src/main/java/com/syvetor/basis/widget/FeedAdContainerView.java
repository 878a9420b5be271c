/*
 * Window coordinates from the caller are turned into this layer's own coordinates by subtracting
 * the layer's window position, which is read into a reused two-int array.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 盖在网页上的信息流广告层：每条广告的容器按网页给出的宽度放进来，随网页滚动移到网页给出的位置，可显示、隐藏或移除。
 */
public class FeedAdContainerView extends FrameLayout {
    private final int[] location = new int[2];

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 放进一条广告的容器；宽度不大于 0 时占满宽度 */
    public void addAdView(int width, ViewGroup adView) {
        // An ad that is already in this layer is left as it is, so a new width is not applied.
        if (adView.getParent() == this) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        addView(adView, new LayoutParams(width <= 0 ? LayoutParams.MATCH_PARENT : width, LayoutParams.WRAP_CONTENT));
    }

    /** 把广告移到窗口坐标 (x, y)；removeFromParent 时把它从本层移除 */
    public void updateAdPosition(ViewGroup adView, int x, int y, boolean visible, boolean removeFromParent) {
        if (removeFromParent) {
            removeView(adView);
            return;
        }
        getLocationInWindow(location);
        // Example: with the layer at window y 200 and the ad at y 500, setY gets 300.
        adView.setX(x - location[0]);
        adView.setY(y - location[1]);
        setAdVisible(adView, visible);
    }

    public void setAdVisible(ViewGroup adView, boolean visible) {
        if (adView != null) {
            // INVISIBLE keeps the ad's space and position, unlike GONE; a null ad is ignored.
            adView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
