package com.syvetor.basis.componentprovider.user;

/**
 * The user module as the start sees it: the app was opened (refresh the user), log in again with the stored token.
 */
public interface IUserComponent {
    void openApp();

    /**
     * The ComponentManager default does nothing.
     */
    void autoLogin();
}
