/*
 * Creates a transparent, JavaScript-enabled DWebView as its last child, so it is drawn over the
 * children from the layout file. The first loadPage call that finds the web business service
 * through ARouter registers that service's bridge object on the web view and starts it; later
 * calls only load urls. The host's lifecycle calls go straight to the web view, and destroy ends
 * the bridge before the web view.
 */
package com.syvetor.web.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.web.IWebBusinessService;

import unnamed.WebInterface;
import unnamed.WebLoadParams;
import unnamed.WebViewConfig;
import wendu.dsbridge.DWebView;

/**
 * The app's web page view: a layout whose children (from its layout file) lie under a transparent
 * DSBridge web view; the web business service's bridge object is added to the web view on load.
 * The host (fragment) forwards its resume / pause / destroy.
 */
public class QuanWebView extends FrameLayout {

    private DWebView webView;
    private WebInterface webInterface;

    public QuanWebView(Context context) {
        super(context);
    }

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // initView runs here only for inflated views; a view built with the code constructor must
        // call initView itself before any other method, because those methods use the web view
        // without a null check.
        initView();
    }

    public void initView() {
        if (webView != null) {
            return;
        }
        webView = new DWebView(getContext());
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public DWebView getWebView() {
        return webView;
    }

    public ViewGroup getContainerLayout() {
        return this;
    }

    public WebInterface getWebInterface() {
        return webInterface;
    }

    public void loadPage(WebLoadParams params, WebViewConfig config) {
        if (webInterface == null) {
            IWebBusinessService service = (IWebBusinessService) ARouter.getInstance()
                    .build(IWebBusinessService.PATH).navigation();
            if (service != null) {
                webInterface = service.createWebInterface();
                // The bridge object is added with no namespace before its onCreate runs.
                webView.addJavascriptObject(webInterface, null);
                webInterface.onCreate(webView, config);
            }
        }
        if (params != null && params.url != null) {
            webView.loadUrl(params.url);
        }
    }

    public void onHostResume() {
        webView.onResume();
    }

    public void onHostPause() {
        webView.onPause();
    }

    public void onHostDestroy() {
        if (webInterface != null) {
            webInterface.onDestroy(webView);
        }
        webView.destroy();
    }
}
