package com.syvetor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The main module's splash view (a subscriber of the sticky on/off setting event in
 * unnamed.EventBusSubscriberIndex).
 */
public class SplashScreen extends FrameLayout {
    public SplashScreen(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor.
     */
    public SplashScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
