/*
 * Loads and shows a Kuaishou splash ad through the bidding base class. loadSourceAd waits until
 * the SDK is ready before it asks for an ad. On a successful load, the callback keeps the ad in
 * splashAd, passes its media extras to handleExtras and reports onAdLoaded. On failure, it moves
 * the chain on with loadNext and reports the failure. showAd needs a successful load first: it
 * builds the view from splashAd, puts it in the view state's container and passes the SDK's
 * interaction events to adListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;

/**
 * 快手开屏广告
 */
public class KsSplashAd extends KsBiddingAd {

    /**
     * Set only from a non-null load result. getAdObject and showAd read it without a null check,
     * so they must come after a successful load.
     */
    private KsSplashScreenAd splashAd;

    public KsSplashAd(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, positionConfigItem, listener, viewState, requestId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void loadSourceAd() {
        // requestAd runs only once runWhenSdkReady finds the SDK usable, so the load manager is
        // never asked before then.
        runWhenSdkReady(this::requestAd);
    }

    private void requestAd() {
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildScene().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // loadNext comes before onLoadFailed on both failure paths, so the next source
                // starts before the failure is reported.
                loadNext();
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onRequestResult(int count) {
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ad) {
                if (ad != null) {
                    splashAd = ad;
                    // The media extras are handled before onAdLoaded fires, so listeners see an ad
                    // whose extras are already processed.
                    handleExtras(splashAd.getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @Override
    public Object getAdObject() throws Throwable {
        // Reads a declared field of the SDK ad object by reflection. getDeclaredField looks only
        // at the runtime class, not its superclasses, and throws NoSuchFieldException when the
        // name is absent; getAdObject passes that on to its caller.
        Field adInfoField = splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adInfoField.setAccessible(true);
        return (AdInfo) adInfoField.get(splashAd);
    }

    @Override
    public void showAd(Activity activity) {
        // With no container there is nowhere to attach the view, so the show is marked failed
        // before any view is requested from the SDK.
        if (viewState.getContainer() == null) {
            markShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        View splashView = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdShowError(int code, String msg) {
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                if (adListener != null) {
                    // A show error is reported only as a close, not as finished.
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdShowEnd() {
                if (adListener != null) {
                    adListener.onAdFinished();
                    // A normal end reports finished and then closed; a skip reports only closed.
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdShowStart() {
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onSkippedAd() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
        // The splash view fills the container in both directions.
        viewState.getContainer().addView(splashView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
