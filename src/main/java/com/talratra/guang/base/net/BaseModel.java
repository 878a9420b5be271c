package com.talratra.guang.base.net;

/**
 * Base of the response models that RequestHelper.requestModel parses with Gson: whether the call
 * succeeded and the server's error code.
 */
public class BaseModel {

    /**
     * Gson writes these private fields by reflection, not through the setters.
     */
    private boolean success;
    private int code;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
