/*
 * Fans tracking calls out to two trackers built in the constructor, EventTracker2 first and
 * AdExposureTracker second. Callers normally share one instance from getInstance, though the
 * public constructor can also build separate dispatchers. Query calls stop at the first tracker
 * that returns a positive value. Event and start calls reach every tracker, and configuration goes
 * to each tracker according to its concrete type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EventDispatcher {
    /**
     * volatile so that a thread which sees a non-null value outside the lock also sees the fully
     * built dispatcher.
     */
    private static volatile EventDispatcher instance;
    /**
     * Order matters to dispatchQuery, which asks EventTracker2 before AdExposureTracker.
     */
    private ArrayList<Tracker> listeners = new ArrayList<>();

    public EventDispatcher() {
        this.listeners.add(new EventTracker2());
        this.listeners.add(new AdExposureTracker());
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second null
     * check stops two racing threads from each building one.
     */
    public static EventDispatcher getInstance() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        EventDispatcher eventDispatcher = instance;
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480025148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return eventDispatcher;
    }

    /**
     * Returns the first positive reportCheck result in list order and skips the rest; for example,
     * if EventTracker2 returns 2, AdExposureTracker is never asked. Zero and negative results fall
     * through, and 0 comes back when no tracker gives a positive value.
     */
    public int dispatchQuery(String pageName, String controlName, String pageParams, boolean isSuccess, boolean isExist) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Iterator<Tracker> it = this.listeners.iterator();
        while (it.hasNext()) {
            Tracker listener = it.next();
            int result = listener.reportCheck(pageName, controlName, pageParams, isSuccess, isExist);
            if (result > 0) {
                long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
                if (elapsed > 1712480025148L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480025148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Every tracker gets reportFinish with the same arguments; an exception from one stops the
     * trackers after it.
     */
    public void dispatchEvent(String controlName, String eventName, String eventCode, int count, String nodeKv) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Iterator<Tracker> it = this.listeners.iterator();
        while (it.hasNext()) {
            Tracker listener = it.next();
            listener.reportFinish(controlName, eventName, eventCode, count, nodeKv);
        }
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480025148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Button limits go only to EventTracker2, and the count rate and regex list only to
     * AdExposureTracker; a tracker of any other type would get nothing.
     */
    public void dispatchConfig(int configBtnMax, int configBtnTime, int configCountRate, List<String> configCountRegex) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Iterator<Tracker> it = this.listeners.iterator();
        while (it.hasNext()) {
            Tracker listener = it.next();
            if (listener instanceof EventTracker2) {
                ((EventTracker2) listener).configure(configBtnMax, configBtnTime);
            } else if (listener instanceof AdExposureTracker) {
                ((AdExposureTracker) listener).configure(configCountRate, configCountRegex);
            }
        }
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480025148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchRemove(String actionName, String pageName, String controlName) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Iterator<Tracker> it = this.listeners.iterator();
        while (it.hasNext()) {
            Tracker listener = it.next();
            listener.reportStart(actionName, pageName, controlName);
        }
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480025148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The tag is prefixed before logging, so LogUtil gets the combined tag and the message
     * unchanged.
     */
    public void logMessage(String tag, String message) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, message);
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480025148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
