package com.syvetor.basis.componentprovider.push;

/**
 * The push module (no push channel is built in: callers only hold it).
 */
public interface IPushService {
}
