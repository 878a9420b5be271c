/*
 * Gives how many times something was counted under a named rule.
 */
package com.syvetor.basis.componentprovider.ad;

/**
 * 按规则记下的次数（开屏超时规则等按它判断是否已到上限）。
 */
public interface ICountProvider {

    int getCount(String rule);
}
