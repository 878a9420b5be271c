/*
 * Keeps one ad instance per id, where the id is read from a JSON parameter object, and creates
 * each instance through the component manager's ad provider the first time it is loaded. loadAd
 * attaches a listener that sends each ad event to the caller's callback as a JSON string holding
 * the id and a numeric status, and it marks the id ready once loading finishes. The show,
 * schedule, dismiss and show-loaded methods look the instance up by the same id, so they do
 * nothing until loadAd has created it. Queued actions and ready-gated shows are posted to the main
 * thread and dropped after markDestroyed. The adBlocked flag and lastShowTime are static, so every
 * manager shares them.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSlotManager {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared by every manager. It starts at 0 and is set to System.currentTimeMillis() only when
     * an ad closes while adBlocked is still true.
     */
    private static long lastShowTime = 0;
    /**
     * Set true by onAdShow; cleared by onAdClose, or by onAdError when the code is not the success
     * code.
     */
    private static boolean adBlocked = false;
    /**
     * One instance per id, filled by loadAd. No method here removes entries, so a dismissed
     * instance is reused by the next loadAd for that id.
     */
    private HashMap<String, AdInstance> adMap;
    /**
     * A missing entry counts as not ready, because showIfReady only proceeds on an exact
     * Boolean.TRUE.
     */
    private HashMap<String, Boolean> readyStates;
    // 等待展示结果时执行的任务，按广告 id 存放
    private HashMap<String, Runnable> pendingActions;
    /**
     * Used to build requests and containers, and as the fallback when ActivityUtils has no top
     * activity.
     */
    private Activity activity;
    /**
     * Nothing shown here resets this flag. Only queuePendingAction and showAdInternal check it;
     * loadAd and the listener callbacks keep running.
     */
    private boolean destroyed = false;

    public AdSlotManager(Activity activity) {
        this.adMap = new HashMap<>();
        this.readyStates = new HashMap<>();
        this.pendingActions = new HashMap<>();
        this.activity = activity;
    }

    public static HashMap getReadyStates(AdSlotManager adSlotManager) {
        return adSlotManager.readyStates;
    }

    /**
     * The runnable is stored before showForResult so the listener can find it under the id. A
     * second call for the same id replaces the first runnable. It runs only when onAdError reports
     * the provider's success code; onAdShow discards it unrun.
     */
    private void queuePendingAction(String adId, Runnable runnable, AdInstance adInstance) {
        if (this.destroyed) {
            return;
        }
        this.pendingActions.put(adId, runnable);
        adInstance.showForResult(this.activity);
    }

    public void markDestroyed() {
        this.destroyed = true;
    }

    public static HashMap getAdMap(AdSlotManager adSlotManager) {
        return adSlotManager.adMap;
    }

    /**
     * Returns the stored value, as setAdBlocked does, so the caller can assign and use it in one
     * expression.
     */
    public static long setLastShowTime(long time) {
        lastShowTime = time;
        return time;
    }

    public static boolean isAdBlocked() {
        return adBlocked;
    }

    public static long getLastShowTime() {
        return lastShowTime;
    }

    public static boolean setAdBlocked(boolean blocked) {
        adBlocked = blocked;
        return blocked;
    }

    public static HashMap getPendingActions(AdSlotManager adSlotManager) {
        return adSlotManager.pendingActions;
    }

    /**
     * Returns null for null params; otherwise it returns the instance for the id. The listener is
     * built only when the instance is new, so a later call for the same id keeps the first call's
     * callback and status object. The position-1 layout path returns before load() is reached, and
     * every other path ends in load().
     */
    public AdInstance loadAd(JSONObject adParams, AdCallback4 callback) throws JSONException {
        if (adParams == null || this.adMap == null) {
            return null;
        }

        // 从 Json 中解析广告信息
        String adId = adParams.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Made once per new instance and captured by the listener, so all events write into this
        // same object. Each event overwrites the status value, and keys added earlier, such as the
        // error label, stay for later messages.
        final JSONObject jSONObjectForCallback = new JSONObject();
        jSONObjectForCallback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);

        AdInstance adInstance = this.adMap.get(adId);
        // Reset before any loading, so reloading an id hides it from showIfReady until onAdLoaded
        // fires again.
        this.readyStates.put(adId, false); // 设置未准备好
        if (adInstance == null) { // 如果广告实例还没有创建
            AdRequest adRequest = new AdRequest();
            adRequest.setActivity(this.activity); // 数据请求对象

            adRequest.setPlacementId(adId);
            // Status values sent to the callback: 1 loaded, 2 message, 3 click, 4 show, 5 error, 6
            // close, 7 complete, 8 skip, 9 reward finished, 10 reward verified.
            AdListener6 adListener = new AdListener6() { // 设置监听器
                // A code equal to the provider's success code is treated as the result a queued
                // action waits for: the action runs, then is removed. Any other code reports
                // status 5 with the label and clears adBlocked, and it runs no queued action.
                @Override
                public void onAdError(StatusInfo statusInfo) {
                    Runnable task;
                    super.onAdError(statusInfo);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (statusInfo.getCode() == ComponentManager.Companion.getInstance().getAdStatus().getSuccessCode()) {
                        if ((task = (Runnable) AdSlotManager.getPendingActions(AdSlotManager.this).get(adId)) != null) {
                            task.run();
                            AdSlotManager.getPendingActions(AdSlotManager.this).remove(adId);
                        }
                    } else {
                        try {
                            jSONObjectForCallback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
                            jSONObjectForCallback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statusInfo.getLabel());
                            callback.onStatus(jSONObjectForCallback.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AdSlotManager.setAdBlocked(false);
                    }
                }

                @Override
                public void onAdComplete() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        jSONObjectForCallback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
                        callback.onStatus(jSONObjectForCallback.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Reports status 6. Only a close that follows a show, while adBlocked is still
                // true, records the close time, so a close after an error leaves lastShowTime
                // unchanged.
                @Override
                public void onAdClose() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        jSONObjectForCallback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                        callback.onStatus(jSONObjectForCallback.toString());
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    if (AdSlotManager.isAdBlocked()) {
                        AdSlotManager.setAdBlocked(false);
                        AdSlotManager.setLastShowTime(System.currentTimeMillis());
                    }
                }

                @Override
                public void onAdSkip() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        jSONObjectForCallback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
                        callback.onStatus(jSONObjectForCallback.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClick() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        jSONObjectForCallback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                        callback.onStatus(jSONObjectForCallback.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The ready flag is set before status 1 goes out, so a showIfReady called from
                // inside the callback already finds the id ready.
                @Override
                public void onAdLoaded() {
                    AdSlotManager.getReadyStates(AdSlotManager.this).put(adId, true);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        jSONObjectForCallback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                        callback.onStatus(jSONObjectForCallback.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRewardFinished() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        jSONObjectForCallback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                        callback.onStatus(jSONObjectForCallback.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Drops any queued action for the id without running it, then reports status 4 and
                // sets adBlocked. Tracking runs only when APPLICATION_ID has the decoded prefix,
                // and it reads the instance back from adMap by id for show, exposure and
                // impression events.
                @Override
                public void onAdShow() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    Runnable task = (Runnable) AdSlotManager.getPendingActions(AdSlotManager.this).get(adId);
                    if (task != null) {
                        AdSlotManager.getPendingActions(AdSlotManager.this).remove(adId);
                    }
                    try {
                        jSONObjectForCallback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                        callback.onStatus(jSONObjectForCallback.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AdSlotManager.setAdBlocked(true);
                    if (AppConstants6.APPLICATION_ID.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        SensorsMustangAD.Companion adSensors = SensorsMustangAD.Companion;
                        adSensors.getInstance().trackShow((AdInstance) AdSlotManager.getAdMap(AdSlotManager.this).get(adId));
                        adSensors.getInstance().trackExposure((AdInstance) AdSlotManager.getAdMap(AdSlotManager.this).get(adId));
                        adSensors.getInstance().trackImpression((AdInstance) AdSlotManager.getAdMap(AdSlotManager.this).get(adId), adId);
                    }
                }

                @Override
                public void onRewardVerified() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        jSONObjectForCallback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
                        callback.onStatus(jSONObjectForCallback.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdMessage(String str) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String strA = StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
                    try {
                        jSONObjectForCallback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                        callback.onStatus(jSONObjectForCallback.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };

            // The layout path needs position 1 and both sizes present, because -1 is the default
            // for a missing key. Sizes are fractions of the screen: a width of 0.5 on a
            // 1080-pixel-wide screen sets the right edge to 540.
            int adPosition = adParams.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            if (adPosition == 1) {
                double adWidth = adParams.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                double adHeight = adParams.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                if (adWidth != -1 && adHeight != -1) {
                    // container sized as a fraction of the screen
                    FrameLayout container = new FrameLayout(this.activity);
                    container.setLeft(0);
                    container.setRight((int) (adWidth * ScreenUtils.getScreenWidth()));
                    container.setTop(0);
                    container.setBottom((int) (adHeight * ScreenUtils.getScreenHeight()));
                    adRequest.setContainer(container);

                    // Built through loadWithLayout from the raw params and the listener. It is
                    // stored in adMap before returning, so later calls find it.
                    adInstance = ComponentManager.Companion.getInstance().getAdProvider().loadWithLayout(this.activity, adParams, adListener);

                    String adTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
                    this.adMap.put(adId, adInstance);
                    return adInstance;
                }
            }

            // Reached for any other position, a missing position, or when either size is missing.
            adInstance = ComponentManager.Companion.getInstance().getAdProvider().createAd(adRequest, adListener);


            String adTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;

            this.adMap.put(adId, adInstance);
        }
        adInstance.load();

        return adInstance;
    }

    // 显示广告（如果加载成功的话）
    public void showIfReady(JSONObject adParams) throws JSONException {
        // With no position key, optInt returns 0, so the show goes through instance.show rather
        // than the provider path. If the id is not ready yet, the call does nothing and nothing
        // retries it.
        if (this.adMap == null) {
            return;
        }
        String adId = adParams.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int adPosition = adParams.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdInstance adInstance = this.adMap.get(adId);
        if (adInstance == null) { // 空则返回
            return;
        }
        if (Boolean.TRUE.equals(this.readyStates.get(adId))) { // 广告加载完毕
            // 显示广告
            HandlerUtils.postToMainThread(() -> showAdInternal(adPosition, adParams, adInstance), false);
        }
    }

    /**
     * Runs on the main thread. The destroyed check happens here, after posting, so a destroy that
     * lands between post and run still stops the show.
     */
    private void showAdInternal(final int adPosition, final JSONObject adParams, final AdInstance adInstance) {
        if (this.destroyed) {
            return;
        }
        // Shows on whatever activity is on top, falling back to the activity given to the
        // constructor.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            topActivity = this.activity;
        }
        // Position 1 matches the layout path in loadAd and shows through the provider with the
        // params; all other positions call the instance directly.
        if (adPosition == 1) {
            ComponentManager.Companion.getInstance().getAdProvider().showAd(topActivity, adParams, adInstance);
        } else {
            adInstance.show(topActivity);
        }
    }

    /**
     * An unknown id is ignored, with no queueing and no show. Otherwise the runnable is stored and
     * showForResult is called on the main thread.
     */
    public void scheduleRunnable(JSONObject adParams, Runnable runnable) {
        if (adParams == null) {
            return;
        }
        if (this.adMap == null) {
            return;
        }
        final String adId = adParams.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        final AdInstance adInstance = this.adMap.get(adId);

        if (adInstance != null) {
            HandlerUtils.postToMainThread(() -> queuePendingAction(adId, runnable, adInstance), false);
        }
    }

    /**
     * Returns true only when an instance exists and dismiss was called. It returns false for null
     * params, an empty id or an unknown id. The instance stays in adMap and readyStates is left
     * unchanged.
     */
    public boolean dismissAd(JSONObject adParams) {
        if (adParams == null) {
            return false;
        }
        String adId = adParams.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        AdInstance adInstance = this.adMap.get(adId);
        if (adInstance != null) {
            adInstance.dismiss();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return true;
        }
        return false;
    }

    /**
     * Unlike showIfReady, this calls showLoaded on the caller's thread. It checks neither
     * readyStates nor destroyed, and it returns false for null params, an empty id or an unknown
     * id.
     */
    public boolean showLoadedAd(JSONObject adParams) {
        if (adParams == null) {
            return false;
        }
        String adId = adParams.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            AdInstance adInstance = this.adMap.get(adId);
            if (adInstance != null) {
                adInstance.showLoaded();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }
}
