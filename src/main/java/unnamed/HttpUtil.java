/*
 * Sends JSON requests through one shared OkHttp client and reports the results to Volley-style
 * listeners. postJson builds a signed device JSON, puts it in a request header, wraps and encodes
 * any params as a POST body, and enqueues the call. The OkHttp callback decodes the reply and
 * checks its error code. It then hands success or failure to the listeners through
 * HandlerUtils.runOnMainThread. logSuccess and logError wrap the two verbose printers, which write
 * only when LogUtil.isLogEnabled() is true, and postJson gets its client from getClient, which
 * builds it on first use.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state apart from the cached client; every member is static.
 */
public class HttpUtil {

    /**
     * Tag passed to every LogUtil.verbose call in the two printers.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Built on the first getClient call and reused after that; nothing in this class resets it.
     */
    private static OkHttpClient client;

    /**
     * Returns the cached client, creating it once with a 30-second connect timeout and the event
     * listener factory from CallTimingListener.get(); read and write timeouts keep OkHttp's
     * defaults.
     */
    public static OkHttpClient getClient() {
        long startTime = System.currentTimeMillis();
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).eventListenerFactory(CallTimingListener.get()).retryOnConnectionFailure(true).build();
        }
        OkHttpClient retObj__ = client;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retObj__;
    }

    /**
     * json请求（params不为空时为post）, 提供成功和失败的回调
     *
     * @param context         上下文
     * @param url             请求地址
     * @param params          请求的json参数
     * @param successListener 请求成功回调，返回的数据是解析过后的响应值
     * @param errorListener   请求失败回调，网络错误、服务端错误码或解析失败等
     */
    public static void postJson(Context context, String url, JSONObject params,
                                com.android.volley.Response.Listener<JSONObject> successListener,
                                com.android.volley.Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The device JSON is rebuilt for each request, so each call gets its own timestamp and
        // signature.
        JSONObject deviceJson = DeviceInfoHelper2.buildDeviceJson(context);
        final String deviceJsonString;
        try {
            // The timestamp is added before Convert.sign runs, so the signature covers the device
            // fields plus this time; signing first would leave the time outside it.
            deviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            String siStr = Convert.sign(deviceJson);
            // The signature is added after signing so it is not part of its own input. If either
            // put throws JSONException, the header is still sent with whatever fields were added.
            deviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), siStr);
        } catch (JSONException e) {
        }
        // Fixed once as a final string because the callback lambdas below reuse it for logging.
        deviceJsonString = deviceJson.toString();

        Headers.Builder headersBuilder = new Headers.Builder();
        // addUnsafeNonAscii lets the header value hold non-ASCII characters from the device JSON,
        // which Headers.Builder.add would reject.
        headersBuilder.addUnsafeNonAscii(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceJsonString);
        Request.Builder requestBuilder = new Request.Builder().url(url)
                .headers(headersBuilder.build());
        // With null params no body is set and the builder's default GET is used; any non-null
        // params, even an empty object, make the request a POST.
        if (params != null) {
            // params are nested under a single key of a new object instead of being sent as the
            // top level.
            JSONObject finalParams = new JSONObject();
            try {
                finalParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The whole wrapper goes through Convert.encode before sending, matching the
            // Convert.decode applied to the reply in onResponse.
            RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Convert.encode(finalParams.toString()));
            requestBuilder.post(body);
        }
        Request request = requestBuilder.build();
        // enqueue returns at once and the callbacks run later on an OkHttp thread, so postJson
        // itself never reports a result.
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                long callStartTime = System.currentTimeMillis();
                // A null errorListener skips both the callback and the error log.
                if (errorListener != null) {
                    HandlerUtils.runOnMainThread(() -> {
                        long callbackStartTime = System.currentTimeMillis();
                        logError(call, deviceJsonString, params, e);
                        // Only the IOException message is carried over into the VolleyError.
                        errorListener.onErrorResponse(new VolleyError(e.getMessage()));
                        long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                        if (callbackElapsed > 1712480024825L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
                long callElapsed = System.currentTimeMillis() - callStartTime;
                if (callElapsed > 1712480024825L) {
                    System.out.println(callElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                long callStartTime = System.currentTimeMillis();
                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // Exceptions from reading the body, decoding it or parsing the JSON fall
                        // to the catch below and become a ParseError.
                        JSONObject retJson = new JSONObject(Convert.decode(responseBody.string()));
                        // optInt gives 0 when the key is missing or not numeric, so a reply
                        // without a code counts as success. A reply carrying 1001 goes to the else
                        // branch with errorCode 1001.
                        int errorCode = retJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (errorCode == 0) {
                            if (successListener != null) {
                                HandlerUtils.runOnMainThread(() -> {
                                    long callbackStartTime = System.currentTimeMillis();
                                    logSuccess(call, deviceJsonString, params, retJson);
                                    // The listener gets only the nested object under this key.
                                    // optJSONObject gives null when the key is absent or not an
                                    // object, so the listener may receive null.
                                    successListener.onResponse(retJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                                    if (callbackElapsed > 1712480024825L) {
                                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }
                        } else {
                            // optString gives an empty string when the message key is missing, so
                            // the error message can be empty.
                            String errorInfo = retJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            YGServerError error = new YGServerError();
                            error.setErrorCode(errorCode);
                            error.setMessage(errorInfo);
                            if (errorListener != null) {
                                HandlerUtils.runOnMainThread(() -> {
                                    long callbackStartTime = System.currentTimeMillis();
                                    // logSuccess is used here too, so the full server reply,
                                    // including its nonzero code, is what gets logged.
                                    logSuccess(call, deviceJsonString, params, retJson);
                                    errorListener.onErrorResponse(error);
                                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                                    if (callbackElapsed > 1712480024825L) {
                                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }
                        }
                    } else {
                        // A response without a body becomes a ParseError wrapping a
                        // NullPointerException, and both carry the same stack trace.
                        NullPointerException exception = new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ParseError error = new ParseError(exception);
                        error.setStackTrace(exception.getStackTrace());
                        if (errorListener != null) {
                            HandlerUtils.runOnMainThread(() -> {
                                long callbackStartTime = System.currentTimeMillis();
                                logError(call, deviceJsonString, params, exception);
                                errorListener.onErrorResponse(error);
                                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                                if (callbackElapsed > 1712480024825L) {
                                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    if (LogUtil.isLogEnabled()) {
                        e.printStackTrace();
                    }
                    ParseError error = new ParseError(e);
                    error.setStackTrace(e.getStackTrace());
                    if (errorListener != null) {
                        HandlerUtils.runOnMainThread(() -> {
                            long callbackStartTime = System.currentTimeMillis();
                            logError(call, deviceJsonString, params, e);
                            errorListener.onErrorResponse(error);
                            long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                            if (callbackElapsed > 1712480024825L) {
                                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    }
                }
                long callElapsed = System.currentTimeMillis() - callStartTime;
                if (callElapsed > 1712480024825L) {
                    System.out.println(callElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Prints the method, URL, params, device header and server reply between marker lines; null
     * params print as an empty string.
     */
    private static void printRequestLog(@NonNull Call call, String deviceJsonString,
                                        JSONObject params, JSONObject json) {
        long startTime = System.currentTimeMillis();
        if (LogUtil.isLogEnabled()) {
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params == null ? "" : params.toString()));
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceJsonString);
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called for transport failures, missing bodies and parse errors, always from the posted
     * callback; delegates to printErrorLog.
     */
    public static void logError(Call call, String deviceJsonString, JSONObject params, Exception error) {
        long startTime = System.currentTimeMillis();
        printErrorLog(call, deviceJsonString, params, error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called for both zero and nonzero server codes, since both cases have a parsed reply JSON to
     * show.
     */
    public static void logSuccess(Call call, String deviceJsonString, JSONObject params, JSONObject json) {
        long startTime = System.currentTimeMillis();
        printRequestLog(call, deviceJsonString, params, json);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same layout as printRequestLog, except the last field is the exception message instead of
     * the reply JSON.
     */
    private static void printErrorLog(@NonNull Call call, String deviceJsonString,
                                      JSONObject params, Exception error) {
        long startTime = System.currentTimeMillis();
        if (LogUtil.isLogEnabled()) {
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params == null ? "" : params.toString()));
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceJsonString);
            // A null message is appended as the text null by string concatenation.
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024825L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
