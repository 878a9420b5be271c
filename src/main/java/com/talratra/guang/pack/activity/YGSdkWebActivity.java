/*
 * Hosts a full-screen web view for a URL carried by the starting intent. findUrl prefers the
 * intent's data and otherwise scans the extras. Link navigation goes through
 * WebViewUtils.handleUrl, back walks the page history before leaving, and onDestroy hands the view
 * to WebViewUtils for teardown.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvetor.web.view.BaseWebView;

import unnamed.WebViewUtils;

/**
 * SDK 内的网页页面：全屏一个 WebView，打开启动它的 Intent 带来的网址（Intent 的 data 或其第一个网址类附加值）。
 */
public class YGSdkWebActivity extends Activity {

    private BaseWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new BaseWebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Whatever handleUrl returns decides each navigation: true keeps the web view from
                // loading the URL itself, false lets it load.
                return WebViewUtils.handleUrl(view.getContext(), url);
            }
        });
        setContentView(webView);
        String url = findUrl(getIntent());
        // With no URL found the page stays blank instead of loading nothing.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private static String findUrl(Intent intent) {
        if (intent == null) {
            return null;
        }
        // An intent's data wins over any extra.
        if (intent.getData() != null) {
            return intent.getData().toString();
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && ((String) value).matches("(?i)^(https?|file)://.*")) {
                return (String) value;
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back first steps through page history and leaves the screen only when there is none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        WebViewUtils.destroyWebView(webView);
        // Cleared so the back handler's null check sees the torn-down view as gone.
        webView = null;
        super.onDestroy();
    }
}
