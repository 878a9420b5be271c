package com.syvetor.basis.componentprovider.user;

import unnamed.UserInfo3;

/**
 * The user module's answers to the other modules: the signed-in user's profile (null before sign-in).
 */
public interface IUserProvider {
    /**
     * This is null before sign-in.
     */
    UserInfo3 getUserInfo();

    /** 服务端给用户打的标记；用户模块未装入前没有 */
    default String getUserTag() {
        return null;
    }
}
