package com.talratra.guang.base.net;

import com.android.volley.VolleyError;

/**
 * An error answered by the server itself: the response arrived but its envelope
 * carried a failure code and message instead of a result.
 */
public class YGServerError extends VolleyError {

    private int errorCode;

    private String message;

    public YGServerError() {
        super();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Gives the server's message when one was set, else the message VolleyError holds, which is
     * null after the no-arg constructor.
     */
    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }
}
