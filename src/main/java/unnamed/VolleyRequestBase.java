/*
 * Keeps one background Volley RequestQueue, bound to the application context, and offers GET and
 * POST helpers that hand this object and a method code to RequestHelper.requestModel; buildClient
 * covers other kinds of request. The signing helpers each combine one device value (IMEI, MAC
 * address, Android ID key or SIM operator) with the subclass's getAppKey() and a caller parameter
 * through DeviceInfoHelper2.buildSignature. cancelAllRequests clears both the queue and the
 * context, so it belongs at the end of an instance's life; any later call passes null state
 * onward.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

/**
 * 网络请求基类
 * 维持RequestQueue,并提供了便捷的get/post请求方法，其他请求可以使用buildClient方法进行构造，以完成个性化的请求
 *
 */
public abstract class VolleyRequestBase {

    /**
     * These are the method codes passed to RequestHelper.requestModel; 0 and 1 match Volley's
     * Request.Method.GET and Request.Method.POST.
     */
    public static final int GET = 0;
    public static final int POST = 1;

    public Context appContext;
    public RequestQueue requestQueue;
    public static final int TIMEOUT_MS = 5000;


    public VolleyRequestBase(Context context) {
        // The caller's context is stored only as its application context, so this long-lived
        // object does not keep an Activity alive, and the queue is taken from the factory for that
        // same context.
        appContext = context.getApplicationContext();
        requestQueue = RequestQueueFactory.getBackgroundRequestQueue(appContext);
    }

    /**
     * Returns the IMEI from DeviceInfoHelper2; transformWithKey uses it as the device value of its
     * signature.
     */
    public String getSecretKey() {
        long startTime = System
                .currentTimeMillis();
        String str = DeviceInfoHelper2.getImei();
        long b = 1712480024814L;
        long timeCost = System
                .currentTimeMillis() - startTime;
        if (timeCost > b) {
            System.out.println(timeCost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    /**
     * Every encrypt and transform helper here passes this key as the second argument of
     * buildSignature, so each subclass sets the app part of all its signatures.
     */
    public abstract String getAppKey();

    /**
     * This is the way to make requests that the plain getRequest and postRequest helpers can't
     * express. The builder is bound to this instance's context and queue, so it should be obtained
     * before cancelAllRequests nulls them.
     */
    public JsonApiRequest3.Builder buildClient() {
        long startTime = System
                .currentTimeMillis();
        JsonApiRequest3.Builder builder = JsonApiRequest3.Builder.create(appContext, requestQueue);
        long b = 1712480024814L;
        long timeCost = System
                .currentTimeMillis() - startTime;
        if (timeCost > b) {
            System.out.println(timeCost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return builder;
    }

    public void cancelAllRequests() {
        long startTime = System
                .currentTimeMillis();
        if (requestQueue != null) {
            // The filter returns true for each request, so every pending request in the queue is
            // cancelled, whatever its tag.
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    long startTime = System
                            .currentTimeMillis();
                    long b = 1712480024814L;
                    long timeCost = System
                            .currentTimeMillis() - startTime;
                    if (timeCost > b) {
                        System.out.println(timeCost + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return true;
                }
            });
            // With the queue nulled, the check above makes a second call skip cancellation and
            // only clear the context again.
            requestQueue = null;
        }
        appContext = null;
        long b1 = 1712480024814L;
        long timeCost1 = System
                .currentTimeMillis() - startTime;
        if (timeCost1 > b1) {
            System.out.println(timeCost1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Delegates to RequestHelper with POST. By its annotations, the JSONObject callback may be
     * null and the callback typed Result<T> must not be.
     */
    public <T extends BaseModel> void postRequest(Object tag, String url, Class<T> tClass,
                                                  @Nullable Callback2<JSONObject> onReleaseSuccess,
                                                  @NonNull Callback2<Result<T>> onReleaseFailed) {
        long startTime = System
                .currentTimeMillis();
        RequestHelper.requestModel(this, tag, POST, url, tClass, onReleaseSuccess, onReleaseFailed);
        long b = 1712480024814L;
        long timeCost = System
                .currentTimeMillis() - startTime;
        if (timeCost > b) {
            System.out.println(timeCost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * The three encrypt methods differ only in their first argument: the MAC address here, then
     * the Android ID key, then the SIM operator. Each passes getAppKey() and param in the same
     * places.
     */
    public String encryptWithFirstKey(String param) {
        long startTime = System
                .currentTimeMillis();
        String str = DeviceInfoHelper2.buildSignature(DeviceInfoHelper2.getMacAddress(),
                getAppKey(), param);
        long b = 1712480024814L;
        long timeCost = System
                .currentTimeMillis() - startTime;
        if (timeCost > b) {
            System.out.println(timeCost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    public String encryptWithSecondKey(String param) {
        long startTime = System
                .currentTimeMillis();
        String str = DeviceInfoHelper2.buildSignature(DeviceInfoHelper2.getAndroidIdKey(),
                getAppKey(), param);
        long b = 1712480024814L;
        long timeCost = System
                .currentTimeMillis() - startTime;
        if (timeCost > b) {
            System.out.println(timeCost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    public String encryptWithThirdKey(String param) {
        long startTime = System
                .currentTimeMillis();
        String str = DeviceInfoHelper2.buildSignature(DeviceInfoHelper2.getSimOperator(),
                getAppKey(), param);
        long b = 1712480024814L;
        long timeCost = System
                .currentTimeMillis() - startTime;
        if (timeCost > b) {
            System.out.println(timeCost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    /**
     * Same as transformWithKey(getAppKey(), param), so the layout matches the encrypt methods but
     * with the IMEI as the device value.
     */
    public String transformWithBaseKey(String param) {
        long startTime = System
                .currentTimeMillis();
        String str = transformWithKey(getAppKey(), param);
        long b = 1712480024814L;
        long timeCost = System
                .currentTimeMillis() - startTime;
        if (timeCost > b) {
            System.out.println(timeCost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    /**
     * Lets a caller replace the app key with its own key; the IMEI from getSecretKey always takes
     * the first slot.
     */
    public String transformWithKey(String key, String param) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = DeviceInfoHelper2.buildSignature(getSecretKey(), key, param);
        long b = 1712480024814L;
        long a = System.currentTimeMillis() - currentTimeMillis;
        if (a > b) {
            System.out.println(a + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    /**
     * getClass() is resolved at run time, so this returns the concrete subclass's name, not
     * VolleyRequestBase.
     */
    public String getSimpleClassName() {
        long startTime = System
                .currentTimeMillis();
        String simpleName = getClass().getSimpleName();
        long b = 1712480024814L;
        long timeCost = System
                .currentTimeMillis() - startTime;
        if (timeCost > b) {
            System.out.println(timeCost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return simpleName;
    }

    /**
     * Mirrors postRequest, passing GET instead of POST, with the same callback rules.
     */
    public <T extends BaseModel> void getRequest(Object tag, String url, Class<T> tClass,
                                                 @Nullable Callback2<JSONObject> onReleaseSuccess,
                                                 @NonNull Callback2<Result<T>> onReleaseFailed) {
        long startTime = System
                .currentTimeMillis();
        RequestHelper.requestModel(this, tag, GET, url, tClass, onReleaseSuccess, onReleaseFailed);
        long b = 1712480024814L;
        long timeCost = System
                .currentTimeMillis() - startTime;
        if (timeCost > b) {
            System.out.println(timeCost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }


}
