package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's AuthTask (Alipay sign-in / authorisation). No Alipay app is reached:
 * authV2 answers as Alipay does when the user leaves without authorising (resultStatus 6001), unless a test
 * set the next answer with {@link #answerWith(String, String)} (result as Alipay writes it:
 * "success=true&result_code=200&auth_code=...&user_id=...").
 */
public class AuthTask {
    private static String nextStatus;
    private static String nextResult;

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /** Sets the answer of the next authV2 call (for tests). */
    public static synchronized void answerWith(String resultStatus, String result) {
        nextStatus = resultStatus;
        nextResult = result;
    }

    /**
     * authInfo and showLoading are ignored here, unlike Alipay's AuthTask, which opens
     * authorisation with authInfo.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        String status;
        String result;
        synchronized (AuthTask.class) {
            status = nextStatus != null ? nextStatus : PayTask.STATUS_USER_CANCEL;
            result = nextStatus != null ? nextResult : "";
            nextStatus = null;
            nextResult = null;
        }
        Map<String, String> answer = new HashMap<>();
        answer.put(PayTask.RESULT_STATUS, status);
        answer.put(PayTask.RESULT, result == null ? "" : result);
        answer.put(PayTask.MEMO, PayTask.STATUS_USER_CANCEL.equals(status) ? "user cancelled" : "");
        return answer;
    }
}
