/*
 * Adds no behaviour to DWebView; it only supplies the code and layout-inflation constructors so it
 * can be named in layouts.
 */
package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;

import wendu.dsbridge.DWebView;

/**
 * 应用内网页用的 WebView（DSBridge 的 DWebView）。
 */
public class BaseWebView extends DWebView {

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
