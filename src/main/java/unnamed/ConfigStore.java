package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Quiz configuration held for the session.
 */
public class ConfigStore {

    /**
     * The quiz's common media (examGroupInfo.commonUrls): transition, correct, wrong and finish videos.
     * Urls not yet handed to the cache wait in a pending queue until the quiz asks for them to be loaded.
     */
    public static class SoundEffectsHolder {

        private static final String KEY_TRANSITION = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String KEY_CORRECT = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String KEY_WRONG = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String KEY_FINISH = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Double-checked locking; the field is volatile so the instance is fully built before
         * another thread sees it.
         */
        private static volatile SoundEffectsHolder instance;

        /**
         * pending is read and changed only inside synchronized methods, so a flush and a
         * setOptions never overlap.
         */
        private final Map<String, String> options = new HashMap<>();
        private final List<String> pending = new ArrayList<>();

        public static SoundEffectsHolder getInstance() {
            if (instance == null) {
                synchronized (SoundEffectsHolder.class) {
                    if (instance == null) {
                        instance = new SoundEffectsHolder();
                    }
                }
            }
            return instance;
        }

        /**
         * Replaces the previous quiz's media entirely. Urls queued earlier but not yet loaded are
         * dropped.
         */
        public synchronized void setOptions(Map<String, String> commonUrls) {
            options.clear();
            options.putAll(commonUrls);
            pending.clear();
            for (String url : commonUrls.values()) {
                // Null and empty urls are skipped. A url shared by two keys is queued once, in the
                // map's iteration order.
                if (url != null && !url.isEmpty() && !pending.contains(url)) {
                    pending.add(url);
                }
            }
        }

        /**
         * A missing key gives an empty string, never null.
         */
        private String get(String key) {
            String url = options.get(key);
            return url == null ? "" : url;
        }

        public String transitionVideoUrl() {
            return get(KEY_TRANSITION);
        }

        public String correctSound() {
            return get(KEY_CORRECT);
        }

        public String wrongSound() {
            return get(KEY_WRONG);
        }

        public String finishSound() {
            return get(KEY_FINISH);
        }

        /** Loads the first pending url (the one the quiz plays first) ahead of the rest. */
        public synchronized void moveFirstPending() {
            if (!pending.isEmpty()) {
                // Removed before loading, so flushPending does not load this url a second time.
                ResourceCacheManager.getInstance().preload(pending.remove(0), 0);
            }
        }

        /** Loads the pending common urls. */
        public synchronized void flushPendingC() {
            // Same effect as flushPending.
            flushPending();
        }

        /** Loads every pending url. */
        public synchronized void flushPending() {
            for (String url : pending) {
                ResourceCacheManager.getInstance().preload(url, 0);
            }
            // The list is cleared after the loop, not inside it, so it is never changed while
            // being iterated.
            pending.clear();
        }
    }
}
