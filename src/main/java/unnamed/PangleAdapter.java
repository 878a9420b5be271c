/*
 * Starts the TTAdSdk ad library for the app and passes the outcome to every caller waiting on it.
 * The initialized flag lets only one TTAdSdk.init/start run at a time. A caller that loses that
 * race is answered at once when isRunning() holds, and is otherwise queued in pendingCallbacks.
 * notifyCallbacks sends the single start result to the direct callback and to each queued one,
 * then clears the flag, so a later load begins a fresh init. The nested controller answers the
 * SDK's device-identifier queries and declines phone-state access.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class PangleAdapter extends BaseMessenger {

    /**
     * Callers of load that arrived while a start was in flight. Access is guarded by locking the
     * set itself. Being a HashSet, one callback instance is stored and notified only once per
     * drain.
     */
    public final Set<Callback2> pendingCallbacks = new HashSet<>();
    /**
     * Set by the load that wins compareAndSet and cleared by notifyCallbacks on both success and
     * failure.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Pushes a one-element JSON array into the live SDK config. Its object holds two decoded
     * key/value pairs, and the second value is chosen by state. If building the object throws, the
     * trace is printed and the empty array "[]" is still sent.
     */
    @Override
    public void logTitle(boolean state) {
        long startTime = System.currentTimeMillis();
        JSONArray configArray = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state ? StringDecoder.decode(new byte[]{28}, new byte[]{}) : StringDecoder.decode(new byte[]{29}, new byte[]{}));
            configArray.put(jsonObject);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        TTAdConfig config = new TTAdConfig.Builder().data(configArray.toString()).build();
        TTAdSdk.updateAdConfig(config);
        LogUtil.warn((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + state);
        long timer = System.currentTimeMillis() - startTime;
        if (timer > 1712480024605L) {
            System.out.println(timer + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has three paths: the caller that wins the flag starts the SDK, a later caller with a null
     * callback or while running gets an immediate answer, and any other caller is queued. The
     * start result arrives asynchronously, so none of the paths waits for it.
     */
    @Override
    public void load(final Context context, AppConfig2 appConfig, final Callback2 callback) {
        long startTime = System.currentTimeMillis();
        // compareAndSet is atomic, so of several concurrent callers exactly one enters this branch
        // and the rest fall through to the checks below.
        if (this.initialized.compareAndSet(false, true)) {
            LogUtil.debugChunked((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String appId = appConfig.getCsjAppId();
            // Falls back to the first source id listed under a decoded key. A null or empty list
            // leaves appId empty.
            if (TextUtils.isEmpty(appId)) {
                List<String> adIds = appConfig.getSourceIds(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adIds != null && adIds.size() > 0) {
                    appId = adIds.get(0);
                }
            }
            // Without an id, failure goes through notifyCallbacks. This clears the flag so a later
            // call with a usable config can retry, and it also fails any callbacks already queued.
            if (TextUtils.isEmpty(appId)) {
                LogUtil.error((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
                long timer = System.currentTimeMillis() - startTime;
                if (timer > 1712480024605L) {
                    System.out.println(timer + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            // Enables the texture view, notifications and multi-process support, and takes the
            // debug flag and app name from appConfig.
            TTAdConfig.Builder builder = new TTAdConfig.Builder().appId(appId).useTextureView(true).appName(appConfig.getAppName()).titleBarTheme(1).allowShowNotify(true).debug(appConfig.isDebug()).directDownloadNetworkType(4, 3, 5, 2).supportMultiProcess(true);
            // Lets the SDK ask this app for device identifiers and permissions instead of
            // gathering them itself.
            builder.customController(new PangleCustomController(context));
            TTAdSdk.init(context, builder.build());
            // start returns before the result is known. Either fail or success runs later, and
            // both route through notifyCallbacks so the direct callback and every queued one see
            // the same outcome.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void fail(int errorCode, String errorMessage) {
                    long startTime = System.currentTimeMillis();
                    // Formats the decoded pattern with the error code and message under
                    // Locale.CHINA, so the digits do not vary with the device locale.
                    String emsg = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Integer.valueOf(errorCode), errorMessage});
                    LogUtil.error((String) null, emsg);
                    PangleAdapter.this.notifyCallbacks(false, emsg, callback);
                    long timer = System.currentTimeMillis() - startTime;
                    if (timer > 1712480024588L) {
                        System.out.println(timer + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void success() {
                    long startTime = System.currentTimeMillis();
                    // The inherited start() runs before any callback is notified, so its effects
                    // are in place when callers react to success.
                    PangleAdapter.this.start();
                    LogUtil.debugChunked((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    PangleAdapter.this.notifyCallbacks(true, (String) null, callback);
                    long timer = System.currentTimeMillis() - startTime;
                    if (timer > 1712480024588L) {
                        System.out.println(timer + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            long timer2 = System.currentTimeMillis() - startTime;
            if (timer2 > 1712480024605L) {
                System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reached only when another load holds the flag. A null callback (as from show) simply
        // returns. When isRunning() is true, success is reported immediately without touching the
        // queue.
        if (callback == null || isRunning()) {
            if (callback != null) {
                callback.onResult(true, (String) null);
                LogUtil.debugChunked((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long timer3 = System.currentTimeMillis() - startTime;
            if (timer3 > 1712480024605L) {
                System.out.println(timer3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Otherwise the callback waits in the set until the in-flight start finishes and
        // notifyCallbacks drains it.
        synchronized (this.pendingCallbacks) {
            try {
                this.pendingCallbacks.add(callback);
            } catch (Throwable th) {
                long timer4 = System.currentTimeMillis() - startTime;
                if (timer4 > 1712480024605L) {
                    System.out.println(timer4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
        }
        LogUtil.debugChunked((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long timer5 = System.currentTimeMillis() - startTime;
        if (timer5 > 1712480024605L) {
            System.out.println(timer5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls load with no callback. If a start is in flight this does nothing. Otherwise it begins
     * an init whose result reaches only the queued callbacks.
     */
    @Override
    public void show(Context context, AppConfig2 config) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        load(context, config, null);
        long timer = System.currentTimeMillis() - startTime;
        if (timer > 1712480024605L) {
            System.out.println(timer + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears the flag first, so a load made from inside a callback starts a new init instead of
     * queuing. The direct callback runs outside the lock, and the queued ones run while holding
     * it. For example, one direct plus two queued callbacks on failure produce three
     * onResult(false, msg) calls and leave the set empty.
     */
    public final void notifyCallbacks(boolean result, String msg, Callback2 callback) {
        long startTime = System.currentTimeMillis();
        this.initialized.set(false);
        if (callback != null) {
            callback.onResult(result, msg);
        }
        synchronized (this.pendingCallbacks) {
            try {
                if (this.pendingCallbacks.size() > 0) {
                    for (Callback2 callback2 : this.pendingCallbacks) {
                        callback2.onResult(result, msg);
                    }
                    this.pendingCallbacks.clear();
                }
            } catch (Throwable th) {
                long timer = System.currentTimeMillis() - startTime;
                if (timer > 1712480024605L) {
                    System.out.println(timer + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
        }
        long timer2 = System.currentTimeMillis() - startTime;
        if (timer2 > 1712480024605L) {
            System.out.println(timer2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base implementation runs first. Whatever happens, enabled is set false at the end, so
     * the permission check below runs at most once until enabled is set again.
     */
    @Override
    public void attachActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        super.attachActivity(activity);
        // Runtime permissions exist only from API 23 (M) on. On older versions the check is
        // skipped.
        if (this.enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> needImport = new ArrayList<>();
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted. Any other result
            // adds that decoded permission name to the request list, covering four names in all.
            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                needImport.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                needImport.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                needImport.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                needImport.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Every missing permission goes into a single system request with request code 1025,
            // which the activity's result handler receives. If nothing is missing, no request is
            // made.
            if (needImport.size() > 0) {
                String[] needImportPis = new String[needImport.size()];
                needImport.toArray(needImportPis);
                activity.requestPermissions(needImportPis, 1025);
            }
        }
        this.enabled = false;
        long timer = System.currentTimeMillis() - startTime;
        if (timer > 1712480024605L) {
            System.out.println(timer + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true.
     */
    @Override
    public boolean isCancelable() {
        long startTime = System.currentTimeMillis();
        long timer = System.currentTimeMillis() - startTime;
        if (timer > 1712480024605L) {
            System.out.println(timer + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns a decoded string, decoded again on each call.
     */
    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String encode = StringDecoder.decode(new byte[]{}, new byte[]{});
        long timer = System.currentTimeMillis() - startTime;
        if (timer > 1712480024605L) {
            System.out.println(timer + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encode;
    }

    /**
     * Returns true only for types 2 and 5.
     */
    @Override
    public boolean isSupported(int type) {
        long startTime = System.currentTimeMillis();
        boolean ret = type == 2 || type == 5;
        long timer = System.currentTimeMillis() - startTime;
        if (timer > 1712480024605L) {
            System.out.println(timer + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns true for types 2, 4, 6, 8 and 12. Type 4, for example, is visible while
     * isSupported(4) is false.
     */
    @Override
    public boolean isVisible(int type) {
        long startTime = System.currentTimeMillis();
        boolean ret = type == 2 || type == 4 || type == 6 || type == 8 || type == 12;
        long timer = System.currentTimeMillis() - startTime;
        if (timer > 1712480024605L) {
            System.out.println(timer + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Answers the SDK's privacy queries. It keeps the application context rather than the Context
     * passed to load, so that object is not held for the SDK's lifetime.
     */
    public static final class PangleCustomController extends TTCustomController {

        public Context appContext;

        public PangleCustomController(Context context) {
            this.appContext = context.getApplicationContext();
        }

        /**
         * Returns false to the SDK.
         */
        @Override
        public boolean alist() {
            long startTime = System.currentTimeMillis();
            long timer = System.currentTimeMillis() - startTime;
            if (timer > 1712480024603L) {
                System.out.println(timer + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Looked up through DeviceInfoHelper each time the SDK asks. Nothing is cached here.
         */
        @Override
        public String getDevImei() {
            long startTime = System.currentTimeMillis();
            String imei = DeviceInfoHelper.getImei(this.appContext);
            long timer = System.currentTimeMillis() - startTime;
            if (timer > 1712480024603L) {
                System.out.println(timer + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return imei;
        }

        /**
         * Read from the shared data store, so no context is needed.
         */
        @Override
        public String getDevOaid() {
            long startTime = System.currentTimeMillis();
            String oaid = AppBootstrap.getDataStore().getOaid();
            long timer = System.currentTimeMillis() - startTime;
            if (timer > 1712480024603L) {
                System.out.println(timer + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return oaid;
        }

        /**
         * Answers false, telling the SDK not to read phone state itself. The identifiers above are
         * supplied through these callbacks instead.
         */
        @Override
        public boolean isCanUsePhoneState() {
            long startTime = System.currentTimeMillis();
            long timer = System.currentTimeMillis() - startTime;
            if (timer > 1712480024603L) {
                System.out.println(timer + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }
}
