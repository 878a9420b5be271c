package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask. No Alipay app or server is reached: payV2 answers as Alipay does
 * when the user leaves the cashier without paying (resultStatus 6001), unless a test set the next answer
 * with {@link #answerWith(String, String)}.
 */
public class PayTask {
    public static final String RESULT_STATUS = "resultStatus";
    public static final String RESULT = "result";
    public static final String MEMO = "memo";
    /** Alipay's code for a payment the user left without paying. */
    public static final String STATUS_USER_CANCEL = "6001";

    private static String nextStatus;
    private static String nextResult;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Sets the answer of the next payV2 call (for tests). */
    public static synchronized void answerWith(String resultStatus, String result) {
        nextStatus = resultStatus;
        nextResult = result;
    }

    /**
     * Ignores orderInfo and showLoading and returns at once; Alipay's payV2 blocks until its
     * cashier closes.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status;
        String result;
        synchronized (PayTask.class) {
            status = nextStatus != null ? nextStatus : STATUS_USER_CANCEL;
            result = nextStatus != null ? nextResult : "";
            nextStatus = null;
            nextResult = null;
        }
        Map<String, String> answer = new HashMap<>();
        answer.put(RESULT_STATUS, status);
        answer.put(RESULT, result == null ? "" : result);
        answer.put(MEMO, STATUS_USER_CANCEL.equals(status) ? "user cancelled" : "");
        return answer;
    }
}
