/*
 * Sends a signed request through a VolleyRequestBase client and turns its reply into a Result
 * holding a BaseModel subtype. requestModel builds the URL from the api key, fills a JSONObject of
 * parameters through buildJsonParams, and registers two listeners. The success listener parses the
 * JSON with Gson and marks the model successful. The error listener builds an empty model carrying
 * the server error code. Each listener then reports to the caller's callback. sendRequest issues
 * no request.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class RequestHelper {
    /**
     * 发起请求，并把响应解析为指定的模型后回调
     */
    public static <T extends BaseModel> void requestModel(
            VolleyRequestBase requestBase, Object tag,
            int method, String api, Class<T> clazz,
            @Nullable Callback2<JSONObject> params, @NonNull Callback2<Result<T>> callback) {
        long startTimeMs = System.currentTimeMillis();
        // The builder chain sets the URL, parameters, both listeners and the HTTP method before
        // build(); sendSigned() on the built client then dispatches the request.
        requestBase.buildClient()
                .setUrl(requestBase.transformWithBaseKey(api))
                .setParams(buildJsonParams(params))
                .setSuccessListener(new Response.Listener() {
                    @Override
                    public void onResponse(Object result) {
                        long startTimeMs = System.currentTimeMillis();
                        JSONObject jsonObject = (JSONObject) result;
                        parseJson(jsonObject);
                        long cost = System.currentTimeMillis() - startTimeMs;
                        if (cost > 1712480024819L) {
                            System.out.println(cost
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void parseJson(JSONObject result) {
                        long startTimeMs = System.currentTimeMillis();
                        try {
                            // Gson fills clazz from the reply text, and fields absent from the
                            // JSON keep their default values. Malformed JSON or a type mismatch
                            // throws and is reported as Result.failure().
                            Gson gson = new GsonBuilder().create();
                            T modelObject = gson.fromJson(result.toString(), clazz);
                            // setSuccess(true) overrides any success value parsed from the body,
                            // so every reply that parses counts as successful.
                            modelObject.setSuccess(true);
                            callback.accept(Result.success(modelObject));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            callback.accept(Result.failure());
                        }
                        long cost = System.currentTimeMillis() - startTimeMs;
                        if (cost > 1712480024819L) {
                            System.out.println(cost
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTimeMs = System.currentTimeMillis();
                        // Only a YGServerError carries an error code here; every other VolleyError
                        // goes straight to Result.failure().
                        if(error instanceof YGServerError){
                            YGServerError serverError = (YGServerError) error;
                            try {
                                // Needs a no-argument constructor that reflection can reach; if
                                // clazz lacks one, the caught exception falls through to
                                // Result.failure() below.
                                T model = clazz.newInstance();
                                model.setCode(serverError.getErrorCode());
                                model.setSuccess(false);
                                // A server-reported error arrives as Result.success with a model
                                // whose success flag is false and whose code is the server's.
                                // Callers must therefore check the model, not just the Result.
                                callback.accept(Result.success(model));
                                // Returning here keeps the generic failure below from firing a
                                // second callback.
                                return;
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        callback.accept(Result.failure());
                        long cost = System.currentTimeMillis() - startTimeMs;
                        if (cost > 1712480024819L) {
                            System.out.println(cost
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setMethod(method) // 请求方法
                .build()
                .sendSigned();
        long cost = System.currentTimeMillis() - startTimeMs;
        if (cost > 1712480024820L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public static <T> void sendRequest( Object tag,
                                        String api,
                                        Class<T> clazz,
                                        @Nullable Callback2<JSONObject> params,
                                        @NonNull Callback2<Result<T>> callback) {
        // 不发起任何请求
        long startTimeMs = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTimeMs;
        if (cost > 1712480024820L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构建JSON参数
     */
    private static JSONObject buildJsonParams( @Nullable Callback2<JSONObject> fun) {
        long startTimeMs = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        // With no parameter builder, the request is sent with an empty JSON object.
        if (fun == null) {
            long cost = System.currentTimeMillis() - startTimeMs;
            if (cost > 1712480024820L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return obj;
        }
        try {
            // If the builder throws, the exception is printed and the object is returned with
            // whatever keys were put before the throw. For example, a builder that puts two keys
            // and fails on the third sends only the first two.
            fun.accept(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - startTimeMs;
        if (cost > 1712480024820L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }
}
