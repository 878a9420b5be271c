package com.syvetor.basis.componentprovider.account.other;

/**
 * Told about a sign-in started from the account module: it starts (with the way the user signs in), or fails.
 */
public interface LoginCallback {
    void onLoginStart(LOGIN_STYLE style);

    void onError();

    /** The ways to sign in. */
    enum LOGIN_STYLE {
        /**
         * WEIXIN is the only constant, so a style is WEIXIN or null.
         */
        WEIXIN
    }
}
