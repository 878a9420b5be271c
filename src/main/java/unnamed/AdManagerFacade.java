/*
 * Exposes static entry points that each forward one call to the shared EventDispatcher instance,
 * so callers need no reference to the dispatcher. A result, where there is one, comes back
 * unchanged. Every method times the forwarded call and prints the duration with a decoded suffix
 * only when it exceeds a fixed threshold; nothing else is added around the dispatch.
 */
package unnamed;

import java.util.List;

/**
 * 静态入口，转发到 {@link EventDispatcher}
 */
public class AdManagerFacade {

    /**
     * Forwards config tracking; the list is passed through as it is, with no null or empty check
     * here.
     */
    public static void trackEvents(int typeKey, int messengerId, int listenerKey, List<String> reportModeList) {
        long startTime=System.currentTimeMillis();
        EventDispatcher.getInstance().dispatchConfig(typeKey, messengerId, listenerKey, reportModeList);

        // The duration covers only the dispatch call, since startTime is taken just before it.
        long duration = System.currentTimeMillis() - startTime;
        long maxThreshold = 1712480025148L;
        if (duration > maxThreshold) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int resolveCode(String typeKey, String methodName, String messengerId, boolean lastMode, boolean isHarmony) {
        long startTime=System.currentTimeMillis();
        // The int code comes straight from dispatchQuery, and the timing check below does not
        // change it.
        int code = EventDispatcher.getInstance().dispatchQuery(typeKey, methodName, messengerId, lastMode, isHarmony);

        long duration = System.currentTimeMillis() - startTime;
        long maxThreshold = 1712480025148L;
        if (duration > maxThreshold) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    public static void reportEvent(String typeKey, String messengerId, String adRequestId, int channel, String errorCode) {
        long startTime=System.currentTimeMillis();
        EventDispatcher.getInstance().dispatchEvent(typeKey, messengerId, adRequestId, channel, errorCode);

        long duration = System.currentTimeMillis() - startTime;
        long maxThreshold = 1712480025148L;
        if (duration > maxThreshold) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void removeEntry(String typeKey, String messengerId, String adRequestId) {
        long startTime=System.currentTimeMillis();
        EventDispatcher.getInstance().dispatchRemove(typeKey, messengerId, adRequestId);

        long duration = System.currentTimeMillis() - startTime;
        long maxThreshold = 1712480025148L;
        if (duration > maxThreshold) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
