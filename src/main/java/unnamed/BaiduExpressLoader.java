/*
 * Loads one native express feed ad through the Baidu mobads SDK, reports the outcome to the shared
 * ad-loading base class, and places the rendered view into a container when asked. loadAd sends a
 * request whose callbacks either keep the first returned response, attach interaction handlers and
 * render it, or report a failure through onLoadFailed and pass control to the next source with
 * loadNext. The stored expressResponse is the state every later step shares: showAd adds its view
 * only while it exists and is available, bidding results go back to it on exposure or in
 * notifyBidLost, and getAdObject reads a field from it by reflection. The outer listener hears
 * onAdLoaded only after rendering succeeds, not when the data arrives. The static helpers each
 * read or write one field, or forward to one base-class method, on behalf of the anonymous
 * callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流广告加载器。
 */
public class BaiduExpressLoader extends AbstractAdLoader2 {

    private static final int EXPRESS_STYLE_FEED = 41;
    /**
     * 百度的加载对象
     */
    private final BaiduNativeManager nativeManager;

    /**
     * 加载成功过的结果对象
     */
    private ExpressResponse expressResponse;

    /**
     * @param context           待使用的{@link Context}
     * @param messenger         当前广告源最外层配置对象
     * @param positionConfig    当前广告源对应广告位的配置对象
     * @param adListener        由外部传入的广告事件回调
     * @param viewState         广告的组件容器
     */
    public BaiduExpressLoader(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfig, AdListener5 adListener, ViewState viewState, String requestId) {
        // The base class keeps the context, configuration, listener, view state and requestId; the
        // callbacks and helpers below read the inherited adListener, viewState, requestId and
        // LOG_TAG fields it holds.
        super(context, messenger, positionConfig, adListener, viewState, requestId);
        // The manager is built once per loader with the same requestId, so each loadAd call on
        // this instance reuses it.
        nativeManager = new BaiduNativeManager(context, requestId);
    }

    /**
     * Starts a request and returns; the result is handled later in onNativeLoad, onNoAd or
     * onNativeFail. Each of those callbacks ends either by storing and rendering a response, or by
     * calling onLoadFailed and then loadNext.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The request parameters come from the base class builder, so size and other request
        // options are set there, not here.
        RequestParameters requestParameters = this.buildRequestParameters().build();

        /*
         * 调用百度的SDK开始加载，
         * 在 {@link ExpressAdListener#onNativeLoad(List)} 事件回调中处理加载结果
         * 在 {@link ExpressAdListener#onNoAd(int, String)} 事件回调中处理加载失败原因
         */
        nativeManager.setAppSid(AppBootstrap.getConfig().getBaiduAppId());
        // The app id is set on the manager just before this call, so a changed id in the bootstrap
        // config takes effect on the next load.
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            // Receives the returned ads. Only the first element is used; any further responses in
            // the list are ignored and never rendered or reported.
            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(getLogTagForNativeLoad(BaiduExpressLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failed load: the failure is reported first,
                // then the next source is tried, and the method returns before any response is
                // stored.
                if (list == null || list.size() == 0) {
                    reportEmptyListError(BaiduExpressLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Report comes before loadNext so the failure is recorded for this source
                    // before control moves on to the next one.
                    retryWithNextSource(BaiduExpressLoader.this);
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1712480024882L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Overwrites any response kept from an earlier load, so later showAd, bidding and
                // reflection calls all refer to this newest response.
                setExpressResponse(BaiduExpressLoader.this, list.get(0));
                // ECPM is stored only when isFinished() is true; otherwise the response is still
                // rendered but no price is recorded through setEcpm.
                if (isFinished()) {
                    // ecpm 取自 ExpressResponse#getECPMLevel()
                    double value = parseEcpm(getExpressResponse(BaiduExpressLoader.this).getECPMLevel());
                    // parseEcpm returns a primitive double that is boxed into the Double parameter
                    // of reportEcpm.
                    reportEcpm(BaiduExpressLoader.this, value);
                }
                // Handlers are attached before render() below, so the render success or failure
                // callbacks raised by that call reach this listener.
                getExpressResponse(BaiduExpressLoader.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        // Forwards a click to the outer listener as onAdClicked.
                        long startTime = System.currentTimeMillis();
                        LogUtil.error(getLogTagForClick(BaiduExpressLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // getClickCallback and getClickListener both return the same adListener
                        // field, so the null check guards the very object that is called.
                        if (getClickCallback(BaiduExpressLoader.this) != null) {
                            getClickListener(BaiduExpressLoader.this).onAdClicked();
                        }
                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1712480024884L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        // An exposure notifies the outer listener with onAdShowed and then tells
                        // the SDK that this response won its bid.
                        long startTime = System.currentTimeMillis();
                        LogUtil.error(getLogTagForLoad(BaiduExpressLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // getExposeListener and getExposeCallback both return adListener, so the
                        // check and the call use the same object.
                        if (getExposeListener(BaiduExpressLoader.this) != null) {
                            getExposeCallback(BaiduExpressLoader.this).onAdShowed();
                        }
                        if (getExpressResponse(BaiduExpressLoader.this) != null) {
                            // getPositionId returns the loader's requestId, so the logged id is
                            // that request id.
                            LogUtil.debugChunked(getLogTagForExpose(BaiduExpressLoader.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId(BaiduExpressLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getExpressResponse(BaiduExpressLoader.this).getECPMLevel());
                            // The winning price reported to the SDK is the response's own ECPM
                            // level string, not the value stored through reportEcpm.
                            getExpressResponse(BaiduExpressLoader.this).biddingSuccess(getExpressResponse(BaiduExpressLoader.this).getECPMLevel());
                        }
                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1712480024884L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String reason, int code) {
                        // A render failure is treated like a load failure: the error text combines
                        // the numeric code with the reason, is reported through onLoadFailed, and
                        // then the next source is tried with loadNext.
                        long startTime = System.currentTimeMillis();
                        String errorInfo = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                        LogUtil.error(getLogTagForRenderFail(BaiduExpressLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo);
                        reportLoadError(BaiduExpressLoader.this, errorInfo);
                        fallbackAfterExposeFail(BaiduExpressLoader.this);
                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1712480024884L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        // Only a successful render tells the outer listener onAdLoaded, so load
                        // success as seen from outside means the view is ready. The width and
                        // height are logged but not kept.
                        long startTime = System.currentTimeMillis();
                        LogUtil.error(getLogTagForRenderSuccess(BaiduExpressLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                        // getLoadedCallback and getAdListener both return adListener; the null
                        // check protects the onAdLoaded call.
                        if (getLoadedCallback(BaiduExpressLoader.this) != null) {
                            getAdListener(BaiduExpressLoader.this).onAdLoaded();
                        }
                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1712480024884L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        // This callback only logs; it neither notifies the outer listener nor
                        // changes any state.
                        long startTime = System.currentTimeMillis();
                        LogUtil.error(getLogTagForUnionClick(BaiduExpressLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1712480024884L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                // render() is the last step of a successful load; its outcome arrives in
                // onAdRenderSuccess or onAdRenderFail above.
                getExpressResponse(BaiduExpressLoader.this).render();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712480024882L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int errorCode, String errorMessage) {
                // No ad was returned. The code and message are joined into one error text, passed
                // to onLoadFailed, and the next source is tried.
                long startTime = System.currentTimeMillis();
                String errorInfo = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage;
                LogUtil.error(getLogTagForNoAd(BaiduExpressLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo);
                reportNoAdError(BaiduExpressLoader.this, errorInfo);
                fallbackAfterNoAd(BaiduExpressLoader.this);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712480024882L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 加载失败
             */
            @Override
            public void onNativeFail(int errorCode, String errorMessage) {
                // Same handling as onNoAd: the failure text combining code and message goes to
                // onLoadFailed, then loadNext moves on to the next source.
                long startTime = System.currentTimeMillis();
                String errorInfo = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage;
                LogUtil.error(getLogTagForNativeFail(BaiduExpressLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo);
                reportNativeFailure(BaiduExpressLoader.this, errorInfo);
                fallbackAfterNativeFail(BaiduExpressLoader.this);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712480024882L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 跳转落地页被关闭
             */
            @Override
            public void onLpClosed() {
                // Only logs; closing the landing page does not change loader state or notify the
                // outer listener.
                long startTime = System.currentTimeMillis();
                LogUtil.info(getLogTagForLandingClose(BaiduExpressLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712480024882L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 视频下载失败
             */
            @Override
            public void onVideoDownloadFailed() {
                // Video download outcomes are only logged; neither result affects loading,
                // rendering or the listener.
                long startTime = System.currentTimeMillis();
                LogUtil.info(getLogTagForVideoFail(BaiduExpressLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712480024882L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 视频缓存/下载完成后回调
             */
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtil.info(getLogTagForVideoSuccess(BaiduExpressLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712480024882L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite its name, returns the loader's requestId field.
     */
    public static String getPositionId(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        String positionId = loader.requestId;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return positionId;
    }

    /**
     * This and the other getLogTagFor helpers all return the same inherited LOG_TAG, so every
     * callback logs under one tag.
     */
    public static String getLogTagForLoad(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        String logTag = loader.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return logTag;
    }

    /**
     * This helper and getClickListener, getExposeCallback, getLoadedCallback, getAdListener and
     * getClickCallback each return the same adListener field and may return null.
     */
    public static AdListener5 getExposeListener(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static String getLogTagForLandingClose(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        String logTag = loader.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return logTag;
    }

    public static String getLogTagForVideoFail(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        String logTag = loader.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return logTag;
    }

    /**
     * Stores the price on the loader through the base class setEcpm.
     */
    public static void reportEcpm(BaiduExpressLoader loader, Double ecpm) {
        long startTime = System.currentTimeMillis();
        loader.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This helper, fallbackAfterExposeFail, fallbackAfterNoAd and retryWithNextSource all call
     * loadNext, which hands the request to the next ad source.
     */
    public static void fallbackAfterNativeFail(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTagForNativeFail(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        String logTag = loader.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return logTag;
    }

    public static String getLogTagForUnionClick(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        String logTag = loader.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return logTag;
    }

    /**
     * Writes the field and returns the response passed in, so a caller can store and use it in one
     * expression.
     */
    public static ExpressResponse setExpressResponse(BaiduExpressLoader loader, ExpressResponse response) {
        long startTime = System.currentTimeMillis();
        loader.expressResponse = response;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return response;
    }

    /**
     * reportLoadError, reportNoAdError, reportNativeFailure and reportEmptyListError all forward
     * the error text to the base class onLoadFailed; only the callers differ.
     */
    public static void reportLoadError(BaiduExpressLoader loader, String error) {
        long startTime = System.currentTimeMillis();
        loader.onLoadFailed(error);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTagForRenderFail(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        String logTag = loader.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return logTag;
    }

    public static void reportNoAdError(BaiduExpressLoader loader, String error) {
        long startTime = System.currentTimeMillis();
        loader.onLoadFailed(error);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportNativeFailure(BaiduExpressLoader loader, String error) {
        long startTime = System.currentTimeMillis();
        loader.onLoadFailed(error);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportEmptyListError(BaiduExpressLoader loader, String error) {
        long startTime = System.currentTimeMillis();
        loader.onLoadFailed(error);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTagForVideoSuccess(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        String logTag = loader.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return logTag;
    }

    public static void fallbackAfterExposeFail(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTagForRenderSuccess(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        String logTag = loader.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return logTag;
    }

    public static String getLogTagForExpose(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        String logTag = loader.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return logTag;
    }

    /**
     * Returns the stored response, which stays null until onNativeLoad receives a non-empty list.
     */
    public static ExpressResponse getExpressResponse(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        ExpressResponse response = loader.expressResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return response;
    }

    public static AdListener5 getClickListener(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static AdListener5 getExposeCallback(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static void fallbackAfterNoAd(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void retryWithNextSource(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener5 getLoadedCallback(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static AdListener5 getAdListener(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static AdListener5 getClickCallback(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static String getLogTagForNoAd(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        String logTag = loader.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return logTag;
    }

    public static String getLogTagForClick(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        String logTag = loader.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return logTag;
    }

    public static String getLogTagForNativeLoad(BaiduExpressLoader loader) {
        long startTime = System.currentTimeMillis();
        String logTag = loader.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return logTag;
    }

    /**
     * Adds the loaded ad view to the view state's container. Any failure is reported with
     * notifyError and code -100, whether there is no usable response or no container or view.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // A response that was never stored, or one the SDK reports as no longer available, is
        // rejected before any view is touched.
        if(expressResponse == null || (!expressResponse.isAdAvailable())) {
            this.notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024877L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // getExpressAdView may return null, so it is checked together with the container below.
        View adView = expressResponse.getExpressAdView();
        if(viewState.getContainer() != null && adView != null) {
            // Style type 41 gets three quarters of the screen width with wrapped height; any other
            // style fills the parent's width. For example, on a screen 1080 pixels wide, style 41
            // gives 1080 * 3 / 4 = 810 pixels.
            ViewGroup.LayoutParams params = expressResponse.getStyleType() == 41 ? new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT) : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The activity is bound for interaction before the view is added to the container.
            expressResponse.bindInteractionActivity(activity);
            viewState.getContainer().addView(adView, params);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024877L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Reached when the container or the ad view is null; it uses the same -100 code as the
        // missing-response case, so callers cannot tell the two apart by code alone.
        this.notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * @param adLoader 被竞胜的广告源加载器
     */
    @Override
    public void notifyBidLost(AdLoader adLoader) {
        // Called when another loader wins the bid. The base class handles it first, and then the
        // SDK is told of the loss.
        long startTime = System.currentTimeMillis();
        super.notifyBidLost(adLoader);
        // Without a stored response the SDK is not told of the loss; only the base class handling
        // runs.
        if (expressResponse != null) {
            String ecpmStatus = getEcpmStatus();
            // The map describing the winning loader is built by the base class from adLoader and
            // is passed to biddingFail exactly as built.
            HashMap map = buildAdTypeMap(adLoader);
            LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmStatus + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
            // The loss report carries the status from getEcpmStatus together with the winner's
            // map.
            expressResponse.biddingFail(ecpmStatus, map);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        // Adds no condition of its own; the base class alone decides whether this source is
        // enabled.
        boolean enabled = super.isEnabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return enabled;
    }

    /**
     * 通过反射读取 {@link ExpressResponse} 内部的广告对象
     */
    @Override
    public Object getAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Uses the current expressResponse; called before a successful load, it passes null to the
        // reflection helper.
        ReflectUtils reflector = ReflectUtils.reflect(expressResponse);
        Object adObject = reflector.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adObject;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // This loader always reports itself as a FEED source.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return type;
    }
}
