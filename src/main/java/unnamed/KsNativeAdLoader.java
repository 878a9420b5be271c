/*
 * Adapts a native ad from the KsAdSDK to the shared bidding-ad flow inherited from KsBiddingAd.
 * loadSourceAd waits until the SDK is ready and then asks the SDK load manager for native ads. A
 * successful response stores the first ad, passes its media extra info to handleExtras, wraps it
 * with the listener in an AdResultWrapper and notifies the listener. An error or an empty response
 * calls loadNext and then onLoadFailed. The static helpers read and write the loader's fields for
 * the anonymous SDK listener, and getNativePresenter hands the stored wrapper to whoever renders
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsNativeAdLoader extends KsBiddingAd {
    /** 渲染本广告的展示器 */
    public AdPresenter sessionHolder;
    private KsNativeAd nativeAd; // 快手原生广告对象引用

    /**
     * All arguments go to KsBiddingAd unchanged; nativeAd and sessionHolder stay null until a load
     * succeeds.
     */
    public KsNativeAdLoader(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem item, AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, item, listener, viewState, requestId);
    }

    @Override
    public boolean isCacheEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025015L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void loadSourceAd() {
        long currentTimeMillis = System.currentTimeMillis();
        this.runWhenSdkReady(() -> this.loadNativeAd2());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025015L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadNativeAd2() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request comes from buildScene() in the base class; the results arrive in the
        // anonymous listener below, not as a return value.
        KsAdSDK.getLoadManager().loadNativeAd(this.buildScene().build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(KsNativeAdLoader.getSlotId(KsNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                KsNativeAdLoader.retryLoadOnError(KsNativeAdLoader.this);
                KsNativeAdLoader.reportErrorMessage(KsNativeAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480025015L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> adList) {
                long currentTimeMillis = System.currentTimeMillis();
                // Only the first ad is used. A null list, an empty list or a null first entry all
                // take the failure branch, so a list with three ads keeps index 0 and drops the
                // other two.
                if (adList != null && !adList.isEmpty() && adList.get(0) != null) {
                    KsNativeAdLoader.setNativeAd(KsNativeAdLoader.this, adList.get(0));
                    KsNativeAdLoader loader = KsNativeAdLoader.this;
                    // handleExtras receives the media extra info straight from the stored ad,
                    // which is why setNativeAd must run before this line.
                    loader.handleExtras(KsNativeAdLoader.getNativeAd(loader).getMediaExtraInfo());
                    // The wrapper stored here is what getNativePresenter returns later, so
                    // rendering only becomes possible after this assignment.
                    KsNativeAdLoader.setSessionHolder(KsNativeAdLoader.this, new AdResultWrapper(KsNativeAdLoader.getNativeAd(KsNativeAdLoader.this), KsNativeAdLoader.getCallbackHolder(KsNativeAdLoader.this)));
                    // The listener may be null, so onAdLoaded is called only when one was
                    // supplied.
                    if (KsNativeAdLoader.getCallbackRef(KsNativeAdLoader.this) != null) {
                        KsNativeAdLoader.getAdCallback(KsNativeAdLoader.this).onAdLoaded();
                    }
                } else {
                    // A usable ad is missing here, so the next load is started before the failure
                    // is reported, matching the order used in onError.
                    KsNativeAdLoader.retryNativeLoad(KsNativeAdLoader.this);
                    KsNativeAdLoader.reportFailure(KsNativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480025015L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // reads the SDK ad's internal ad info through reflection
        Field declaredField = this.nativeAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        declaredField.setAccessible(true);
        // The field value is cast to AdInfo, so a field of another type gives a ClassCastException
        // rather than a wrong result.
        AdInfo info = (AdInfo) declaredField.get(this.nativeAd);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only markShown runs here; no view is built, because showing goes through the presenter
        // from getNativePresenter.
        markShown();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025015L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets the anonymous SDK listener start the next load through loadNext; retryLoadOnError does
     * the same on the error path.
     */
    public static void retryNativeLoad(KsNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value it stored so a caller can assign and use it in one expression.
     */
    public static AdPresenter setSessionHolder(KsNativeAdLoader loader, AdPresenter sessionHolder) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.sessionHolder = sessionHolder;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionHolder;
    }

    /**
     * Stores the ad that getNativeAd and getAdObject read later; it returns the same ad it was
     * given.
     */
    public static KsNativeAd setNativeAd(KsNativeAdLoader loader, KsNativeAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.nativeAd = ad;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns the base-class placementId, which onError uses as the tag when it logs.
     */
    public static String getSlotId(KsNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = loader.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static KsNativeAd getNativeAd(KsNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        KsNativeAd ad = loader.nativeAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Passes the message to onLoadFailed; used on the SDK error path, while reportFailure serves
     * the empty-result path.
     */
    public static void reportErrorMessage(KsNativeAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getAdCallback, getCallbackHolder and getCallbackRef all return the same adListener field, so
     * a null check through one holds for the others.
     */
    public static AdListener5 getAdCallback(KsNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 callback = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Same behaviour as reportErrorMessage, passing the message to onLoadFailed.
     */
    public static void reportFailure(KsNativeAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener5 getCallbackHolder(KsNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 callback = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdListener5 getCallbackRef(KsNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 callback = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Starts the next load through loadNext after an SDK error, before the failure is reported.
     */
    public static void retryLoadOnError(KsNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025016L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdPresenter<?> getNativePresenter() {
        // Returns null until onNativeAdLoad has stored a wrapper, so callers must check for null
        // before rendering.
        return sessionHolder;
    }
}
