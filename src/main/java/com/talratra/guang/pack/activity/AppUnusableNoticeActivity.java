/*
 * Shows a full-screen notice that the app cannot be used: start launches it from any context, and
 * onCreate builds a single centered text view in code, without a layout file.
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
 * 应用不可用的通知界面：服务器下发不可用状态时显示
 */
public class AppUnusableNoticeActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppUnusableNoticeActivity.class);
        // NEW_TASK lets start be called with a non-activity context, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView notice = new TextView(this);
        notice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        notice.setTextColor(Color.WHITE);
        notice.setBackgroundColor(0xCC333333);
        notice.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels; at density 3.0 that is 48 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        notice.setPadding(padding, padding, padding, padding);
        FrameLayout root = new FrameLayout(this);
        // The notice spans the full width but only its own height, centered in the frame.
        root.addView(notice, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
    }
}
