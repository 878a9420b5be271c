/*
 * Runs one reward-video flow. processPendingReward first checks eligibility, then acts on the
 * value held in pendingReward: 0 waits up to five seconds for setPendingValue, -1 ends the flow,
 * and any other value requests an ad with it. The loaded ad's info, or in debug builds a locally
 * typed ecpm, is posted as JSON through ApiClient; on success a flag and the ecpm are saved in
 * AppPreferences. Every outcome ends in finishRewardFlow or refreshReward, which post a sticky
 * RewardStateEvent and call the status and reward providers. isRequesting, shared by
 * processPendingReward, setPendingValue and the timer callback, decides whether a late value is
 * used at once or stored.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class RewardVideoManager {
    private static volatile RewardVideoManager instance;
    /**
     * Marks "no value": in pendingReward or setPendingValue it ends the flow with success false
     * instead of requesting an ad.
     */
    public static final long EMPTY_VALUE = -1;


    /**
     * Starts at 0, which processPendingReward treats as "not known yet" and waits for.
     */
    private final AtomicLong pendingReward = new AtomicLong(0);
    /**
     * True only while the five-second timer is waiting for a value.
     */
    private AtomicBoolean isRequesting = new AtomicBoolean(false);
    private Disposable timerDisposable;
    /**
     * Null until the first isRewardEligible call; after that the answer is returned as is, since
     * nothing in this class resets it.
     */
    private Boolean cachedEligibility;
    /**
     * Replaced on each ad request after the previous one is destroyed; the ad listener reads it
     * back when the ad loads.
     */
    public AdInstance pendingRequest;

    private RewardVideoManager() {
    }

    /**
     * Double-checked locking on the volatile field gives one shared instance.
     */
    public static RewardVideoManager getInstance() {
        if (instance == null) {
            synchronized (RewardVideoManager.class) {
                if (instance == null) {
                    instance = new RewardVideoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 检查并处理待请求的奖励
     */
    public void processPendingReward() {
        if (!isRewardEligible()) {
            isRequesting.set(false);
            finishRewardFlow(false, false);
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingReward.get();
        long value = pendingReward.get();

        // Example: value 0 starts the timer; if setPendingValue(3) arrives within five seconds,
        // the timer is cancelled and an ad is requested with 3, otherwise onTimerTick calls
        // refreshReward.
        if (value == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            isRequesting.set(true);
            startTimer();
        } else if (value == EMPTY_VALUE) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            isRequesting.set(false);
            finishRewardFlow(false, false);
        } else {
            // A positive value such as 250 is passed straight on as the ad request value.
            isRequesting.set(false);
            requestRewardWithDelay(value);
        }
    }


    /**
     * 检查奖励功能是否可用
     */
    public boolean isRewardEligible() {
        // The order of checks matters: an unavailable feature denies first, needsRefresh then
        // allows even if a user tag is set, and only then do the tag or stored flag deny.
        if (cachedEligibility != null) {
            return cachedEligibility;
        }

        if (!AppPreferences.getInstance().isFeatureAvailable()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            cachedEligibility = false;
            return false;
        }

        if (AppPreferences.getInstance().needsRefresh()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            cachedEligibility = true;
            return true;
        }

        // The stored flag is the one onSubmitSuccess saves as true after a successful submit.
        if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getUserProvider().getUserTag()) ||
                AppPreferences.getInstance().getStoredFlag()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            cachedEligibility = false;
            return false;
        }

        cachedEligibility = true;
        return true;
    }


    /**
     * 设置待处理的奖励值
     */
    public void setPendingValue(long value) {
        // While the timer waits, the value is acted on at once; otherwise it is kept for the next
        // processPendingReward.
        if (isRequesting.get()) {
            isRequesting.set(false);
            cancelTimer();
            if (value != EMPTY_VALUE) {
                requestRewardWithDelay(value);
            } else {
                finishRewardFlow(false, false);
            }
        } else {
            pendingReward.set(value);
        }
    }

    /**
     * 取消定时器
     */
    public void cancelTimer() {
        // timerDisposable is not cleared, so a later call disposes the same subscription again,
        // which RxJava ignores.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /**
     * 启动5秒定时器
     */
    private void startTimer() {
        // Fires once after 5000 ms, so onTimerTick runs on an io thread, not the main thread.
        timerDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onTimerTick);
    }

    /**
     * 定时器结束处理
     */
    private void onTimerTick(Long tick) throws Exception {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Cleared before refreshing, so a setPendingValue arriving after the timeout only stores
        // its value.
        isRequesting.set(false);
        refreshReward();
    }

    /**
     * 按待处理值请求奖励广告
     */
    private void requestRewardWithDelay(long delay) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // In debug builds with a usable local value, the ad load is skipped and that value is
        // submitted directly.
        if (tryReportLocalReward()) {
            return;
        }

        // Destroys the previous ad so only one request and listener are live at a time.
        cancelPendingRequest();

        AdRequest request = new AdRequest();
        request.setPlacementId(ApiEnvironment.getPositionId());
        // The value goes as text, e.g. 250 becomes "250".
        request.setRequestValue(String.valueOf(delay));
        pendingRequest = ComponentManager.Companion.getInstance().getAdProvider().createAd(request);
        pendingRequest.setAdListener(new AdListener6() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // pendingRequest can be null here if cancelPendingRequest ran after this load
                // started; the flow then ends unsuccessfully.
                if (pendingRequest == null) {
                    finishRewardFlow(true, false);
                    return;
                }
                AdInfo3 adInfo3 = pendingRequest.getAdInfo();
                if (adInfo3 == null) {
                    finishRewardFlow(true, false);
                    return;
                }

                submitRewardInfo(adInfo3);
            }

            @Override
            public void onAdError(StatusInfo message) {
                super.onAdError(message);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                finishRewardFlow(true, false);
            }
        });
        // Loading starts only after the listener is attached, so the load's callbacks reach it.
        pendingRequest.load();
    }

    /**
     * 调试模式下使用本地填写的数值直接提交奖励
     */
    private boolean tryReportLocalReward() {
        if (!DebugFlags.isDebug()) {
            return false;
        }

        String money = InformationEdit.getDebugValue();
        // An empty value, or one equal to the decoded string, falls back to a real ad request.
        if (TextUtils.isEmpty(money) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(money)) {
            return false;
        }


        AdInfo3 adInfo3 = new AdInfo3();
        adInfo3.setAdId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adInfo3.setPlacementId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adInfo3.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
        adInfo3.setSourceName(StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            // For example "1.5" gives an ecpm of 1.5; text that is not a number returns false and
            // the caller loads a real ad.
            adInfo3.setEcpm(Double.parseDouble(money));
        } catch (NumberFormatException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        submitRewardInfo(adInfo3);
        return true;
    }

    /**
     * 取消待处理的请求
     */
    private void cancelPendingRequest() {
        if (pendingRequest != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            pendingRequest.destroy();
            pendingRequest = null;
        }
    }

    /**
     * 通知刷新奖励
     */
    private void refreshReward() {
        // Always posts false before the reward provider refreshes.
        postRewardState(false);
        ComponentManager.Companion.getInstance().getRewardProvider().refreshReward();
    }

    /**
     * 结束奖励流程
     */
    private void finishRewardFlow(boolean shouldClose, boolean success) {
        // The posted event carries the success flag, not shouldClose.
        postRewardState(success);
        ComponentManager.Companion.getInstance().getRewardProvider().finishReward(shouldClose, success);
    }

    /**
     * 提交奖励信息
     */
    private void submitRewardInfo(AdInfo3 adInfo3) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adInfo3.getAdId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adInfo3.getEcpm());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adInfo3.getSourceType());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adInfo3.getPlacementId());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString();

            // The response callbacks decide the outcome; any exception while building the JSON
            // ends the flow with success false.
            ApiClient.getInstance().sendRequest(
                    jsonObject,
                    response -> onSubmitSuccess(adInfo3, response),
                    error -> onSubmitError(error));
        } catch (Exception e) {
            e.printStackTrace();
            finishRewardFlow(true, false);
        }
    }

    /**
     * 奖励提交成功
     */
    private void onSubmitSuccess(AdInfo3 adInfo3, JSONObject response) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // With this flag set, later uncached eligibility checks deny the reward unless
        // needsRefresh is true.
        AppPreferences.getInstance().saveBooleanFlag(true);
        AppPreferences.getInstance().saveString(String.valueOf(adInfo3.getEcpm()));

        finishRewardFlow(true, true);
    }

    /**
     * 奖励提交失败
     */
    private void onSubmitError(VolleyError error) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        finishRewardFlow(true, false);
    }

    private void postRewardState(boolean shouldClose) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String code = StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldClose;
        ComponentManager.Companion.getInstance().getStatusProvider().notifyStatusChanged();
        // Sticky, so a subscriber that registers later still receives the last reward state.
        EventBus.getDefault().postSticky(new RewardStateEvent(shouldClose));
    }
}
