/*
 * Generic listener that receives one event of type T per call.
 */
package unnamed;

/**
 * 广告加载事件的监听器（高价广告池、广告列表登记处通知已加载的广告）。
 */
public interface AdLoadListener<T> {

    void onEvent(T event);
}
