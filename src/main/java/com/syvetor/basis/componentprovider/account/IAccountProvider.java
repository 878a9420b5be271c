package com.syvetor.basis.componentprovider.account;

/**
 * The account module: the latest access token.
 */
public interface IAccountProvider {
    /**
     * The ComponentManager default returns configComponent's token, which is "" when nobody is
     * signed in.
     */
    String getLatestToken();
}
