package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringDecoder;

/**
 * A see-through screen over the system permission dialog that tells the user why the permission is asked
 * (the tip text comes with the intent); it closes when the request ends (TipClearEvent).
 */
public class PermissionTipActivity extends Activity {

    /** Posted (sticky) when the permission request has ended and the tip should go. */
    public static class TipClearEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = new TextView(this);
        // A missing extra leaves the tip without text.
        tip.setText(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(0xCC333333);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tip.setPadding(padding, padding, padding, padding);
        FrameLayout root = new FrameLayout(this);
        // Pinned to the top so the tip sits above the system permission dialog.
        root.addView(tip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);
        // a clear posted before this tip was shown belongs to an earlier request
        EventBus.getDefault().removeStickyEvent(TipClearEvent.class);
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, where finish runs, whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTipClear(TipClearEvent event) {
        // The event is sticky; removing it stops it from closing the next tip shown.
        EventBus.getDefault().removeStickyEvent(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregister so the bus keeps no reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
