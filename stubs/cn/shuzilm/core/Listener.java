package cn.shuzilm.core;

/**
 * Stand-in for the shuzilm (Digital Union) device-id SDK's answer listener.
 */
public interface Listener {
    void handler(String id);
}
