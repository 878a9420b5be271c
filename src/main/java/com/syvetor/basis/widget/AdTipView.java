/*
 * A full-size overlay with centred white text on a translucent black box; tapping anywhere removes
 * it from its parent and then runs the callback given to show. attachTo places it in a container,
 * filling it, and show sets the text and callback and makes it visible.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 广告关闭后盖在广告位上的提示条，点击后移除。
 */
public class AdTipView extends FrameLayout {
    private final TextView textView;
    private Runnable onClosed;

    public AdTipView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0xCC000000);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(this::close);
    }

    public void show(ViewGroup container, String text, Runnable onClosed) {
        this.onClosed = onClosed;
        textView.setText(text);
        setVisibility(VISIBLE);
    }

    public void attachTo(ViewGroup container) {
        // A null container or the current parent leaves the view where it is; otherwise it is
        // moved, because a view can have only one parent.
        if (container == null || getParent() == container) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void close(View v) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (onClosed != null) {
            onClosed.run();
        }
    }
}
