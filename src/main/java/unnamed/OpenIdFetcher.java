/*
 * Obtains a device open id from the cn.shuzilm.core Main SDK and reports it to an IdCallback. init
 * arms a main-thread timeout, initializes and configures the SDK, then after 200 ms on a
 * background thread requests the general open id and, where
 * DeviceInfoHelper.isTargetManufacturer() is true, an HMS open id as well. Each SDK listener
 * stores its id and calls tryDeliver; deliverResult waits until each requested id differs from
 * UNKNOWN_ID, prefers a valid HMS id, cancels the timeout and reports success or ERROR_CODE. If
 * the timeout fires first, CODE_TIMEOUT is reported and the callback is cleared so later ids are
 * not delivered.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public class OpenIdFetcher {

    public static final int CODE_OK = 200;

    public static final int ERROR_CODE = -1;

    public static final int CODE_TIMEOUT = 500;
    /**
     * 3000 ms; if deliverResult has not removed the timeout by then, onTimeout reports
     * CODE_TIMEOUT.
     */
    private static final long TIMEOUT_MS = 3 * 1000;
    /**
     * Marker compared against both ids in deliverResult to tell whether a listener has answered
     * yet.
     */
    private static final String UNKNOWN_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Set on the background thread before the requests; when true, deliverResult also waits for
     * hmsId.
     */
    private boolean hmsAvailable = false;
    /**
     * Cleared by onTimeout, which turns any later delivery into a no-op for the caller.
     */
    private IdCallback callback;
    private Handler timeoutHandler;
    private Runnable timeoutRunnable;
    private String openAnmsId = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String hmsId = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public OpenIdFetcher(IdCallback cb) {
        this.callback = cb;
    }

    public void init(final Context context, String appId) {

        long startTime = System.currentTimeMillis();
        timeoutHandler = new Handler(Looper.getMainLooper());
        // Scheduled before Main.init, so the 3 s also covers SDK initialization; the Runnable is
        // kept so deliverResult can remove it.
        timeoutHandler.postDelayed(timeoutRunnable = () -> onTimeout(), TIMEOUT_MS);
        Main.init(context, appId);
        Main.setConfig(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The id requests run 200 ms later on a background thread, after init and both setConfig
        // calls have returned.
        HandlerUtils.postBackgroundDelayed(new Runnable() {
            @Override
            public void run() {
                long startTime1 = System.currentTimeMillis();
                // Both ids are reassigned before the requests are sent, so afterwards only a
                // listener's answer changes them.
                openAnmsId = setOpenAnmsId(OpenIdFetcher.this, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                hmsId = setHmsId(OpenIdFetcher.this, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // The HMS id is requested, and waited for, only when this check is true; otherwise
                // hmsAvailable is false and the general id alone decides.
                if(DeviceInfoHelper.isTargetManufacturer()){
                    hmsAvailable = setHmsAvailable(OpenIdFetcher.this, true);
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String s) {
                            long startTime = System.currentTimeMillis();
                            hmsId = setHmsId(OpenIdFetcher.this, s);
                            tryDeliver(OpenIdFetcher.this);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712480025248L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    });
                }else{
                    hmsAvailable = setHmsAvailable(OpenIdFetcher.this, false);
                }

                // Requested on every device; deliverResult cannot finish until this listener has
                // stored a value other than UNKNOWN_ID.
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String s) {
                        long startTime = System.currentTimeMillis();
                        openAnmsId = setOpenAnmsId(OpenIdFetcher.this, s);
                        tryDeliver(OpenIdFetcher.this);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712480025249L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                });
                long elapsed1 = System.currentTimeMillis() - startTime1;
                if (elapsed1 > 1712480025249L) {
                    System.out.println(elapsed1
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, 200);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025249L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An id is unusable if it is empty or equals any of three fixed strings.
     */
    private boolean isInvalidId(String id) {
        long startTime = System.currentTimeMillis();
        boolean result = TextUtils.isEmpty(id)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025249L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void deliverResult() {

        long startTime = System.currentTimeMillis();
        // The general id has not arrived yet, so wait for its listener.
        if (UNKNOWN_ID.equals(openAnmsId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025249L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 需要hms，且hms的id还未返回
        if (hmsAvailable && UNKNOWN_ID.equals(hmsId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025249L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String picked = openAnmsId;
        // Example: HMS expected, general id "abc" arrives first and returns at the check above;
        // the HMS id then arrives but fails isInvalidId, so "abc" is picked and passed to
        // onSuccess.
        if (UNKNOWN_ID.equals(hmsId) || isInvalidId(hmsId)) {
            picked = openAnmsId;
        } else {
            picked = hmsId;
        }
        // Cancelling here keeps onTimeout from reporting an error after a result; the null check
        // skips this once already cancelled.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutHandler = null;
            timeoutRunnable = null;
        }

        // Reached when the HMS id was not chosen and the general id also fails isInvalidId; the
        // callback then gets ERROR_CODE (-1).
        if (isInvalidId(picked)) {
            LogUtil.error(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + picked);
            if (callback != null) {
                callback.onError(ERROR_CODE);
            }
        } else {
            LogUtil.error(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + picked);
            if (callback != null) {
                callback.onSuccess(picked);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025249L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static setter used from the anonymous classes; returns the stored value, which the caller
     * assigns to the same field again.
     */
    public static boolean setHmsAvailable(OpenIdFetcher openIdFetcher, boolean available) {
        long startTime = System.currentTimeMillis();
        boolean result = openIdFetcher.hmsAvailable = available;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025249L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String setHmsId(OpenIdFetcher openIdFetcher, String hmsId) {
        long startTime = System.currentTimeMillis();
        String result = openIdFetcher.hmsId = hmsId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025249L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String setOpenAnmsId(OpenIdFetcher openIdFetcher, String openAnmsId) {
        long startTime = System.currentTimeMillis();
        String result = openIdFetcher.openAnmsId = openAnmsId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025249L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Runs on the main looper after TIMEOUT_MS unless removed in deliverResult; a null callback
     * means nothing is reported.
     */
    private void onTimeout() {
        long startTime = System.currentTimeMillis();
        if (callback == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025249L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        callback.onError(CODE_TIMEOUT);
        LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Clearing the callback lets a late id from either listener reach deliverResult but not
        // the caller.
        callback = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025249L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for the SDK listeners; every stored id goes through deliverResult, which decides
     * whether enough has arrived.
     */
    public static void tryDeliver(OpenIdFetcher openIdFetcher) {
        long startTime = System.currentTimeMillis();
        openIdFetcher.deliverResult();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025249L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onSuccess receives an id that isInvalidId did not reject; onError receives ERROR_CODE or
     * CODE_TIMEOUT.
     */
    public interface IdCallback {

        void onError(int code);

        void onSuccess(@NonNull String oaid);

    }
}
