package com.syvetor.web.webviewcache;

/**
 * How the web view cache treats a response, sent as the ordinal in a request header
 * (CacheTypeInterceptor): as the server gives it, or forced past the review cache.
 */
public enum GZCacheType {
    /**
     * The ordinal is what goes into the header, so reordering these constants or inserting one
     * before GZ_REVIEW_FORCE changes the value sent.
     */
    NORMAL,
    GZ_REVIEW_FORCE
}
