/*
 * Wraps the default EventBus instance to register and unregister subscribers and to post
 * CacheEvent objects built from an integer action. Each method measures its bus call in
 * milliseconds and prints the duration, followed by a decoded string, only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    public static void unregisterSubscriber(Object subscriber) {
        long currentTimeMillis = System.currentTimeMillis();
        EventBus.getDefault().unregister(subscriber);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480024802L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The CacheEvent reaches subscribers registered through registerSubscriber; one passed to
     * unregisterSubscriber no longer receives it.
     */
    public static void postEvent(int action) {
        long currentTimeMillis = System.currentTimeMillis();
        EventBus.getDefault().post(new CacheEvent(action));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480024802L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void registerSubscriber(Object subscriber) {
        long currentTimeMillis = System.currentTimeMillis();
        EventBus.getDefault().register(subscriber);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480024802L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
