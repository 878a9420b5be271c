/*
 * Keeps one shared manager that runs two network requests through JsonAdRequester and saves their
 * results in an MMKV store. fetchData sends a parameterised request. On success, handleResponse
 * starts a verifyCode call, saves the request path under cacheKey and reports success.
 * getCacheValue and hasCachedValue read that path back. requestWithTimestamp saves an
 * elapsedRealtime mark under timeKey on success, and computeRemainingTime counts down from that
 * mark. Both failure paths go through notifyError, and every method times its own body against a
 * fixed threshold.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class CacheBackedAdManager {
    /**
     * Private, so the only instance is the one the holder creates.
     */
    private CacheBackedAdManager() {

    }

    /**
     * MMKV key for the path that handleResponse saves and getCacheValue reads.
     */
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * MMKV key for the SystemClock.elapsedRealtime mark that requestWithTimestamp writes and
     * computeRemainingTime reads.
     */
    private static final String timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // ========================= 静态内部类单例 =========================
    public static final class SingletonHolder {
        // 不可变常量，懒加载安全
        private static final CacheBackedAdManager sInstance = new CacheBackedAdManager();
        private SingletonHolder() {}

        // 全局统一入口
        public static CacheBackedAdManager getInstance() {
            // Timing pattern used by every method here: take the start time, do the work, then
            // print the elapsed milliseconds with a suffix only when they exceed the fixed
            // constant.
            long timestamp = System.currentTimeMillis();
            CacheBackedAdManager result = sInstance;
            long costTime = System.currentTimeMillis() - timestamp;
            if (costTime > 1712480025339L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Goes through the holder, so both getInstance methods return the same object.
     */
    public static CacheBackedAdManager getInstance() {
        long timestamp = System.currentTimeMillis();
        CacheBackedAdManager result = SingletonHolder.getInstance();
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025339L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Success path of fetchData: path is the original request parameter and data is the server's
     * JSON, passed on unchanged to the listener.
     */
    private void handleResponse(String path, AccountService.ResultListener listener, JSONObject data) {
        long timestamp = System.currentTimeMillis();
        // verifyCode is started without waiting for it, and both callbacks only time themselves,
        // so its outcome changes neither the saved value nor the listener call below.
        ServiceLocator.getModule(InnerBuyConfig.class).verifyCode(path, new ResultCallback4<String>() {
            @Override
            public void onSuccess(String response) {
                long timestamp = System.currentTimeMillis();
                handleSuccess(response);
                long costTime = System.currentTimeMillis() - timestamp;
                if (costTime > 1712480025339L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleSuccess(String response) {
                long timestamp = System.currentTimeMillis();
                long costTime = System.currentTimeMillis() - timestamp;
                if (costTime > 1712480025339L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(ErrorResult error) {
                long timestamp = System.currentTimeMillis();
                long costTime = System.currentTimeMillis() - timestamp;
                if (costTime > 1712480025339L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The path is saved before the listener runs, so hasCachedValue is already true inside the
        // listener's success callback.
        MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .encode(cacheKey, path);
        // A null listener is allowed; the path is still saved.
        if (listener != null) {
            listener.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025339L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the request and returns at once; the listener is called later from the success
     * callback or the error callback.
     */
    public void fetchData(String param, String domain, AccountService.ResultListener listener) {
        long timestamp = System.currentTimeMillis();
        // A new requester is built for each call from the application context. param goes both to
        // the request and, through the lambda, to handleResponse as the value to save.
        new JsonAdRequester(AppBootstrap.getAppContext()).loadConfigWithParams(param, domain, response -> handleResponse(param, listener, response), error -> onRequestError(listener, error));
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025339L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error route for fetchData; it has the same effect as onRequestFailure.
     */
    private void onRequestError(AccountService.ResultListener listener, VolleyError error) {
        long timestamp = System.currentTimeMillis();
        notifyError(error, listener);
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025339L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns a Volley error into a failed listener call with a code and a message.
     */
    private void notifyError(VolleyError error, AccountService.ResultListener listener) {
        long timestamp = System.currentTimeMillis();
        String code = StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only YGServerError carries a server code and message; any other VolleyError keeps the
        // default strings set above.
        if (error instanceof YGServerError) {
            YGServerError serverError = (YGServerError) error;
            code = String.valueOf(serverError.getErrorCode());
            message = serverError.getMessage();
        }
        if (listener != null) {
            // An empty JSONObject is passed instead of null, so listeners can read data on failure
            // without a null check.
            listener.onResult(false, code, message, new JSONObject());
        }
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025339L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasCachedValue() {
        long timestamp = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and "" alike, so any saved non-empty path counts as a
        // cached value.
        boolean hasValue = !TextUtils.isEmpty(getCacheValue());
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025339L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasValue;
    }

    public String getCacheValue() {
        long timestamp = System.currentTimeMillis();
        // If nothing has been saved under cacheKey, the default "" is returned.
        String value = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeString(cacheKey, "");
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025339L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    // Seconds still left of limitSec since the stored elapsed-realtime mark, 0 if none or already over
    private long computeRemainingTime(long limitSec) {
        long timestamp = System.currentTimeMillis();
        // Zero or a negative limit falls back to 60 seconds.
        if (limitSec <= 0) {
            limitSec = 60;
        }
        long lastEndTime = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeLong(timeKey, 0L);
        // 0 is the default of decodeLong, so it stands for "no mark saved yet".
        if (lastEndTime == 0) {
            long costTime = System.currentTimeMillis() - timestamp;
            if (costTime > 1712480025339L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long currentTime = SystemClock.elapsedRealtime();
        long elapsed = currentTime - lastEndTime;
        // elapsedRealtime restarts at boot, so a mark saved before a reboot can be larger than the
        // current time; that case also returns 0.
        if (elapsed <= 0) {
            long costTime = System.currentTimeMillis() - timestamp;
            if (costTime > 1712480025339L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long left = (long) Math.ceil((limitSec * 1000.0 - elapsed) / 1000);
        long result = left < 0 ? 0 : left;
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025339L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getDefaultRemainingTime() {
        long timestamp = System.currentTimeMillis();
        // Uses the 60-second limit.
        long result = computeRemainingTime(60);
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025339L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Unlike fetchData, this saves no path; success only updates the countdown mark.
     */
    public void requestWithTimestamp(String path, AccountService.ResultListener listener) {
        long timestamp = System.currentTimeMillis();
        new JsonAdRequester(AppBootstrap.getAppContext()).loadConfig(path, response -> {
            long timestamp1 = System.currentTimeMillis();
            // The mark is written only on success, so a failed request leaves the previous
            // countdown running.
            MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .encode(timeKey, SystemClock.elapsedRealtime());
            if (listener != null) {
                listener.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), response);
            }
            long costTime1 = System.currentTimeMillis() - timestamp1;
            if (costTime1 > 1712480025339L) {
                System.out.println(costTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> onRequestFailure(listener, error));
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025339L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error route for requestWithTimestamp; it has the same effect as onRequestError.
     */
    private void onRequestFailure(AccountService.ResultListener listener, VolleyError error) {
        long timestamp = System.currentTimeMillis();
        notifyError(error, listener);
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025339L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
