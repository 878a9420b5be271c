/*
 * Ad loader that fails every load: loadAd reports error -100 with a decoded message and then calls
 * loadNext. isValid always returns false, and showAd only makes the container visible.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 百度广告加载器。
 */
@Deprecated
public class BaiduAdLoader extends AdLoader {

    private AdView adView;
    private final AtomicBoolean loaded = new AtomicBoolean(false);

    public BaiduAdLoader(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewState viewState, String requestId) {
        super(context, messenger, positionConfigItem, adListener, viewState, requestId);
    }

    /**
     * Hides the container before adding adView to fill it, so nothing shows until showAd sets it
     * visible.
     */
    private void attachAdView() {
        viewState.getContainer().setVisibility(View.GONE);
        viewState.getContainer().addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void loadAd() {
        // The failure is reported first, and only then is loadNext called.
        onError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadNext();
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void showAd(Activity activity) {
        viewState.getContainer().setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isValid() {
        // Always false, so this loader never reports a showable ad.
        return false;
    }
}
