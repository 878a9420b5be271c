/*
 * Implements the in-app purchase interface on top of ApiClient2. Each operation posts a request
 * and turns the JSON reply or Volley error into a call on the caller's success or error callback.
 * Membership state is held in fields loaded from an MMKV store in the constructor and written back
 * after server replies. That state is an expiry time, a token and the time of the last check, and
 * it is tagged with a user key built by getUserKey. queryMemberStatus answers from these fields
 * when they allow it and drops them when the stored user key no longer matches. pay passes the
 * server reply to PayResponseHandler, which reaches back through the public static helpers to
 * persist the expiry and post a report.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyImpl implements FunctionInnerBuy {

    /**
     * Used for the installed-app check and for device info, and passed to PayLoginApi through
     * getApplication.
     */
    private Application application;
    /**
     * Sends every network request made by this class.
     */
    private ApiClient2 api;

    /**
     * Membership expiry from the last server reply. Any value above zero makes queryMemberStatus
     * answer from the cache without a request.
     */
    private long cachedExpireTime;
    /**
     * Once non-empty, verifyCode compares tokens against this value locally instead of asking the
     * server.
     */
    private String cachedToken;
    /**
     * Wall-clock millis of the last successful member-status fetch. Within the same ServerClock
     * slot, queryMemberStatus skips the request even when the expiry is zero.
     */
    private long cachedCheckTime;
    /**
     * Set only through setUserId and never persisted. It is sent with pay, payWithInstalledApp and
     * getOrderList, and is null until set.
     */
    private String userId;
    /**
     * User key stored alongside the cache. It is read once, in the constructor.
     */
    private String boundUserId;

    /**
     * Store and key names used by setCachedExpireTime and clearCache.
     */
    private static final String cacheStoreName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String expireTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String checkTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String userKeyName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Loads the cached membership state. The two-argument reads default to 0 and an empty string.
     * The one-argument reads leave MMKV's own defaults for missing keys, which is why
     * queryMemberStatus tests boundUserId with TextUtils.isEmpty.
     */
    public InnerBuyImpl(Application application) {
        this.application = application;
        this.api = new ApiClient2(application);

        MMKV mmkv = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.cachedExpireTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        this.cachedCheckTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.cachedToken = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.boundUserId = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void payWithTopActivity(PayRequest request, ResultCallback4<PayResult> resultCallback, ErrorCallback errorCallback) {
        // Uses the topmost activity and payType 1, which PayResponseHandler routes to PayLoginApi.
        pay(ActivityUtils.getTopActivity(), 1, request, resultCallback, errorCallback);
    }

    @Override
    public void payWithInstalledApp(PayRequest request, ResultCallback4<PayResult> resultCallback, ErrorCallback errorCallback) {
        // Fails with -1 before any request when the required app is not installed.
        if (!AppUtils3.isAppInstalled(application, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            errorCallback.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        // Posts the user id, the product id and the fixed value 2.
        this.api.postTripleValue(this.userId, request.getProductId(), 2, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                if (o == null) {
                    errorCallback.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    return;
                }
                String encryptedCode = ((JSONObject) o).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String mchId = ((JSONObject) o).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long apiExpireTime = ((JSONObject) o).optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The expiry is stored and persisted before decryption, so it is kept even if
                // decryption or opening the browser fails. optLong gives 0 when the field is
                // missing, which resets the cached expiry.
                setCachedExpireTime(apiExpireTime);
                try {
                    String decryptedCode = StringCipher.decrypt(encryptedCode);
                    ServiceLocator.getModule(PayService.class).openBrowser(
                            AppBootstrap.getAppContext(), decryptedCode
                    );
                    PayResult response = new PayResult();
                    response.setOrderId(mchId);
                    // Success is reported as soon as openBrowser returns without throwing, with
                    // mchId as the order id.
                    resultCallback.onSuccess(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCallback.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorCallback.onError(ErrorResult.fromVolleyError(error));
            }
        });
    }

    @Override
    public void getProductList(String token, ResultCallback4<JSONArray> resultCallback, ErrorCallback errorCallback) {
        // The token may be null, which is how getAllProductList asks for every product. Success
        // needs an array field in the reply; anything else is a -1 error.
        this.api.postOptionalValueAlt(token, obj -> {
            JSONArray jsonArray = obj.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonArray != null) {
                resultCallback.onSuccess(jsonArray);
            } else {
                errorCallback.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorCallback.onError(ErrorResult.fromVolleyError(error));
            }
        });
    }

    @Override
    public void getAllProductList(ResultCallback4<JSONArray> resultCallback, ErrorCallback errorCallback) {
        getProductList(null, resultCallback, errorCallback);
    }

    @Override
    public void queryOrderStatus(String orderId, ResultCallback4<OrderStatus> resultCallback, ErrorCallback errorCallback) {
        this.api.postOptionalValue(orderId, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                // The reply is serialized back to text and parsed by fastjson into OrderStatus. A
                // null parse result becomes a -1 error.
                OrderStatus result = JSON.parseObject(
                        ((JSONObject) o).toString(), OrderStatus.class
                );
                if (result != null) {
                    resultCallback.onSuccess(result);
                } else {
                    errorCallback.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorCallback.onError(ErrorResult.fromVolleyError(error));
            }
        });
    }

    @Override
    public void verifyCode(String token, ResultCallback4<String> resultCallback, ErrorCallback errorCallback) {
        // An empty token fails with -1, and only when an error callback was given.
        if (TextUtils.isEmpty(token)) {
            if (errorCallback != null) {
                errorCallback.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } else if (!TextUtils.isEmpty(this.cachedToken)) {
            if (this.cachedToken.equals(token)) {
                resultCallback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                errorCallback.onError(new ErrorResult(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } else {
            this.api.postRequiredValue(token, new Response.Listener() {
                @Override
                public void onResponse(Object o) {
                    int result = ((JSONObject) o).optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Result 1 caches and persists the token, so later calls take the local path.
                    // Results 2 and 3 keep their codes, and every other value becomes 0.
                    if (result == 1) {
                        setCachedToken(InnerBuyImpl.this, token);
                        MMKV mmkv = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                        resultCallback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (result == 2) {
                        errorCallback.onError(new ErrorResult(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    } else if (result == 3) {
                        errorCallback.onError(new ErrorResult(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    } else {
                        errorCallback.onError(new ErrorResult(0, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Unlike the other methods, a network failure here is always code 500 carrying
                    // the Volley message.
                    errorCallback.onError(new ErrorResult(500, error.getMessage()));
                }
            });
        }
    }

    @Override
    public void getOrderList(ResultCallback4<JSONArray> resultCallback, ErrorCallback errorCallback) {
        // Same reply handling as getProductList, but keyed by the current user id.
        this.api.postOptionalOnly(this.userId, obj -> {
            JSONArray jsonArray = obj.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonArray != null) {
                resultCallback.onSuccess(jsonArray);
            } else {
                errorCallback.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorCallback.onError(ErrorResult.fromVolleyError(error));
            }
        });
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return this.userId;
    }

    @Override
    public void pay(Activity activity, int payType, PayRequest request, ResultCallback4<PayResult> resultCallback, ErrorCallback errorCallback) {
        // Only 0, 1 and 2 are accepted, and anything else fails before a request. 0 is treated as
        // 1, so pay(activity, 0, …) behaves like payWithTopActivity. PayResponseHandler only ever
        // receives 1 or 2.
        if (payType != 0 && payType != 1 && payType != 2) {
            errorCallback.onError(new ErrorResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        if (payType == 0) {
            payType = 1;
        }
        this.api.postFiveValues(
                this.userId,
                request.getProductId(),
                request.getProductName(),
                payType,
                request.getExtra(),
                new PayResponseHandler(this, errorCallback, payType, resultCallback, activity),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ErrorResult errorResult = ErrorResult.fromVolleyError(error);
                        // The failure is logged with its code and message before being forwarded.
                        AdLogUtil.logResultCode(errorResult.getErrorCode2(), StringDecoder.decode(new byte[]{}, new byte[]{})
                                + errorResult.getErrorMessage());
                        errorCallback.onError(errorResult);
                    }
                }
        );
    }

    @Override
    public void queryMemberStatus(ResultCallback4<MemberStatus> resultCallback) {
        // The cache was written under another user key: drop it
        if (!TextUtils.isEmpty(this.boundUserId) && !getUserKey().equals(this.boundUserId)) {
            // The in-memory fields are reset as well, because clearing the store alone would leave
            // them serving the old values.
            clearCache();
            this.cachedExpireTime = 0L;
            this.cachedToken = "";
            this.cachedCheckTime = 0L;
        }
        // A cached expiry above zero is returned without a request.
        if (this.cachedExpireTime > 0L) {
            MemberStatus response = new MemberStatus();
            response.setExpireTime(this.cachedExpireTime);
            response.setToken(this.cachedToken);
            resultCallback.onSuccess(response);
        } else if (this.cachedCheckTime > 0L && ServerClock.isSameTimeSlot(System.currentTimeMillis(), this.cachedCheckTime)) {
            MemberStatus response = new MemberStatus();
            response.setExpireTime(this.cachedExpireTime);
            response.setToken(this.cachedToken);
            resultCallback.onSuccess(response);
        } else {
            this.api.postNoParams(new Response.Listener() {
                @Override
                public void onResponse(Object o) {
                    String token = ((JSONObject) o).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long expireTime = ((JSONObject) o).optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A token equal to this particular value is treated as no token and is stored
                    // as empty.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(token)) {
                        token = "";
                    }
                    MemberStatus response = new MemberStatus();
                    response.setExpireTime(expireTime);
                    response.setToken(token);
                    // These helpers only update the fields. The encode calls below persist all
                    // four values, including the current user key, so the next constructor run and
                    // the user-key check see them.
                    updateExpireTime(InnerBuyImpl.this, expireTime);
                    setCachedToken(InnerBuyImpl.this, token);
                    setCachedCheckTime(InnerBuyImpl.this, System.currentTimeMillis());
                    MMKV mmkv = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), expireTime);
                    mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                    mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), getCachedCheckTime(InnerBuyImpl.this));
                    mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), getUserKeyOf(InnerBuyImpl.this));
                    resultCallback.onSuccess(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure is reported as a successful result with zero expiry and an
                    // empty token. Nothing is cached, so the next call asks the server again.
                    MemberStatus response = new MemberStatus();
                    response.setExpireTime(0L);
                    response.setToken("");
                    resultCallback.onSuccess(response);
                }
            });
        }
    }

    /**
     * Updates the field and persists both the expiry and the current user key. It is used directly
     * by payWithInstalledApp and, through persistExpireTime, by PayResponseHandler.
     */
    private void setCachedExpireTime(long expireTime) {
        this.cachedExpireTime = expireTime;
        MMKV mmkv = MmkvStore2.openMmkv(cacheStoreName);
        mmkv.encode(expireTimeKey, expireTime);
        mmkv.encode(userKeyName, getUserKey());
    }

    /**
     * These static helpers give PayResponseHandler and the anonymous listeners access to private
     * state. Only persistExpireTime writes to storage. updateExpireTime, setCachedCheckTime and
     * setCachedToken change the field only and return the value given.
     */
    public static void persistExpireTime(InnerBuyImpl inner, long expireTime) {
        inner.setCachedExpireTime(expireTime);
    }

    public static long updateExpireTime(InnerBuyImpl inner, long expireTime) {
        inner.cachedExpireTime = expireTime;
        return expireTime;
    }

    public static long setCachedCheckTime(InnerBuyImpl inner, long checkTime) {
        inner.cachedCheckTime = checkTime;
        return checkTime;
    }

    public static long getCachedCheckTime(InnerBuyImpl inner) {
        return inner.cachedCheckTime;
    }

    public static String setCachedToken(InnerBuyImpl inner, String token) {
        inner.cachedToken = token;
        return token;
    }

    public static Application getApplication(InnerBuyImpl inner) {
        return inner.application;
    }

    /**
     * Removes every entry in the store, not only the keys written by this class.
     */
    private void clearCache() {
        MMKV mmkv = MmkvStore2.openMmkv(cacheStoreName);
        mmkv.clearAll();
    }

    /**
     * Concatenates a device-info field, the user token and the config readiness flag, which
     * appears as "true" or "false". A change in any of the three, such as the config becoming
     * ready, changes the key and makes queryMemberStatus drop the cache.
     */
    private String getUserKey() {
        return DeviceInfo.getDeviceInfo(this.application).optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
                + AppBootstrap.getUserToken()
                + AppBootstrap.getConfig().isReady();
    }

    public static String getUserKeyOf(InnerBuyImpl inner) {
        return inner.getUserKey();
    }

    /**
     * Builds a JSON report of the order code, payType, result code and message. A JSONException is
     * only printed, and the possibly partial object is still reported.
     */
    private void sendReport(String code, int payType, int resultCode, String resultMessage) {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payType);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resultCode);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resultMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.getModule(AppConfig3.class)
                .reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
    }

    /**
     * Called by InnerPayCallbackA and InnerPayCallbackB: with 200 and an empty message on success,
     * or with the failure code and message.
     */
    public static void postReport(final InnerBuyImpl inner, final String code, final int payType, final int resultCode, final String resultMessage) {
        inner.sendReport(code, payType, resultCode, resultMessage);
    }

}
