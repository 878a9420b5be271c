/*
 * After its view is created, the fragment finds the first QuanWebView in its view tree and loads
 * the url passed in its arguments. It then forwards its resume, pause and view destruction to that
 * web view. If the tree holds no QuanWebView, every later step skips it.
 */
package com.syvetor.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.web.view.QuanWebView;

import unnamed.WebLoadParams;

/**
 * A fragment that shows a web page in the QuanWebView of its layout: the page url comes with the arguments
 * ({@link #KEY_URL}); the fragment's resume / pause / destroy go to the web view.
 */
public abstract class CommonWebViewFragment extends LayoutBaseFragment {

    public static final String KEY_URL = "url";

    protected QuanWebView mQuanWebView;

    public void initWebView(@NonNull View view) {
        mQuanWebView = findQuanWebView(view);
    }

    /**
     * A depth-first search in child order that checks the view itself first, so the outermost,
     * first-placed QuanWebView wins.
     */
    private static QuanWebView findQuanWebView(View view) {
        if (view instanceof QuanWebView) {
            return (QuanWebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                QuanWebView found = findQuanWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView(view);
        if (mQuanWebView != null) {
            // Without arguments the url is null; loadPage then still sets up the bridge but loads
            // no page.
            String url = getArguments() != null ? getArguments().getString(KEY_URL) : null;
            mQuanWebView.loadPage(new WebLoadParams(url), null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mQuanWebView != null) {
            mQuanWebView.onHostResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mQuanWebView != null) {
            mQuanWebView.onHostPause();
        }
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed with the fragment's view, not with the fragment, so a rebuilt
        // view gets a fresh lookup and load in onViewCreated.
        if (mQuanWebView != null) {
            mQuanWebView.onHostDestroy();
        }
        super.onDestroyView();
    }
}
