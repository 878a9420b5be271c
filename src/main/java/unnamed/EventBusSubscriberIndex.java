/*
 * Supplies EventBus with precomputed subscriber metadata so that registration can find handler
 * methods in a static map instead of scanning classes by reflection. The static block fills the
 * map once, when the class loads, with entries for SplashScreen and MainActivity. Each entry lists
 * the handler's method name, event type, thread mode, priority and sticky flag. getSubscriberInfo
 * then answers lookups by exact class.
 */
package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class, so calling putInfo twice for the same class replaces the earlier
     * entry.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    static {
        // The true argument asks EventBus to also look up subscriber info for superclasses.
        putInfo(new SimpleSubscriberInfo(SplashScreen.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), BooleanEvent.class, ThreadMode.MAIN, 0, true),
        }));
        
        putInfo(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), AdLoadedEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), AdClickedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), AdClosedEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), AdFailedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), RewardStateEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), AdShownEvent.class, ThreadMode.MAIN, 0, true),
        }));

    }


    private static void putInfo(SubscriberInfo info) {
        subscriberInfos.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A class that is not in the index yields null, which makes EventBus fall back to its own
        // lookup for that class.
        SubscriberInfo info = subscriberInfos.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
