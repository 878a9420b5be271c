package com.talratra.guang.adcore.ad.cacheNoty;

import java.util.HashMap;

import unnamed.AdCacheListener;
import unnamed.AdPreloadManager2;
import unnamed.HandlerUtils;
import unnamed.LoaderEntry;

/**
 * Watches the loaded-ad caches for high-price ads left unshown (switched on by the global config's
 * highPriceUnshowRecycleStatus, AdCacheSwitchListener): once a minute, on the background thread, it has
 * {@link AdPreloadManager2} pick the best such ad of each position type and keeps the result.
 */
public class AdCacheMonitor implements AdCacheListener {

    private static final long CHECK_INTERVAL_MILLIS = AdPreloadManager2.ONE_MINUTE_MILLIS;

    private AdPreloadManager2 preloadManager;
    private volatile boolean running;
    /**
     * The whole map is swapped on each refresh and never modified here, so a reader sees either
     * the old map or the new one.
     */
    private volatile HashMap<Integer, LoaderEntry> unshownEntries = new HashMap<>();

    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            // stop() and release() can race with a run already in progress. These checks end the
            // loop instead of rescheduling it.
            if (!running || preloadManager == null) {
                return;
            }
            preloadManager.refreshAds();
            // The task reposts itself after each refresh, so checks repeat once a minute until
            // running is cleared.
            HandlerUtils.postBackgroundDelayed(this, CHECK_INTERVAL_MILLIS);
        }
    };

    public void init() {
        preloadManager = new AdPreloadManager2(this);
    }

    public void start() {
        // This guard keeps a second start() from queueing a second, parallel chain of checks.
        if (running) {
            return;
        }
        running = true;
        // The first check comes one interval after start, not at once.
        HandlerUtils.postBackgroundDelayed(checkTask, CHECK_INTERVAL_MILLIS);
    }

    public void stop() {
        running = false;
        HandlerUtils.removeBackgroundCallbacks(checkTask);
    }

    public void release() {
        // Stopping first keeps a queued check from running against a null manager.
        stop();
        preloadManager = null;
        // A fresh empty map, not null, so readers after release need no null check.
        unshownEntries = new HashMap<>();
    }

    @Override
    public void onCacheRefreshed(HashMap<Integer, LoaderEntry> entryMap) {
        // The map is kept as given, not copied.
        unshownEntries = entryMap;
    }
}
