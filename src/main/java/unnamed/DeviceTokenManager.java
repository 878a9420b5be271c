/*
 * Obtains a device risk token from the TDRisk SDK and hands it to callers who ask for it.
 * initialize starts the SDK on a background thread and asks for the token twice: once through an
 * asynchronous callback and once by a direct call. Both answers go into static fields and through
 * deliverToken. requestToken answers at once from those fields or from the stored fallback value;
 * otherwise it queues the caller and waits a stored delay. Shared static state (pendingCallbacks,
 * resultReady, requestStarted, cachedToken) ensures that a waiting batch is notified only once,
 * either when a non-empty token arrives or when the delay runs out.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceTokenManager {

    /**
     * Tag passed to LogUtil.info for most log lines in this class; the async SDK callback logs
     * under a different tag.
     */
    public static final String LOG_TAG = StringDecoder.decode(
            new byte[]{39, -31, 66, -82, -105, -103, 70, -14, -24, -33, 8, 110, 96, 71, -87, 4, 121, 2, -53, -82, -65, 76, 31, 64, -65, -16, 21, -84, -120, 102, 93, 110},
            new byte[]{94, 102, 120, 120, -19, -98, 18, 29}
    );

    /**
     * Baseline for every elapsed-time figure sent to EventLogger2. It is first set when the class
     * loads and is reset by initialize, so the figures measure time since SDK setup began.
     */
    public static long initTime = SystemClock.elapsedRealtime();

    /**
     * Token and source from the asynchronous SDK callback; resolveToken prefers this over
     * syncResult.
     */
    public static Pair<String, Integer> callbackResult = null;
    /**
     * Token and source from the direct getBlackBox() call. It is used only when callbackResult is
     * still null.
     */
    public static Pair<String, Integer> syncResult = null;

    /**
     * Stores the given value through MmkvStore.saveCounter. requestToken reads it back with
     * getCounter and uses it as the delay in milliseconds before a queued caller is answered, so 0
     * makes an empty token be delivered at once.
     */
    public static void saveTimestamp(long timestamp) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(LOG_TAG, StringDecoder.decode(
                new byte[]{4, -58, -107, 122, -47, 121, 110, -56, 34, 7, -8, -110, 7, 63, -107, 88, -110, -15, -57, 52, 51, 49, -33, 116},
                new byte[]{70, 83, 97, 29, -110, 28, 13, -69}
        ) + timestamp);
        MmkvStore.saveCounter(timestamp);
        {
            // Measures this method's wall-clock time and prints it only when it exceeds the long
            // constant. The same pattern recurs throughout the class and never changes a result.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{0, -57},
                    new byte[]{117, 105, 32, -34, -14, -92, 81, 57}
            ));
        }
    }

    /**
     * Returns the best token known so far, logging its source constant and the time since
     * initTime, or an empty string if neither SDK path has answered yet.
     */
    private static String resolveToken() {
        long startTime = System.currentTimeMillis();
        String resolved;
        // The callback result wins even if a direct result also exists, so a later callback value
        // overrides an earlier synchronous one.
        if (callbackResult != null) {
            EventLogger2.logCombinedEvent(true, callbackResult.second, SystemClock.elapsedRealtime() - initTime);
            resolved = callbackResult.first;
            {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{20, -3},
                        new byte[]{37, 100, 85, -51, -7, -38, 86, 113}
                ));
            }
            return resolved;
        }
        if (syncResult != null) {
            EventLogger2.logCombinedEvent(true, syncResult.second, SystemClock.elapsedRealtime() - initTime);
            resolved = syncResult.first;
            {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{-100, 41},
                        new byte[]{-10, 77, -1, -106, -99, 77, -38, -6}
                ));
            }
            return resolved;
        }
        {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{2, -94},
                    new byte[]{-35, -39, -7, 14, -126, -40, -29, -103}
            ));
        }
        // Returning "" rather than null lets callers test with TextUtils.isEmpty and fall back to
        // the stored value.
        return "";
    }

    /**
     * Source codes passed to EventLogger2: SOURCE_NONE marks a delivery to callers, while the
     * other two mark which SDK path produced a resolved token.
     */
    public static final int SOURCE_NONE = -1;
    public static final int SOURCE_CALLBACK = 0;
    public static final int SOURCE_DIRECT = 1;

    /**
     * Last token handed to callers. It is written on the main thread by deliverToken, by the
     * delayed timeout and by requestToken's immediate path.
     */
    private static String cachedToken;

    /**
     * Returns the last delivered token, or null if none has been delivered since the process
     * started.
     */
    public static String getCachedToken() {
        long startTime = System.currentTimeMillis();
        String result = cachedToken;
        {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{-94, -76},
                    new byte[]{-45, -113, 24, 51, 123, -68, -18, -58}
            ));
        }
        return result;
    }

    /**
     * Callers waiting for a token. The copy-on-write list lets the for-each loops iterate a
     * snapshot while other threads add entries.
     */
    private static final List<TokenCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * True once the current request has been answered; it guards against the SDK delivery and the
     * timeout both notifying the same batch.
     */
    private static final AtomicBoolean resultReady = new AtomicBoolean(false);
    /**
     * Set on the first deliverToken run and never reset in this class, so the timed event is sent
     * once per process.
     */
    private static final AtomicBoolean requestStarted = new AtomicBoolean(false);

    /**
     * The third parameter shadows the static initTime; callers pass the static value. The second
     * parameter receives SOURCE_CALLBACK or SOURCE_DIRECT, not a time, and is only logged.
     */
    private static void deliverToken(String token, int deadline, long initTime) {
        long startTime = System.currentTimeMillis();

        Runnable notifyTask = () -> {

            long taskStart = System.currentTimeMillis();

            // An empty token never completes waiting callers; they keep waiting for the other SDK
            // path or the timeout.
            boolean hasResult = !TextUtils.isEmpty(token);
            if (hasResult && (!pendingCallbacks.isEmpty())) {
                // Only the first winner flips resultReady. For example, if the callback path
                // delivers first, the direct path's later run fails the compareAndSet and notifies
                // nobody again.
                if (resultReady.compareAndSet(false, true)) {
                    cachedToken = token;
                    for (TokenCallback callback : pendingCallbacks) {
                        callback.onToken(token);
                    }
                    // Clearing after notifying means a later requestToken starts with an empty
                    // queue.
                    pendingCallbacks.clear();
                    EventLogger2.logCombinedEvent(!TextUtils.isEmpty(token), SOURCE_NONE, SystemClock.elapsedRealtime() - initTime);
                    LogUtil.info(LOG_TAG, StringDecoder.decode(
                            new byte[]{-110, 1, -76, 17, 94, -27, 80, -78, -115, -2, 21, -15, -95, -32, 74, -99, 102, 0, -59, 0, -33, 15, 32, -71},
                            new byte[]{-59, 110, -67, 77, 61, -114, 57, 38}
                    ) + token + StringDecoder.decode(
                            new byte[]{-109, 31, 109, 11, 1, 55, 25, 82, 0, -17, -57, 11},
                            new byte[]{-31, 59, -73, 76, 100, -99, 57, -100}
                    ) + deadline);
                }
            }
            // The timed event is only reported once
            if (requestStarted.compareAndSet(false, true)) {
                // This runs whether or not anyone was notified, so it records the first SDK answer
                // even if it was empty or no caller was waiting.
                EventLogger2.logTimedEvent(false, SystemClock.elapsedRealtime() - initTime, deadline);
            }

            {
                long elapsed = System.currentTimeMillis() - taskStart;
                if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{-96, -15},
                        new byte[]{85, 32, -116, -114, 3, -100, -77, -7}
                ));
            }
        };


        // Delivery is posted to the main thread, where the timeout notifier also runs. The two are
        // therefore serialized and cannot interleave their check-and-clear of pendingCallbacks.
        HandlerUtils.runOnMainThread(notifyTask);

        {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{-126, 93},
                    new byte[]{-1, 9, -94, -24, -83, -14, 41, -89}
            ));
        }
    }

    /**
     * Thin public entry to deliverToken used by the SDK callback. Its second parameter carries the
     * source code, despite its name.
     */
    public static void publishToken(String info, int startTime, long initTime) {
        long startTime2 = System.currentTimeMillis();
        deliverToken(info, startTime, initTime);
        {
            long elapsed = System.currentTimeMillis() - startTime2;
            if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{-117, 20},
                    new byte[]{-88, -35, 31, -121, -46, 7, -45, -39}
            ));
        }
    }

    /**
     * Must be called before tokens can appear. Until the background task finishes, requestToken
     * can only answer from the stored fallback or after its delay.
     */
    public static void initialize(Context context) {
        long startTime = System.currentTimeMillis();

        LogUtil.info(LOG_TAG, StringDecoder.decode(
                new byte[]{-25, 61, 79, -52, -117, 6, 55, -17, 20, -105, -50, -47, -87, -102, 1, -25, -110, 11, -11, 97, 113, -103, 94, -62, -85, 103, -123, 34, -128, 12, -112, 90, 25, 22, 19},
                new byte[]{75, -82, 13, 75, 36, -46, 17, 15}
        ));

        // Resets the baseline so that later elapsed times are measured from this call.
        initTime = SystemClock.elapsedRealtime();

        // Configures the SDK with fixed credentials and country, and turns off the package-list
        // and sensor collection.
        final TDRisk.Builder options = new TDRisk.Builder().partnerCode(
                        StringDecoder.decode(
                                new byte[]{3, 61, -68, 84, 23, -93, -58, -5, -110, -77, 108, 32, -110},
                                new byte[]{-50, 42, 86, 24, 109, 87, 91, 78}
                        )
                )
                .appKey(StringDecoder.decode(
                        new byte[]{-36, 35, -111, -53, -2, 34, 75, 105, 16},
                        new byte[]{-108, -22, 77, -120, -80, -82, 30, -21}
                ))
                .country(TDRisk.COUNTRY_CN)
                .disableInstallPackageList()
                .disableSensor();

        // SDK init and the blocking getBlackBox() call run off the main thread.
        HandlerUtils.runInBackground(() -> {
            long taskStart = System.currentTimeMillis();

            try {
                // A failure here is logged and shown as a toast in debug builds. The code then
                // still goes on to request tokens, so those calls may fail or return nothing.
                TDRisk.initWithOptions(context, options);
            } catch (Exception e) {
                if(AppBootstrap.isDebug()) ToastUtils.showLong(StringDecoder.decode(
                        new byte[]{-115, -34, -72, 11, 120, 8, 58, 37, 0},
                        new byte[]{-53, -77, -44, 101, 21, 97, 77, 60}
                ));

                LogUtil.info(LOG_TAG, StringDecoder.decode(
                        new byte[]{-102, 80, -46, 94, -112, -84, -52, 58, 25, 42, -5, 76, -39, -111},
                        new byte[]{-10, 63, -72, 33, -19, -64, -94, 86}
                ));
                e.printStackTrace();
            }

            // Asynchronous path: each result is recorded, published to waiting callers, stored
            // when non-empty and posted through CachedDataStore, even when empty.
            TDRisk.getBlackBox(new TDRiskCallback() {
                @Override
                public void onEvent(String blackBox) {
                    long callbackStart = System.currentTimeMillis();
                    LogUtil.info(StringDecoder.decode(
                            new byte[]{-42, -27, -62},
                            new byte[]{-78, -99, 118, -70, -66, 47, 68, -60}
                    ), StringDecoder.decode(
                            new byte[]{-82, 34, 16, 65, -51, 35, -14, 112, -24, 93, 36, 26, -66, -93, -84, -68, -1, 53, -60, 41, 9, 57, -37, 74, -10, 98, 89, 12, -121, -1, -124, 97},
                            new byte[]{-37, -104, -40, 50, -42, 24, 21, -50}
                    ) + (SystemClock.elapsedRealtime() - initTime) + StringDecoder.decode(
                            new byte[]{4, 52, 101, 20},
                            new byte[]{-62, -81, 80, 57, -88, 57, -44, 36}
                    ) + blackBox);

                    // Recorded before publishing so that resolveToken on the main thread sees this
                    // value when deliverToken or the timeout runs.
                    callbackResult = new Pair<>(blackBox, SOURCE_CALLBACK);
                    publishToken(blackBox, SOURCE_CALLBACK, initTime);

                    // Only non-empty tokens replace the stored fallback that requestToken reads.
                    if (!TextUtils.isEmpty(blackBox)) {
                        MmkvStore.saveCachedValue(blackBox);
                    }

                    // A new CachedDataStore is built on each callback and sent the raw token; the
                    // two null arguments are passed through as given.
                    CachedDataStore httpManager = new CachedDataStore(context);
                    httpManager.postJson(blackBox, null, null);

                    {
                        long elapsed = System.currentTimeMillis() - callbackStart;
                        if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                                new byte[]{-72, -54},
                                new byte[]{-3, 10, -16, 16, -76, 35, 7, 74}
                        ));
                    }
                }
            });


            try {

                // Synchronous path. Its exceptions are caught separately, so a failure here does
                // not undo the callback registration above.
                String blackBox = TDRisk.getBlackBox();
                LogUtil.info(LOG_TAG, StringDecoder.decode(
                        new byte[]{-46, -92, 78, -30, -74, 115, 53, -120, -15, 58, -23, 57, -83, -25, 93, -98, 90, -47, -15, -53, 60, -87, 92, 77, -84, -6, 120, 5, 83, -82},
                        new byte[]{-81, -86, 43, 68, 117, -53, 3, 75}
                ) + (SystemClock.elapsedRealtime() - initTime) + StringDecoder.decode(
                        new byte[]{63, -5},
                        new byte[]{103, 13, -41, 86, 8, 37, -97, -15}
                ) + blackBox);
                // Calls deliverToken directly rather than publishToken; the effect is the same.
                syncResult = new Pair<>(blackBox, SOURCE_DIRECT);
                deliverToken(blackBox, SOURCE_DIRECT, initTime);


            } catch (Exception e) {
                e.printStackTrace();
            }

            {
                long elapsed = System.currentTimeMillis() - taskStart;
                if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{88, -25},
                        new byte[]{93, 13, 6, -57, 62, 46, -49, -35}
                ));
            }
        });

        LogUtil.info(LOG_TAG, StringDecoder.decode(
                new byte[]{-89, -23, 77, 93, 105, -48, -30, -48, -110, -96, -92, -90, 29, 96, -95, 31, -61, -62, -37, 9, -78, -106, -20, 106, 57, 86, 47, 56},
                new byte[]{-52, -116, 41, 50, 79, -81, -88, -69}
        ));
        {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{-75, 35},
                    new byte[]{74, -69, -61, 76, 56, -121, -76, 94}
            ));
        }
    }

    public static boolean isResultReady() {
        long startTime = System.currentTimeMillis();
        boolean result = resultReady.get();
        {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{-27, -85},
                    new byte[]{-108, -57, -53, -94, 109, 11, 2, -72}
            ));
        }
        return result;
    }


    /**
     * Seven days in milliseconds: 7 × 24 × 3600 × 1000 = 604,800,000.
     */
    private static final long TIME_EXPIRED = 604800000;

    /**
     * 获取设备黑盒子（Token）
     *
     * @param callback 回调，用于处理 Token
     */
    public static void requestToken(TokenCallback callback) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(LOG_TAG, StringDecoder.decode(
                new byte[]{-59, -71, 91, 61, -71, 22, 38, 83, 100, -51, -72, 3, -98, 41, -25, -88, 101},
                new byte[]{-126, -22, 37, 81, -50, 98, 68, 51}
        ) + callback);

        // Each request reopens the ready flag, so a new token arrival or timeout can notify the
        // new caller.
        resultReady.set(false);
        // A null callback just marks the request answered and returns without queuing anything.
        if (callback == null) {
            resultReady.set(true);
            {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{-36, 3},
                        new byte[]{83, -96, 72, -4, -34, -104, 1, -58}
                ));
            }
            return;
        }
        {
            // Prefers a live SDK token; the stored value is only a fallback.
            String token = resolveToken();

            // Fall back to the stored token while it is less than a week old
            if(TextUtils.isEmpty(token)) {

                long l = MmkvStore.getTimestamp();
                // Example: a timestamp saved 3 days ago gives 259,200,000 ms < 604,800,000, so the
                // stored value is used; one saved 8 days ago gives 691,200,000 ms and is skipped,
                // leaving the token empty.
                if((System.currentTimeMillis() - l) < TIME_EXPIRED) {
                    token = MmkvStore.getCachedValue();
                    LogUtil.info(LOG_TAG, StringDecoder.decode(
                            new byte[]{66, 1, 33, -90, -82, 31, 7, -71, 70},
                            new byte[]{117, 109, 100, -59, -46, 76, 98, -88}
                    ) + token);
                } else {
                    LogUtil.info(LOG_TAG, StringDecoder.decode(
                            new byte[]{-14, 85, 0, 15, -96, -114, -77, -127, -27, 98, -45, -13, 82, -18, 64, 54, 102, 71, 27, 125, -9, 0, -99, -35, -109, 32, -30, 82, -36, -106, 18, 66},
                            new byte[]{-114, 5, 113, 122, -116, -68, -18, -13}
                    ));
                }
            }

            // Delay in milliseconds before answering a queued caller, as stored by saveTimestamp.
            long counterInterval = MmkvStore.getCounter();
            LogUtil.info(LOG_TAG, StringDecoder.decode(
                    new byte[]{114, 91, 91, 3, 20, 54, 6, 10, 89, 50, -84, 27, 20, 24, 5, -55, -34, -64, 49, 34, -96, -44, -37, -15, -101, -102, -2, 45},
                    new byte[]{1, 33, 57, 110, 100, 85, 111, 107}
            ) + counterInterval);
            // Waits only when there is no token and a non-zero delay. With an empty token and a
            // delay of 0, the else branch hands the empty string to the caller at once.
            if (TextUtils.isEmpty(token) && counterInterval != 0) {
                pendingCallbacks.add(callback);
                // Timeout path: if no SDK token arrives within the delay, this answers the waiting
                // callers with whatever resolveToken then returns.
                HandlerUtils.postBackgroundDelayed(() -> {
                    long delayedStart = System.currentTimeMillis();
                    // Skipped when deliverToken already answered the batch, since it set
                    // resultReady and cleared the list.
                    if (!resultReady.get()) {
                        if (pendingCallbacks.size() >= 1) {
                            HandlerUtils.runOnMainThread(() -> {
                                long notifyStart = System.currentTimeMillis();
                                {
                                    // Set before notifying, so a deliverToken posted afterward
                                    // fails its compareAndSet and does not notify again.
                                    resultReady.set(true);
                                }
                                // Resolved again at timeout, because an SDK result may have
                                // arrived since the request; it can still be "" if neither path
                                // answered.
                                String resolvedToken = resolveToken();
                                cachedToken = resolvedToken;
                                for (TokenCallback cb : pendingCallbacks) {
                                    cb.onToken(resolvedToken);
                                }
                                LogUtil.info(LOG_TAG, StringDecoder.decode(
                                        new byte[]{55, 58, -45, 102, -105, -52, -50, -24, 31, 18, -21, 83, -40, -84, -14, 8, 94, -15, 9, -60, 30, 28, -68, -34, -46},
                                        new byte[]{-28, 105, 121, -87, -29, -97, -89, -54}
                                ) + resolvedToken + StringDecoder.decode(
                                        new byte[]{40, -20, 15, -87, -54, -10, 21, 61, 119},
                                        new byte[]{112, -103, 112, -1, -125, -80, 28, 46}
                                ) + pendingCallbacks.size());
                                // The size logged just above is taken before this clear, so it
                                // counts the callers that were notified.
                                pendingCallbacks.clear();
                                EventLogger2.logCombinedEvent(!TextUtils.isEmpty(resolvedToken), SOURCE_NONE, SystemClock.elapsedRealtime() - initTime);
                                {
                                    long elapsed = System.currentTimeMillis() - notifyStart;
                                    if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                                            new byte[]{-36, -9},
                                            new byte[]{87, 53, 72, 9, -84, 96, 61, 0}
                                    ));
                                }
                            });
                            {
                                long elapsed = System.currentTimeMillis() - delayedStart;
                                if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                                        new byte[]{63, -101},
                                        new byte[]{2, 25, 39, -71, 75, 73, -58, 80}
                                ));
                            }
                            return;
                        }
                    }
                    {
                        long elapsed = System.currentTimeMillis() - delayedStart;
                        if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                                new byte[]{107, -119},
                                new byte[]{-120, -27, -123, 105, -123, -19, -86, 27}
                        ));
                    }
                }, counterInterval);
            } else {
                // Immediate answer: the caller is invoked synchronously on the calling thread, not
                // posted to the main thread.
                resultReady.set(true);
                cachedToken = token;
                // The token may be the stored fallback or, when the delay was 0, an empty string.
                callback.onToken(token);
                EventLogger2.logCombinedEvent(!TextUtils.isEmpty(token), SOURCE_NONE, SystemClock.elapsedRealtime() - initTime);
                LogUtil.info(LOG_TAG, StringDecoder.decode(
                        new byte[]{-67, -86, -106, 69, 31, 9, -9, -128, -94, 39, -26, -32, -37, 83, 6, 20, 122, -71, -8, 64, -56, -60, 44, -96},
                        new byte[]{-41, -34, -7, 37, 109, 126, -103, -20}
                ) + token);
            }
            {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025333L) System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{-85, 95},
                        new byte[]{-51, -13, -78, 104, 44, 43, 13, 13}
                ));
            }
            return;
        }
    }

    /**
     * Receives the device token once per request. The value can be empty when neither the SDK nor
     * the stored fallback supplied one.
     */
    public interface TokenCallback {

        /**
         * Called on the main thread for queued callers, or on the requesting thread for immediate
         * answers.
         */
        void onToken(String deviceToken);
    }
}
