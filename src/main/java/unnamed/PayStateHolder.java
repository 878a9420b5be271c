package unnamed;

import android.util.Pair;

/**
 * Holds the callback of the WeChat pay order in progress and hands it the outcome once; every outcome is
 * also posted on EventBus.
 */
public class PayStateHolder {
    private static final PayStateHolder instance = new PayStateHolder();
    private PayCallback callback;
    private final ResultHandler resultHandler = new ResultHandler();

    public static PayStateHolder getInstance() {
        return instance;
    }

    /**
     * A new order's callback replaces any still waiting, and the replaced one never hears an
     * outcome.
     */
    public synchronized void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    public ResultHandler getResultHandler() {
        return resultHandler;
    }

    /** Gives an outcome (code, message) to the waiting callback, if any, and posts it as a PayResultEvent. */
    public class ResultHandler {
        public void handleResult(Pair<Integer, String> result) {
            PayCallback current;
            // The callback is taken and cleared under the lock, so two outcomes arriving together
            // reach it only once; it then runs outside the lock.
            synchronized (PayStateHolder.this) {
                current = callback;
                callback = null;
            }
            if (current != null) {
                current.onResult(result.first, result.second);
            }
            // Posted even when no callback waits, so EventBus subscribers see every outcome.
            WxPayHelper.postPayResult(result.first, result.second);
        }
    }
}
