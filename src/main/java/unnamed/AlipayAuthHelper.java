/*
 * Starts an Alipay authorization and reports the outcome to an AlipayAuthCallback. It first asks
 * AccountApi for the user state and reads an encoded auth string from the response's data object.
 * That string is Base64-decoded, passed through ByteCipher.decrypt and read as UTF-8. The
 * resulting text goes to the Alipay SDK's AuthTask.authV2, and AuthResponseData parses the
 * returned map. Every outcome goes through the notify helpers, which do nothing when the callback
 * is null.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * 支付宝授权工具类
 */
public class AlipayAuthHelper {

    // 授权结果常量
    private static final String RESULT_DATA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STATUS_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STATUS_CANCEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STATUS_FAILURE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String RESERVED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SUCCESS_RESULT_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String FAILURE_RESULT_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 发起支付宝授权
     */
    public static void authenticate(Activity activity, AlipayAuthCallback callback) {
        // Exceptions raised while this call runs are caught below and turned into an error report.
        try {
            AccountApi.getInstance().requestUserState(response -> {
                // A missing data object ends the flow with an error before any decoding or SDK
                // call.
                JSONObject dataObj = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (dataObj == null) {
                    notifyError(callback, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }

                String encodedAuthStr = dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // optString returns an empty string for an absent key, so this one check covers
                // both a missing value and a blank value.
                if (TextUtils.isEmpty(encodedAuthStr)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }

                // The order is fixed: Base64 first, then ByteCipher, then UTF-8. Base64.decode
                // throws IllegalArgumentException on malformed input, and the catch below handles
                // that when it runs inside the try.
                byte[] authBytes = ByteCipher.decrypt(Base64.decode(encodedAuthStr, Base64.DEFAULT));
                String authString = new String(authBytes, StandardCharsets.UTF_8);

                AuthTask authTask = new AuthTask(activity);
                // The second argument tells the SDK to show its loading view while it waits for
                // the result.
                Map<String, String> authResultMap = authTask.authV2(authString, true);
                // Passing true makes AuthResponseData strip the surrounding marks from each parsed
                // value.
                AuthResponseData handler = new AuthResponseData(authResultMap, true);

                // Status checks come before the result-code check. For example, a cancel status
                // paired with the failure code reports cancel, not an error.
                String resultStatus = handler.getResultStatus();
                if (TextUtils.equals(resultStatus, STATUS_SUCCESS) &&
                        TextUtils.equals(handler.getResultCode(), SUCCESS_RESULT_CODE)) {
                    // Success needs a matching status and result code, and also a non-empty
                    // authCode and userId; otherwise it is reported as an error.
                    if (!TextUtils.isEmpty(handler.getAuthCode()) && !TextUtils.isEmpty(handler.getUserId())) {
                        notifySuccess(callback, new AlipayAuthBean(handler.getAuthCode(), handler.getUserId()));
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        notifyError(callback, StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                } else if (TextUtils.equals(resultStatus, STATUS_CANCEL)) {
                    notifyCancel(callback);
                } else if (TextUtils.equals(resultStatus, STATUS_FAILURE)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (TextUtils.equals(handler.getResultCode(), FAILURE_RESULT_CODE)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, error -> notifyError(callback, error.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            notifyError(callback, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private static void notifySuccess(AlipayAuthCallback callback, AlipayAuthBean bean) {
        if (callback != null) {
            callback.onSuccess(bean);
        }
    }

    private static void notifyError(AlipayAuthCallback callback, String error) {
        if (callback != null) {
            callback.onError(error);
        }
    }

    private static void notifyCancel(AlipayAuthCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
