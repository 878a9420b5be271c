/*
 * Deduplicates ad loads per placement ID. A preloading controller becomes the placement's owner,
 * and non-preloading requests that arrive meanwhile join its waiting list. When the owner loads or
 * fails, each waiting controller is paused and the placement is cleared. A separate pending set
 * marks placements with a non-preloading load in flight. requestAd runs loadAd on one worker
 * thread, so the cache checks of separate requests never interleave.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdPreloadManager {
    /**
     * Maps a placement ID to its owner controller and the controllers waiting on it. loadAd only
     * inserts into an empty map or replaces an existing key's list, so each inner map holds at
     * most one owner.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>>> adCache = new ConcurrentHashMap<>();
    /**
     * Placements whose non-preloading load is in flight; each is removed by that load's success or
     * failure callback.
     */
    private final CopyOnWriteArrayList<String> pendingKeys = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    // Reports true when the request was queued behind a load already in progress for the same placement.
    private void loadAd(AdController3 ad, ResultCallback2<Boolean> listener) {
        String placementId = ad.getPlacementId();

        // Empty or null IDs cannot be grouped, so nothing is recorded and the request is reported
        // as not queued.
        if (TextUtils.isEmpty(placementId)) {
            listener.onResult(false);
            return;
        }

        AdKey adKey = new AdKey();
        adKey.ad = ad;

        if (ad.isPreloading()) {
            // A normal load for this placement is already running, so the preload reports queued
            // without being registered.
            if (pendingKeys.contains(placementId)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String str = ad.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onResult(true);
                return;
            }

            ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>> map;
            if (adCache.containsKey(placementId)) {
                map = adCache.get(placementId);
                if (map == null) {
                    map = new ConcurrentHashMap<>();
                }
            } else {
                map = new ConcurrentHashMap<>();
                adCache.put(placementId, map);
            }
            // Another preload already owns the placement, so this one reports queued but is not
            // added to any waiting list.
            if (!map.isEmpty()) {
                listener.onResult(true);
                return;
            }

            map.put(adKey, new CopyOnWriteArrayList<>());

            adKey.ad.addListener(new AdLoadListener(ad) {
                @Override
                public void onAdLoaded() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String str = ad.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{});

                    // Pauses each waiting controller, then removes the placement so a later
                    // preload can own it. If no list is found, the entry stays.
                    List<AdKey> adList = findAdList(ad);
                    if (adList == null) return;
                    for (AdKey key : adList) {
                        AdController3 ad = key.ad;
                        ad.pause();
                    }

                    adCache.remove(ad.getPlacementId());
                }

                @Override
                public void onAdFailed(String errMsg) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String str = ad.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    List<AdKey> adList = findAdList(ad);
                    if (adList == null) return;
                    for (AdKey key : adList) {
                        AdController3 ad = key.ad;
                        ad.pause();
                    }

                    adCache.remove(ad.getPlacementId());
                }
            });
            listener.onResult(false);
            return;
        }

        // Example: preload A owns the placement, then B arrives. B joins A's list, gets true, and
        // is paused when A finishes.
        if (adCache.containsKey(placementId)) {
            ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>> adMap = adCache.get(placementId);
            if (adMap != null && !adMap.isEmpty()) {
                for (AdKey cacheKey : adMap.keySet()) {
                    CopyOnWriteArrayList<AdKey> pendingList = adMap.get(cacheKey);
                    if (pendingList == null) {
                        pendingList = new CopyOnWriteArrayList<>();
                        adMap.put(cacheKey, pendingList);
                    }
                    pendingList.add(adKey);
                    listener.onResult(true);
                    return;
                }
            }
        }

        // No owner exists, so this request loads on its own. Its placement stays pending until it
        // loads or fails.
        adKey.ad.addListener(new AdLoadListener(ad) {
            @Override
            public void onAdLoaded() {
                pendingKeys.remove(placementId);
            }

            @Override
            public void onAdFailed(String errMsg) {
                pendingKeys.remove(placementId);
            }
        });
        pendingKeys.add(placementId);
        listener.onResult(false);
    }


    /**
     * Returns the first owner key's non-null waiting list, or null when the placement has no entry
     * or its map is empty.
     */
    private List<AdKey> findAdList(AdController3 ad) {
        String placementId = ad.getPlacementId();
        if (placementId == null) return null;

        if (adCache.containsKey(placementId)) {
            ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>> map = adCache.get(placementId);
            if (map != null && !map.isEmpty()) {
                for (AdKey key : map.keySet()) {
                    CopyOnWriteArrayList<AdKey> list = map.get(key);
                    if (list != null) return list;
                }
            }
        }
        return null;
    }

    public static AdPreloadManager getInstance() {
        return AdPreloadManager.InstanceHolder.getInstance();
    }

    /**
     * The instance is built when this holder class initializes on the first getInstance call, and
     * JVM class initialization makes that thread-safe.
     */
    public static class InstanceHolder {
        private static final AdPreloadManager instance = new AdPreloadManager();

        public static AdPreloadManager getInstance() {
            return instance;
        }

        private InstanceHolder() {
        }
    }

    /**
     * Equality and hash come from the wrapped controller, so the same controller always finds the
     * same map entry. The ad field must be set before the key is stored.
     */
    public static class AdKey {
        private AdController3 ad;

        private AdKey() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof AdKey)) return false;
            AdKey adKey = (AdKey) obj;
            return ad.equals(adKey.ad);
        }

        @Override
        public int hashCode() {
            return ad.hashCode();
        }
    }

    public static class AdLoadListener extends AdTimingListener {
        public final AdController3 ad;

        public AdLoadListener(AdController3 ad) {
            this.ad = ad;
        }
    }

    /**
     * Returns at once, and onResult runs later on the worker thread. True means queued behind
     * another load; false means this request proceeds.
     */
    public void requestAd(AdController3 adController,
                          ResultCallback2<Boolean> listener1) {
        executor.execute(() -> loadAd(adController, listener1));
    }
}
