/*
 * Wraps two Umeng UMShareAPI requests for the WeChat platform: one removes its authorization and
 * one fetches the user's profile. Each UMAuthListener outcome is forwarded to the caller's
 * ResultCallback, with completion going to onResult, failure to onError with a text message, and
 * cancellation to onCancel; onStart is ignored. A null callback still sends the request but drops
 * its outcome.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 微信授权辅助工具
 */
public class WeixinAuthHelper {

    /**
     * 登出微信
     */
    public static void logoutWeixin(Activity activity, final ResultCallback callback) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (callback != null) {
                    // Logout completion carries no data, so onResult receives null, and the map
                    // and status code from the SDK are discarded.
                    callback.onResult(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (callback != null) {
                    // Only a fixed decoded message reaches the caller; the status code and
                    // throwable are not passed on.
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * 获取微信用户信息
     */
    public static void getWeixinUserInfo(Activity activity, final ResultCallback callback) {
        // Unlike logout, completion here builds a UserInfo2 from the returned map before calling
        // onResult.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // 不需要处理
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (callback != null) {
                    UserInfo2 userInfo = new UserInfo2();
                    // 解析用户信息
                    userInfo.openId = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.unionId = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.nickname = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.sex = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.language = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.city = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.province = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.country = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.headImgUrl = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.privilege = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userInfo.extra = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    callback.onResult(userInfo);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (callback != null) {
                    // The message joins a decoded prefix, the status code, a decoded separator and
                    // the throwable's message. A null throwable adds an empty string, so code 2
                    // with no throwable yields just the prefix, 2 and the separator.
                    callback.onError(new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(i)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(throwable != null ? throwable.getMessage() : "").toString());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }
}
