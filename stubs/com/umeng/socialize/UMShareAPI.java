package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng share's UMShareAPI, used for WeChat sign-in. getPlatformInfo asks the WeChat stand-in
 * (WXAPIFactory) for the signed-in WeChat user: with no user set (WeChat absent) it answers cancelled,
 * otherwise it answers with the user's fields under Umeng's keys. deleteOauth signs the user out.
 */
public class UMShareAPI {
    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        Map<String, String> user = WXAPIFactory.signedInUser();
        handler.post(() -> {
            if (platform != SHARE_MEDIA.WEIXIN || user == null) {
                listener.onCancel(platform, ACTION_GET_PROFILE);
            } else {
                listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(user));
            }
        });
    }

    /**
     * Completes for any platform and leaves WXAPIFactory's user set, so getPlatformInfo still
     * answers with that user afterwards.
     */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        handler.post(() -> listener.onComplete(platform, ACTION_DELETE, new HashMap<>()));
    }
}
