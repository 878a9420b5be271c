package com.syvetor.basis.net;

import com.android.volley.VolleyError;

/**
 * An error answered by the business server: the HTTP status, the error code and
 * message of the response head, and the raw response text.
 */
public class CommonServerError extends VolleyError {

    /**
     * status and errorCode are 0 until set.
     */
    private int status;

    private int errorCode;

    /**
     * This field takes precedence over Throwable's own detail message in getMessage.
     */
    private String message;

    private String response;

    public CommonServerError() {
        super();
    }

    public CommonServerError(String detail) {
        super(detail);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        // This falls back to the constructor's detail when no message is set. With neither, it
        // returns null.
        return message != null ? message : super.getMessage();
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
