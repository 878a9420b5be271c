/*
 * Shows a logout tip in one of two modes chosen by a boolean extra. start opens the forced-logout
 * tip from any context, and logoutOperating opens the in-progress tip from an activity. onCreate
 * reads the extra once and picks both the text and whether a tap closes the screen.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.StringDecoder;

/**
 * 退出登录的提示界面：账号被强制退出时（start）或用户注销时（logoutOperating）显示
 */
public class LogoutTipActivity extends Activity {

    /**
     * Key of the boolean extra marking the in-progress mode; the sender and onCreate use this one
     * constant, so they always agree.
     */
    private static final String EXTRA_OPERATING = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 账号被强制退出时从任意处打开 */
    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutTipActivity.class);
        // NEW_TASK allows launching from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 用户注销时显示"注销中" */
    public static void logoutOperating(Activity activity) {
        Intent intent = new Intent(activity, LogoutTipActivity.class);
        // Launched from the given activity, so no task flag is needed here.
        intent.putExtra(EXTRA_OPERATING, true);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false, so an intent from start, which sets no extra, shows the forced-logout
        // tip.
        boolean operating = getIntent().getBooleanExtra(EXTRA_OPERATING, false);
        TextView tip = new TextView(this);
        tip.setText(operating ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(0xCC333333);
        tip.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tip.setPadding(padding, padding, padding, padding);
        // Only the forced-logout tip closes on tap; the in-progress tip gets no listener, so
        // tapping it does nothing.
        if (!operating) {
            tip.setOnClickListener(v -> finish());
        }
        FrameLayout root = new FrameLayout(this);
        root.addView(tip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
    }
}
