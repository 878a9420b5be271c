package com.syvetor.basis.componentprovider.account.alipay;

/**
 * The outcome of an Alipay authorisation: the auth code and the Alipay user id.
 */
public class AlipayAuthBean {
    private final String authCode;
    private final String userId;

    /**
     * Both values are fixed at construction and kept as passed, null included.
     */
    public AlipayAuthBean(String authCode, String userId) {
        this.authCode = authCode;
        this.userId = userId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getUserId() {
        return userId;
    }
}
