package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's SHARE_MEDIA (the platforms it signs in with).
 */
public enum SHARE_MEDIA {
    WEIXIN, QQ, SINA
}
