/*
 * Both fields are boxed Integers, so a value the config leaves out stays null rather than 0.
 */
package com.syvetor.basis.bean;

/**
 * 首次开屏广告的等待时长配置中的一项：适用的用户分组与超时秒数。
 */
public class FirstSplashTimeoutBean {

    public Integer userGroup;
    public Integer timeout;
}
