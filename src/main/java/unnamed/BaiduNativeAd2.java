/*
 * Adapts a native ad response (NativeResponse) to the AdPresenter contract, so its text, image
 * URLs, logo, call-to-action label and optional video view are read through the presenter's
 * getters. The wrapped response is reached through the inherited adTarget field. getTags caches
 * its list in the inherited labels field, and getAdView caches one XNativeView in nativeView.
 * Interaction starts at prepareView or a direct onTrackExposure call and goes into
 * registerViewForInteraction, whose listener forwards exposure and click callbacks to
 * postNotifyShown and postNotifyClicked. A context must be set, by the constructor or setContext,
 * before getAdView can build the video view.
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

public class BaiduNativeAd2 extends AdPresenter<NativeResponse> {

    /**
     * Read only by getAdView, which returns null while this is null; getCallToAction uses the
     * application context instead.
     */
    private Context context;
    public XNativeView nativeView;

    /**
     * Hands the response and listener to AdPresenter, then stores the context that getAdView needs
     * later.
     */
    public BaiduNativeAd2(Context context, NativeResponse nativeResponse, AdListener5 adListener) {
        super(nativeResponse, adListener);
        setContext(context);
    }

    @Override
    public String getHeadline() {
        long startTime = System.currentTimeMillis();
        String title = adTarget.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getBody() {
        long startTime = System.currentTimeMillis();
        String desc = adTarget.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public String getImageUrl() {
        long startTime = System.currentTimeMillis();
        String jStr =StringDecoder.decode(new byte[]{}, new byte[]{}) ;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return  jStr;
    }

    /**
     * Exposes adTarget as a plain Object; the exposure listener uses it to reach the response and
     * casts it back to NativeResponse.
     */
    public static Object getNativeResponse(BaiduNativeAd2 baiduNativeAd2) {
        long startTime = System.currentTimeMillis();
        Object o = baiduNativeAd2.adTarget;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return o;
    }

    @Override
    public String getAdvertiser() {
        long startTime = System.currentTimeMillis();
        String iconUrl = adTarget.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public List<String> getTags() {
        long startTime = System.currentTimeMillis();
        if (labels == null) {
            labels = new ArrayList();
            if (!TextUtils.isEmpty(adTarget.getImageUrl())) {
                labels.add(adTarget.getImageUrl());

            } else if (adTarget.getMultiPicUrls() != null && adTarget.getMultiPicUrls().size() > 0) {
                labels.addAll(adTarget.getMultiPicUrls());
            }
        }
        List<String> jList = labels;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return  jList ;
    }

    @Override
    public void prepareView(ViewGroup viewGroup, View imageView) {
        long startTime = System.currentTimeMillis();
        // Falls back to registering the single view only when the superclass lacks the list-based method
        boolean flag = false;
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // getDeclaredMethod sees only methods declared directly on AdPresenter, not inherited
            // ones. A NoSuchMethodException is printed and then swallowed, leaving flag false.
            AdPresenter.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            flag = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!flag) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The single view becomes both the clickable and the creative view in onTrackExposure.
            List<View> jList =new ArrayList();
            jList.add(imageView);
            onTrackExposure(viewGroup, jList);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onTrackExposure(ViewGroup viewGroup, @NonNull List<View> clicableViews) {
        long startTime = System.currentTimeMillis();
        if (adTarget != null && clicableViews != null && clicableViews.size() > 0) {
            if (viewGroup == null) {
                View firstView = clicableViews.get(0);
                if (firstView instanceof ViewGroup) {
                    viewGroup = ((ViewGroup) firstView);
                } else {
                    if (firstView.getParent() != null) {
                        viewGroup = ((ViewGroup) firstView.getParent());
                    } else viewGroup = null;
                }
            }
            // An effectively final copy is required because viewGroup may be reassigned above and
            // the anonymous listener must capture it.
            ViewGroup finalViewGroup = viewGroup;
            // The same list is passed as both the clickable views and the creative views.
            adTarget.registerViewForInteraction(viewGroup, clicableViews, clicableViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    long startTime = System.currentTimeMillis();
                    LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ((NativeResponse) getNativeResponse(BaiduNativeAd2.this)).recordImpression(finalViewGroup);
                    BaiduNativeAd2.this.postNotifyShown();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480024876L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long startTime = System.currentTimeMillis();
                    LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480024876L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long startTime = System.currentTimeMillis();
                    LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduNativeAd2.this.postNotifyClicked();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480024876L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long startTime = System.currentTimeMillis();
                    LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480024876L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480024876L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A context set after getAdView has built nativeView is not applied to that view, which keeps
     * the context it was created with.
     */
    public void setContext(Context context) {
        long startTime = System.currentTimeMillis();
        this.context = context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();
        int ygsdk_baidu_ad_logo = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ygsdk_baidu_ad_logo;
    }

    @Override
    public String getSourceLabel() {
        long startTime = System.currentTimeMillis();
        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adTarget.getBaiduLogoUrl());
        String baiduLogoUrl = adTarget.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return  baiduLogoUrl ;
    }

    @Override
    public String getCallToAction() {
        long startTime = System.currentTimeMillis();
        int downloadBtn = this.isReady() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String string = AppBootstrap.getAppContext().getResources().getString(downloadBtn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return  string ;
    }

    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();

        String brandName = adTarget.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        boolean b = TextUtils.isEmpty(adTarget.getVideoUrl());
        if (b || adTarget.getDuration() <= 0) {
            LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024877L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (context == null) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024877L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Built and rendered only once. A later call returns the same view without rebinding or
        // re-rendering, so the progress bar settings (1dp, gray on black) apply only at creation.
        if (nativeView == null) {
            XNativeView xNativeView = new XNativeView(context);
            this.nativeView = xNativeView;
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(adTarget);
            nativeView.render();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeView;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean isDownload = adTarget.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return    isDownload ;
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712480024877L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
