/*
 * Adapts a Baidu NativeResponse to AdPresenter so shared ad code can read its text, images and
 * call-to-action and get a renderable view. Most getters read straight from the wrapped response
 * in adTarget. getTags and getAdView build their results lazily and cache them in fields.
 * onTrackExposure registers views with the SDK and relays its exposure and click callbacks to
 * postNotifyShown and postNotifyClicked. prepareView can fall back to it with a single view. The
 * constructor's Context is used only to build the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度信息流广告
 */
public class BaiduNativeAd extends AdPresenter<NativeResponse> {
    /**
     * Used only by getAdView to construct the XNativeView. When it is null, getAdView returns null
     * instead of a view.
     */
    private Context context;
    /**
     * Created on the first successful getAdView call and reused afterwards, so every later call
     * returns the same instance.
     */
    private XNativeView nativeView;

    /**
     * Hands the response and listener to AdPresenter, then stores the context through setContext.
     */
    public BaiduNativeAd(Context context, NativeResponse nativeResponse, AdListener5 adListener) {
        super(nativeResponse, adListener);
        setContext(context);
    }

    @Override
    public List<String> getTags() {
        long startTime = System.currentTimeMillis();
        // 如果标签没有其它内容，就为空，去构建一下吧
        if (labels == null) {
            // Built once: after this list exists, later calls return it unchanged, even if it
            // stayed empty.
            labels = new ArrayList<>();
            // 先添加图片
            String imageUrl = adTarget.getImageUrl();
            // A single image URL wins. The multi-picture URLs are used only when that URL is null
            // or empty, so the list holds either one URL or the whole multi-picture set, never
            // both.
            if (!TextUtils.isEmpty(imageUrl)) {
                labels.add(adTarget.getImageUrl());
            } else {// 如果没有单独的图片，就添加多图
                // A null or empty multi-picture list leaves the labels empty, and they are not
                // rebuilt on later calls.
                if (adTarget.getMultiPicUrls() != null && adTarget.getMultiPicUrls().size() > 0) {
                    labels.addAll(adTarget.getMultiPicUrls());
                }
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712480024878L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return labels;
    }

    @Override
    public String getIconUrl() {
        long l = System.currentTimeMillis();
        String iconUrl = adTarget.getIconUrl();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480024878L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public String getSourceLabel() {
        long l = System.currentTimeMillis();
        String baiduLogoUrl = adTarget.getBaiduLogoUrl();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480024878L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    @Override
    public int getIconResId() {
        long l = System.currentTimeMillis();
        // Returns a mipmap bundled with this module rather than a URL from the response.
        int ygsdk_baidu_ad_logo = R.mipmap.ygsdk_baidu_ad_logo;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480024878L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ygsdk_baidu_ad_logo;
    }

    @Override
    public String getHeadline() {
        long l = System.currentTimeMillis();
        String title = adTarget.getTitle();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480024878L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getBody() {
        long l = System.currentTimeMillis();
        String desc = adTarget.getDesc();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480024878L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public String getCallToAction() {
        long l = System.currentTimeMillis();
        // Example: action type 2 makes isReady true and selects the download string; any other
        // type selects the detail string.
        int resId = isReady() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        // Resolves through the application context from AppBootstrap, so this works even when the
        // context field is null.
        String text = AppBootstrap.getAppContext().getResources().getString(resId);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480024878L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    @Override
    public boolean isReady() {
        long l = System.currentTimeMillis();
        // 操作类型 2 对应下载按钮文案
        boolean download = adTarget.getAdActionType() == 2;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480024878L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return download;
    }

    @Override
    public String getAdvertiser() {
        long l = System.currentTimeMillis();
        String iconUrl = adTarget.getIconUrl();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480024878L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public String getImageUrl() {
        long l = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480024878L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public View getAdView() {
        long l = System.currentTimeMillis();
        // No view can be built without a context, so the method logs and returns null. Callers
        // must handle a null view.
        if (context == null) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1712480024878L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Setup and rendering run only on first creation. Later calls skip them, so the view stays
        // bound to the response it was first rendered with.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            // Shows a 1 dp gray progress bar on a black background.
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            // The response is bound before render so the view has content to draw.
            nativeView.setNativeItem(adTarget);
            nativeView.render();
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480024878L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeView;
    }

    @Override
    public void release() {
        long l = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480024878L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onTrackExposure(@NonNull final ViewGroup viewGroup, @NonNull List<View> views) {
        long l = System.currentTimeMillis();
        // Does nothing when there is no response or the view list is null or empty.
        if (adTarget != null && views != null && views.size() > 0) {
            // 未传容器时，使用第一个视图本身或其父容器
            ViewGroup adContainer = null;
            View adButton = null;
            // A null container is handled despite the @NonNull annotation. If the first view is
            // neither a ViewGroup nor attached to a parent, both the container and the impression
            // view stay null when registered.
            if (viewGroup == null) {
                View mView = views.get(0);
                if (mView instanceof ViewGroup) {
                    adContainer = (ViewGroup) mView;
                    adButton = adContainer;
                } else if (mView.getParent() != null) {
                    adContainer = (ViewGroup) mView.getParent();
                    adButton = adContainer;
                }
            } else {
                adButton = adContainer = viewGroup;
            }
            // Copied to a final local so the anonymous listener can capture it. It is always the
            // same object as the container.
            final View finalAdButton = adButton;
            // Passes the same view list as both list arguments, together with a listener whose
            // callbacks forward events to this presenter.
            adTarget.registerViewForInteraction(adContainer,
                    views,
                    views,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onADExposed() {
                            long l = System.currentTimeMillis();
                            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Records the impression against the container view first, then
                            // notifies the presenter's listeners through postNotifyShown.
                            adTarget.recordImpression(finalAdButton);
                            postNotifyShown();
                            long l1 = System.currentTimeMillis() - l;
                            if (l1 > 1712480024882L) {
                                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdClick() {
                            long l = System.currentTimeMillis();
                            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Only forwards the click to the presenter's listeners through
                            // postNotifyClicked. No impression is recorded here.
                            postNotifyClicked();
                            long l1 = System.currentTimeMillis() - l;
                            if (l1 > 1712480024882L) {
                                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onADExposureFailed(int code) {
                            long l = System.currentTimeMillis();
                            long l1 = System.currentTimeMillis() - l;
                            if (l1 > 1712480024882L) {
                                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onADStatusChanged() {
                            long l = System.currentTimeMillis();
                            long l1 = System.currentTimeMillis() - l;
                            if (l1 > 1712480024882L) {
                                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdUnionClick() {
                            long l = System.currentTimeMillis();
                            long l1 = System.currentTimeMillis() - l;
                            if (l1 > 1712480024882L) {
                                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480024878L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup viewGroup, @NonNull View view) {
        long l = System.currentTimeMillis();
        // Stays false unless reflection finds the named method on AdPresenter.
        boolean deprecated = false;
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // 父类声明了该方法时不再走下面的兜底注册
            AdPresenter.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            deprecated = true;
        } catch (NoSuchMethodException e) {
            // A missing method only prints the stack trace; it then selects the fallback below.
            e.printStackTrace();
        }

        // Fallback: wraps the single view in a list and registers it with the given container
        // through onTrackExposure.
        if (!deprecated) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ArrayList<View> views = new ArrayList<>();
            views.add(view);
            onTrackExposure(viewGroup, views);
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480024878L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only replaces the field. An XNativeView that was already built keeps the context it was
     * created with.
     */
    public void setContext(Context context) {
        long l = System.currentTimeMillis();
        this.context = context;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480024878L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
