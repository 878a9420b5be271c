/*
 * Bridges JavaScript calls from a DWebView answer page to a native VideoContainer and to a
 * CPOnSPage2 ad page. Most bridge methods take a JSON object from the page, read flags or parse a
 * bean with fastjson, find the container through a weak reference that setContainer installs, and
 * forward the result, usually by posting to the main thread. showSplashInnerA creates or reuses
 * one CPOnSPage2 kept in a field and streams ad lifecycle events back to the page through the
 * dsbridge CompletionHandler; hideSplashInnerA hides and drops that same instance. Until
 * setContainer is called, every method that needs the container returns early or returns an empty
 * value.
 */
package com.syvetor.answer.web;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.ShowSplashInnerABean;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.view.AnswerAView;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdController2;
import unnamed.AdInfo3;
import unnamed.DebugFlags;
import unnamed.MediaStoreKeyValueStore;
import unnamed.StatusInfo;
import unnamed.StringDecoder;
import unnamed.HandlerUtils;
import unnamed.WebInterface;
import unnamed.WebViewConfig;
import unnamed.VideoContainer;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

@Keep
public class VideoWebInterface implements WebInterface {

    /**
     * The one ad page shared by showSplashInnerAInternal, which creates it lazily, and
     * hideSplashInnerA, which hides and clears it. Both touch it only inside runnables posted to
     * the main thread.
     */
    private CPOnSPage2 cpOnSPage2;

    /**
     * Weak, so this bridge does not keep the container alive. getContainer yields null if
     * setContainer was never called or the container has been collected.
     */
    public WeakReference<VideoContainer> containerReference;

    /**
     * Reads a price override string from the key-value store. Any exception is printed and turns
     * into an empty string, so makeSourceCallback falls back to the ad's own ecpm.
     */
    private String getTestEcpm() {
        String price = "";
        try {
            price = MediaStoreKeyValueStore.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }

    /**
     * Adds ad name, code, optional source type and a price to the progress object shared by one
     * show call. It does nothing when dialog or its ad info is null. Keys written here stay in
     * that object, so later event reports repeat them unless overwritten.
     */
    private void makeSourceCallback(AdController2 dialog, JSONObject progress) {
        if (dialog != null) {
            final AdInfo3 adInfo = dialog.getAdInfo();
            if (adInfo != null) {
                final String code = adInfo.getCode();
                final String name = adInfo.getName();
                final double ecpm = adInfo.getEcpm();
                try {
                    progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
                    progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                    AInfoAdSourceType sourceType = adInfo.getSourceType();
                    if (sourceType != null) {
                        progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceType.getType());
                    }
                    // In debug builds a non-empty stored price is reported as a string in place of
                    // the numeric ecpm. Release builds always report the double from AdInfo3.
                    if (DebugFlags.isDebug()) {
                        String price = getTestEcpm();
                        if (!TextUtils.isEmpty(price)) {
                            progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), price);
                        } else {
                            progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                        }
                    } else {
                        progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Null-safe dereference of the weak reference. Callers keep the result in a local so the
     * container cannot vanish between their check and their use.
     */
    public VideoContainer getContainer() {
        return containerReference != null ? containerReference.get() : null;
    }

    /**
     * Lifecycle hooks required by WebInterface. Neither one clears the container reference or the
     * ad page.
     */
    @Override
    public void onCreate(DWebView webView, WebViewConfig config) {

    }

    @Override
    public void onDestroy(DWebView webView) {

    }

    /**
     * 初始化页面信息
     */
    @JavascriptInterface
    public void videoInit(JSONObject params) {
        // Null params end the call before any parsing or container lookup.
        if (params == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                + JsonUtils.formatJson(params.toString());
        VideoContainer container = getContainer();
        if (container != null) {
            VideoInitBean initBean = null;
            // A parse failure only prints the exception. initVideo still runs, with a null bean.
            try {
                initBean = JSON.parseObject(params.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final VideoInitBean initBean1 = initBean;
            // @JavascriptInterface methods run on a WebView background thread, so the container's
            // view work is posted to the main thread.
            HandlerUtils.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    container.initVideo(initBean1);
                }
            }, false);
        }
    }

    /**
     * Same parsing path as videoInit, but the bean goes to refreshVideo, so the page can replace
     * its challenge data without a new init.
     */
    @JavascriptInterface
    public void setNewChallengeData(JSONObject params) {
        if (params == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                + JsonUtils.formatJson(params.toString());
        VideoContainer container = getContainer();
        if (container != null) {
            VideoInitBean initBean = null;
            try {
                initBean = JSON.parseObject(params.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final VideoInitBean initBean1 = initBean;
            HandlerUtils.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    container.refreshVideo(initBean1);
                }
            }, false);
        }
    }

    /**
     * 视频回答宣告是否可以答题
     */
    @JavascriptInterface
    public void videoCanAnswer(JSONObject params) {
        if (params == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                + JsonUtils.formatJson(params.toString());
        // optBoolean yields false when the key is absent. Unlike most other setters, setCanAnswer
        // is called directly on the bridge thread.
        boolean can = params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final VideoContainer container = getContainer();
        if (container != null) {
            container.setCanAnswer(can);
        }
    }

    /**
     * 视频回答动画指引
     */
    @JavascriptInterface
    public void videoGuideAnswer(JSONObject params) {
        if (params == null) {
            return;
        }
        // A missing key means false, and the container is then asked not to show the guide.
        boolean gestureGuide = params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final VideoContainer container = getContainer();
        if (container != null) {
            HandlerUtils.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    container.showGuideAnswer(gestureGuide);
                }
            }, false);
        }
    }

    /**
     * 视频回答禁止触摸区域
     */
    @JavascriptInterface
    public void videoDisableTouchArea(JSONObject params) {
        if (params == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                + JsonUtils.formatJson(params.toString());
        // The value is read as a string and parsed as a JSON array of DisableTouchAreaBean. This
        // parse is not wrapped in try/catch, so a parse exception leaves this method. The list is
        // handed over on the bridge thread.
        List<DisableTouchAreaBean> disableTouchAreaBeans = JSON.parseArray(params.optString(StringDecoder.decode(new byte[]{},
                new byte[]{})), DisableTouchAreaBean.class);
        final VideoContainer container = getContainer();
        if (container != null) {
            container.updateDisableTouchAreas(disableTouchAreaBeans);
        }
    }

    /**
     * Returns the container's current touch areas serialized as a JSON string, or null when there
     * is no container. params is not read.
     */
    @JavascriptInterface
    public String getSelectionBoxArea(JSONObject params) {
        VideoContainer container = getContainer();
        if (container != null) {
            List<?> touchAreas = container.currentDisableTouchAreas();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String rectsMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + JSON.toJSONString(touchAreas);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String screenHeightMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + ScreenUtils.getScreenHeight();
            return JSON.toJSONString(touchAreas);
        }
        return null;
    }

    /**
     * Returns the container's size string as the container formats it, or an empty string when no
     * container is set. params is ignored.
     */
    @JavascriptInterface
    public String getContainerSize(JSONObject params) {
        VideoContainer container = getContainer();
        if (container != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + container.getContainerSize();
            return container.getContainerSize();
        }
        return "";
    }

    @JavascriptInterface
    public void videoShow(JSONObject params) {
        if (params == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                + JsonUtils.formatJson(params.toString());
        // A missing key gives false. The state change goes through runOnMainThread rather than the
        // posting helper.
        boolean show = params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final VideoContainer container = getContainer();
        if (container != null) {
            HandlerUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    container.setShowState(show);
                }
            });
        }
    }

    /**
     * Accepts the call from the page and does nothing with it.
     */
    @JavascriptInterface
    public void setUserLabel(JSONObject params) {

    }

    @JavascriptInterface
    public void preloadSplashInnerA(JSONObject params) {
        if (params == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                + JsonUtils.formatJson(params.toString());
        final VideoContainer container = getContainer();
        if (container != null) {
            // The space id is read inside the runnable, so params is only read once the main
            // thread runs it. Nothing is shown if the container has no answer layout.
            HandlerUtils.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    ViewGroup answerLayout = container.getAnswerLayout();
                    if (answerLayout != null) {
                        String spaceId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CPOnSPage2.Launcher.showDialog(answerLayout, spaceId);
                    }
                }
            }, false);
        }
    }

    /**
     * 页面选择回调
     */
    @JavascriptInterface
    public void pageSelect(JSONObject params) {
        if (params == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                + JsonUtils.formatJson(params.toString());
        // The bean is parsed before the container check. A failed parse sends null to
        // onAnswerCallback.
        AnswerWebCallbackBean callbackBean = null;
        try {
            callbackBean = JSON.parseObject(params.toString(), AnswerWebCallbackBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VideoContainer container = getContainer();
        if (container != null) {
            final AnswerWebCallbackBean callbackBean1 = callbackBean;
            HandlerUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    container.onAnswerCallback(callbackBean1);
                }
            });
        }
    }

    /**
     * 展示闪屏广告
     */
    @JavascriptInterface
    public void showSplashInnerA(JSONObject params, CompletionHandler handler) {
        // handler is captured for the whole ad session. With no container set, the page never
        // receives any progress data.
        if (params == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                + JsonUtils.formatJson(params.toString());
        final VideoContainer container = getContainer();
        if (container != null) {
            HandlerUtils.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    showSplashInnerAInternal(params, container, handler);
                }
            }, false);
        }
    }

    @JavascriptInterface
    public void hideSplashInnerA(JSONObject params) {
        if (params == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                + JsonUtils.formatJson(params.toString());
        // Does not depend on the container. Clearing the field makes the next showSplashInnerA
        // build a fresh CPOnSPage2.
        HandlerUtils.postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (cpOnSPage2 != null) {
                    cpOnSPage2.hide();
                    cpOnSPage2 = null;
                }
            }
        }, false);
    }

    /**
     * 重置视频回答页接口
     */
    @JavascriptInterface
    public void resetVideoAnswer(JSONObject params) {
        // There is no null check here. String.valueOf turns a null params into the text null, so
        // formatting does not throw, and the reset still runs.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                + JsonUtils.formatJson(String.valueOf(params));
        VideoContainer container = getContainer();
        if (container != null) {
            HandlerUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    container.resetVideoAnswer();
                }
            });
        }
    }

    /**
     * Replaces any earlier reference. Passing null wraps null, so getContainer then returns null.
     */
    public void setContainer(VideoContainer container) {
        containerReference = new WeakReference<>(container);
    }

    /**
     * Runs on the main thread. It builds the optional AnswerAView, reads the space id and timeout,
     * and shows the ad page with a callback that reports each event to the page.
     */
    private void showSplashInnerAInternal(JSONObject params, VideoContainer container, CompletionHandler handler) {
        AnswerAView answerView = null;
        ShowSplashInnerABean splashBean;
        try {
            // A parse failure sets splashBean to null. The page is then shown without an
            // AnswerAView instead of aborting.
            splashBean = JSON.parseObject(params.toString(), ShowSplashInnerABean.class);
        } catch (Exception e) {
            e.printStackTrace();
            splashBean = null;
        }
        ViewGroup group = container.getAnswerLayout();
        if (group != null) {
            // Reused across calls until hideSplashInnerA clears it, so repeated show calls all go
            // to the same CPOnSPage2.
            if (cpOnSPage2 == null) {
                cpOnSPage2 = new CPOnSPage2(group.getContext());
            }
            if (splashBean != null) {
                answerView = new AnswerAView(group.getContext());
                answerView.bind(splashBean);
            }
            String spaceId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optLong returns 5000 when the key is missing or its value cannot be read as a
            // number.
            long timeout = params.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 5000L);
            // One progress object per show call, shared by every callback below. Each event
            // overwrites the status key and resends the whole object.
            final JSONObject progress = new JSONObject();
            try {
                // A failed put is ignored, and progress then starts without the space id.
                progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), spaceId);
            } catch (JSONException e) {
            }
            // every ad event reports its status code and ad source info back to the page
            cpOnSPage2.show(group, answerView, spaceId, timeout, new CPOnSPage2.Callback2() {
                @Override
                public void onRewardFinished() {
                    // Each callback calls super first, then writes its status code: loaded 1,
                    // message 2, show 3, click 4, error 5, close 6, reward finished 7, complete 8,
                    // reward verified 9, skip 10. For example, loaded followed by show sends the
                    // object twice, first with 1 and then with 3.
                    super.onRewardFinished();
                    try {
                        progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
                        VideoWebInterface.this.makeSourceCallback(getDialog(), progress);
                        // A JSONException from the put skips this send, so the page misses this
                        // one event.
                        handler.setProgressData(progress.toString());
                    } catch (JSONException e) {
                    }
                }

                @Override
                public void onAdExposure() {
                    // Exposure calls only super, so the page gets no report for it.
                    super.onAdExposure();
                }

                @Override
                public void onAdClose() {
                    super.onAdClose();
                    try {
                        progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                        VideoWebInterface.this.makeSourceCallback(getDialog(), progress);
                        handler.setProgressData(progress.toString());
                    } catch (JSONException e) {
                    }
                }

                @Override
                public void onAdError(StatusInfo errorInfo) {
                    // Error events are the only ones that add a label. That key stays in the
                    // shared object, so a close after an error still carries the label.
                    super.onAdError(errorInfo);
                    try {
                        progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
                        progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorInfo.getLabel());
                        VideoWebInterface.this.makeSourceCallback(getDialog(), progress);
                        handler.setProgressData(progress.toString());
                    } catch (JSONException e) {
                    }
                }

                @Override
                public void onAdComplete() {
                    super.onAdComplete();
                    try {
                        progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
                        VideoWebInterface.this.makeSourceCallback(getDialog(), progress);
                        handler.setProgressData(progress.toString());
                    } catch (JSONException e) {
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    try {
                        progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                        VideoWebInterface.this.makeSourceCallback(getDialog(), progress);
                        handler.setProgressData(progress.toString());
                    } catch (JSONException e) {
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                        VideoWebInterface.this.makeSourceCallback(getDialog(), progress);
                        handler.setProgressData(progress.toString());
                    } catch (JSONException e) {
                    }
                }

                @Override
                public void onRewardVerified() {
                    super.onRewardVerified();
                    try {
                        progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                        VideoWebInterface.this.makeSourceCallback(getDialog(), progress);
                        handler.setProgressData(progress.toString());
                    } catch (JSONException e) {
                    }
                }

                @Override
                public void onAdClick() {
                    super.onAdClick();
                    try {
                        progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                        VideoWebInterface.this.makeSourceCallback(getDialog(), progress);
                        handler.setProgressData(progress.toString());
                    } catch (JSONException e) {
                    }
                }

                @Override
                public void onAdSkip() {
                    super.onAdSkip();
                    try {
                        progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
                        VideoWebInterface.this.makeSourceCallback(getDialog(), progress);
                        handler.setProgressData(progress.toString());
                    } catch (JSONException e) {
                    }
                }

                @Override
                public void onAdMessage(String msg) {
                    // The message text is not forwarded; the page only learns that a message event
                    // with code 2 happened.
                    super.onAdMessage(msg);
                    try {
                        progress.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                        VideoWebInterface.this.makeSourceCallback(getDialog(), progress);
                        handler.setProgressData(progress.toString());
                    } catch (JSONException e) {
                    }
                }
            });
        }
    }
}
