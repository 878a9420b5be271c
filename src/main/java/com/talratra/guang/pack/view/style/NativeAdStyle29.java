/*
 * Native ad style 29: each getter maps one ad element (title, description, icon, image, button,
 * close, inner container) to a view found by id inside the inherited bannerContainer, and the
 * click view is the call-to-action button itself. App details for download ads go through the four
 * public setters, which show a text or turn a view into a link that opens the URL, and hide the
 * view when the value is empty.
 */
package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.BannerImageLoader;
import unnamed.NativeBannerView;

/**
 * 原生广告样式 29：大图样式，下方带下载类广告的应用信息（版本、开发者、隐私协议、权限）。
 */
public class NativeAdStyle29 extends NativeBannerView {

    public NativeAdStyle29(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getDescView() {
        return bannerContainer.findViewById(R.id.ad_subtitle);
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.ad_icon);
    }

    @Override
    public ImageView getImageView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getCallToActionView() {
        return bannerContainer.findViewById(R.id.default_btn);
    }

    @Override
    public View getClickView() {
        return getCallToActionView();
    }

    @Override
    public View getCloseView() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public void initCloseView() {
        // The listener is built around the inner advanced_view_container, not the outer
        // bannerContainer.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    public void setVersionName(String versionName) {
        showText(R.id.tv_app_version, versionName);
    }

    public void setAuthorName(String authorName) {
        showText(R.id.tv_app_author, authorName);
    }

    public void setPrivacyAgreement(String url) {
        showLink(R.id.tv_app_privacy, url);
    }

    public void setPermissionsUrl(String url) {
        showLink(R.id.tv_app_permission, url);
    }

    private void showText(int id, String text) {
        TextView view = bannerContainer.findViewById(id);
        // Layouts without this id are skipped silently.
        if (view == null) {
            return;
        }
        view.setText(text);
        // A null or empty text hides the view so no blank row remains.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void showLink(int id, final String url) {
        TextView view = bannerContainer.findViewById(id);
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            // Clearing the listener stops a view reused for a later ad from still opening the
            // previous URL.
            view.setOnClickListener(null);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets the start succeed when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        });
    }
}
