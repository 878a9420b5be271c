/*
 * Chooses one cached ad loader entry per ad position from two loader caches. It filters and ranks
 * them either for a single-position query or for a whole-cache refresh. The constructor wires a
 * filter chain and a composite source once, and loadAd and refreshAds both call source.fetch with
 * that chain, differing only in the promote flag. Each concrete source scans its cache's sorted
 * sets and keeps an entry the chain accepts. The composite merges both results position by
 * position by eCPM and then logs the merged map through dumpCache.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class AdPreloadManager2 {

    /**
     * Fallback minimum age used by AgeFilter when no request-frequency plan is cached; 10 minutes
     * becomes 600,000 ms through ONE_MINUTE_MILLIS.
     */
    public static final int DEFAULT_MIN_AGE_MINUTES = 10;
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * 60 × 1000 = 60,000 ms; AgeFilter multiplies by this after widening to long, so a large
     * configured minute count does not overflow int.
     */
    public static final int ONE_MINUTE_MILLIS = 60 * MILLIS_PER_SECOND;
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * May be null; refreshAds then still fetches, with its merging and logging side effects, but
     * reports the result to no one.
     */
    private final AdCacheListener listener;
    private final AdFilter filter;
    private final AdSource source;

    public AdPreloadManager2(AdCacheListener listener) {
        this.listener = listener;
        // The chain is built inside out: ValidityFilter asks PriceFloorFilter, which asks
        // AgeFilter, so the age test runs first, then the floor, then validity, and a rejection
        // further down skips the outer tests and their logs.
        AdFilter ageFilter = new AgeFilter(null);
        AdFilter ecpmFilter = new PriceFloorFilter(ageFilter);
        this.filter = new ValidityFilter(ecpmFilter);
        // Sources are queried in this order, secondary first; when eCPMs tie, this order decides
        // which entry putBest keeps if load times are equal or promote is set.
        AdSource secondarySource = new SecondaryAdSource();
        AdSource primarySource = new PrimaryAdSource();
        this.source = new CompositeAdSource(secondarySource, primarySource);
    }

    /**
     * Called after every composite fetch to log the merged map; it does not add or remove map
     * entries.
     */
    public static void dumpCache(HashMap<Integer, LoaderEntry> entryMap) {
        long traceStart = System.currentTimeMillis();
        logEntries(entryMap);
        long traceStop = System.currentTimeMillis();
        long traceElapsed = traceStop - traceStart;
        if (traceElapsed > 1712480025049L) {
            System.out.println(
                traceElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A key whose entry or loader is null is skipped without logging; an empty map produces a
     * single log line instead of one per entry.
     */
    private static void logEntries(HashMap<Integer, LoaderEntry> entryMap) {
        long traceStart = System.currentTimeMillis();
        if (entryMap.size() > 0) {
            for (Integer key : entryMap.keySet()) {
                AdLoader adLoader = null;
                LoaderEntry loaderEntry = entryMap.get(key);
                if (loaderEntry != null) {
                    adLoader = loaderEntry.loader;
                }
                if (adLoader != null) {
                    String state = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The label starts as a default and is replaced when the loader reports
                    // cached, otherwise when it reports loading, so cached takes precedence over
                    // loading.
                    if (adLoader.isCached()) {
                        state = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (adLoader.isLoading()) {
                        state = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + state + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                }
            }
        } else {
            LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long traceStop = System.currentTimeMillis();
        long traceElapsed = traceStop - traceStart;
        if (traceElapsed > 1712480025049L) {
            System.out.println(
                traceElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers on the main thread through HandlerUtils.runOnMainThread, with null when no accepted
     * entry exists for the position, otherwise with a Metrics built from the entry's loader
     * position, eCPM and remaining time.
     */
    @WorkerThread
    public void loadAd(int adPosition, ResultCallback2<Metrics> loadCallback) {
        long traceStart = System.currentTimeMillis();
        // promote false keeps loaded entries in the result and lets the newer load time win eCPM
        // ties; the composite always returns a fresh map, so the lookup needs no null check.
        HashMap<Integer, LoaderEntry> entryMap = this.source.fetch(this.filter, false);
        LoaderEntry entry = entryMap.get(adPosition);
        if (entry == null) {
            LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
            HandlerUtils.runOnMainThread(() -> {
                long traceStart1 = System.currentTimeMillis();
                loadCallback.onResult(null);
                long traceStop = System.currentTimeMillis();
                long traceElapsed = traceStop - traceStart1;
                if (traceElapsed > 1712480025049L) {
                    System.out.println(
                        traceElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            HandlerUtils.runOnMainThread(() -> {
                long traceStart1 = System.currentTimeMillis();
                // The loader values are read inside the lambda, so they reflect the entry's state
                // when the main thread runs it, not at lookup time.
                loadCallback.onResult(new Metrics(entry.loader.getPosition(), entry.loader.getEcpm(), entry.getRemainingTime()));
                long traceStop = System.currentTimeMillis();
                long traceElapsed = traceStop - traceStart1;
                if (traceElapsed > 1712480025049L) {
                    System.out.println(
                        traceElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long traceStop = System.currentTimeMillis();
        long traceElapsed = traceStop - traceStart;
        if (traceElapsed > 1712480025049L) {
            System.out.println(
                traceElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Rebuilds the per-position selection with promote true, so the composite merges loaded flags
     * on eCPM ties and then drops every loaded entry before the listener sees the map.
     */
    @WorkerThread
    public void refreshAds() {
        long traceStart = System.currentTimeMillis();
        HashMap<Integer, LoaderEntry> entryMap = this.source.fetch(this.filter, true);
        if (this.listener != null) {
            // Ensures the listener never receives null, whatever the source returns.
            if (entryMap == null) {
                entryMap = new HashMap<>();
            }
            this.listener.onCacheRefreshed(entryMap);
        }
        long traceStop = System.currentTimeMillis();
        long traceElapsed = traceStop - traceStart;
        if (traceElapsed > 1712480025049L) {
            System.out.println(
                traceElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * One yes/no decision per entry; the BaseAdFilter subclasses chain through next, each asking
     * the downstream filter before its own test.
     */
    public interface AdFilter {
        boolean accept(LoaderEntry entry);
    }

    public interface AdSource {
        /**
         * Result is keyed by ad position; promote selects the refresh behaviour handled in the
         * concrete sources and in putBest.
         */
        HashMap<Integer, LoaderEntry> fetch(AdFilter adFilter, boolean promote);
    }

    public abstract static class BaseAdFilter implements AdFilter {
        /**
         * Downstream filter asked first by every subclass; null ends the chain and counts as
         * acceptance.
         */
        public AdFilter next;

        public BaseAdFilter(AdFilter next) {
            this.next = next;
        }

        /**
         * Returns the request-frequency plan from PositionConfigCache, or null when nothing is
         * cached; AgeFilter then falls back to the default age and PriceFloorFilter rejects.
         */
        public AdConfig7.AdReqFreqConfig getPlan() {
            long traceStart = System.currentTimeMillis();
            AdConfig7.AdReqFreqConfig plan = PositionConfigCache.getCachedData() != null ? PositionConfigCache.getCachedData().adReqFreqConfigDto : null;
            long traceStop = System.currentTimeMillis();
            long traceElapsed = traceStop - traceStart;
            if (traceElapsed > 1712480025047L) {
                System.out.println(
                    traceElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return plan;
        }
    }

    // Accepts an entry only once it has been cached for at least the configured number of minutes.
    public static final class AgeFilter extends BaseAdFilter {
        public AgeFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(LoaderEntry entry) {
            long traceStart = System.currentTimeMillis();
            // Short-circuits: when the downstream filter rejects, the age test and its log are
            // skipped.
            boolean accept = (this.next == null || this.next.accept(entry));
            if (accept) {
                int minAgeMinutes = DEFAULT_MIN_AGE_MINUTES;
                AdConfig7.AdReqFreqConfig plan = getPlan();
                if (plan != null) {
                    // A configured highPriceCacheTime replaces the default, including zero, which
                    // lets any entry with non-negative elapsed time pass.
                    minAgeMinutes = plan.highPriceCacheTime;
                }
                long timeLoaded = entry.getLoadTime();
                // Measured against elapsedRealtime, so the result only makes sense when
                // getLoadTime is on the same boot-based clock.
                long elapsed = SystemClock.elapsedRealtime() - timeLoaded;
                int position = entry.loader.getPosition();
                String source = entry.loader.getSourceName();
                // A timed-out entry is rejected whatever its age.
                if (entry.checkTimeout()) {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + (elapsed / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    accept = false;
                } else {
                    // Example with the default 10: 10 × 60,000 = 600,000 ms, so an entry loaded
                    // 599,999 ms ago is rejected and one loaded 600,000 ms ago passes.
                    accept = elapsed >= minAgeMinutes * (long) ONE_MINUTE_MILLIS;
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + (elapsed / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{}) + minAgeMinutes + StringDecoder.decode(new byte[]{}, new byte[]{}) + (accept ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            long traceStop = System.currentTimeMillis();
            long traceElapsed = traceStop - traceStart;
            if (traceElapsed > 1712480025048L) {
                System.out.println(
                    traceElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return accept;
        }
    }

    /**
     * Merges its sources' maps into one, keeping per position the entry chosen by putBest, and in
     * promote mode then removes loaded entries.
     */
    public static final class CompositeAdSource implements AdSource {
        private final List<AdSource> sources;

        /**
         * Private, so only the outer class creates one; Arrays.asList gives a fixed-size list over
         * the varargs array, preserving the argument order.
         */
        private CompositeAdSource(AdSource... sources) {
            this.sources = Arrays.asList(sources);
        }

        // Drops the entries that are marked as loaded.
        private void removeExpired(HashMap<Integer, LoaderEntry> entryMap) {
            long traceStart = System.currentTimeMillis();
            // A null or empty map is left as it is.
            if (entryMap != null && entryMap.size() > 0) {
                // Keys are gathered first and removed afterwards, because removing from a HashMap
                // while iterating its entrySet would throw ConcurrentModificationException.
                List<Integer> removeList = new ArrayList<>();
                for (Map.Entry<Integer, LoaderEntry> entry : entryMap.entrySet()) {
                    LoaderEntry val = entry.getValue();
                    if (val.isLoaded()) {
                        removeList.add(entry.getKey());
                    }
                }
                if (removeList.size() > 0) {
                    for (Integer key : removeList) {
                        LoaderEntry loaderEntry = entryMap.remove(key);
                        if (loaderEntry != null) {
                            AdLoader loader = loaderEntry.loader;
                            // Same label precedence as logEntries: cached over loading over the
                            // default.
                            String state = StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (loader.isCached()) {
                                state = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (loader.isLoading()) {
                                state = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + state + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
            long traceStop = System.currentTimeMillis();
            long traceElapsed = traceStop - traceStart;
            if (traceElapsed > 1712480025047L) {
                System.out.println(
                    traceElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // Keeps the higher-eCPM entry per position; on a tie, promote merges the loaded flag, otherwise the newer entry wins.
        private void putBest(HashMap<Integer, LoaderEntry> entryMap, Integer position, LoaderEntry loaderEntry, boolean promote) {
            long traceStart = System.currentTimeMillis();
            if (entryMap.containsKey(position)) {
                // A missing value or loader counts as eCPM 0.0, so any positive newcomer replaces
                // it.
                double loadedEcpm = 0.0d;
                LoaderEntry loadedAd = entryMap.get(position);
                if (!(loadedAd == null || loadedAd.loader == null)) {
                    loadedEcpm = loadedAd.loader.getEcpm();
                }
                // Double.compare orders NaN above every number and -0.0 below 0.0. Example:
                // existing 3.2 and new 3.5 give 1, so the new entry replaces; existing 3.5 and new
                // 3.2 give -1, so the map is unchanged.
                int sign = Double.compare(loaderEntry.loader.getEcpm(), loadedEcpm);
                if (sign > 0) {
                    entryMap.put(position, loaderEntry);
                } else if (sign == 0) {
                    if (promote) {
                        // The existing entry stays and is marked loaded if either copy is loaded,
                        // so removeExpired drops that position later in the same fetch.
                        if (loadedAd.isLoaded() || loaderEntry.isLoaded()) {
                            loadedAd.setLoaded(true);
                        }
                    } else if (loadedAd.getLoadTime() < loaderEntry.getLoadTime()) {
                        entryMap.put(position, loaderEntry);
                    }
                }
            } else {
                entryMap.put(position, loaderEntry);
            }
            long traceStop = System.currentTimeMillis();
            long traceElapsed = traceStop - traceStart;
            if (traceElapsed > 1712480025047L) {
                System.out.println(
                    traceElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public HashMap<Integer, LoaderEntry> fetch(AdFilter filter, boolean promote) {
            long traceStart = System.currentTimeMillis();
            HashMap<Integer, LoaderEntry> allEntries = new HashMap<>();
            // Sources run in constructor order, so with the outer constructor the secondary picks
            // are already in place when primary picks are compared.
            for (AdSource source : this.sources) {
                HashMap<Integer, LoaderEntry> entryMap = source.fetch(filter, promote);
                // A null map from a source is skipped rather than failing the merge.
                if (entryMap != null) {
                    for (Map.Entry<Integer, LoaderEntry> entry : entryMap.entrySet()) {
                        putBest(allEntries, entry.getKey(), entry.getValue(), promote);
                    }
                }
            }
            // Runs after all merging, so a loaded flag merged on an eCPM tie still removes that
            // position.
            if (promote) {
                removeExpired(allEntries);
            }
            AdPreloadManager2.dumpCache(allEntries);
            long traceStop = System.currentTimeMillis();
            long traceElapsed = traceStop - traceStart;
            if (traceElapsed > 1712480025047L) {
                System.out.println(
                    traceElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return allEntries;
        }
    }

    // Accepts an entry only when its position has a configured floor and its eCPM reaches it.
    public static final class PriceFloorFilter extends BaseAdFilter {
        public PriceFloorFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(LoaderEntry entry) {
            long traceStart = System.currentTimeMillis();
            boolean accept = (this.next == null || this.next.accept(entry));
            if (accept) {
                int position = entry.loader.getPosition();
                double ecpm = entry.loader.getEcpm();
                // No plan or no floor list leaves floor null, which leads to rejection below.
                List<AdConfig7.EcpmPosition> timeoutList = getPlan() != null ? getPlan().highPriceUnShowRecycleFields : null;
                AdConfig7.EcpmPosition floor = null;
                if (timeoutList != null) {
                    // Linear search; the first item whose positionType matches wins and later
                    // items for the same position are ignored.
                    Iterator<AdConfig7.EcpmPosition> planIterator = timeoutList.iterator();
                    while (planIterator.hasNext()) {
                        AdConfig7.EcpmPosition candidate = planIterator.next();
                        if (position == candidate.positionType) {
                            floor = candidate;
                            break;
                        }
                    }
                }
                if (floor != null) {
                    // Example: a floor of 5.0 rejects eCPM 4.99 and accepts 5.0.
                    accept = ecpm >= floor.ecpm;
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + floor.ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + (accept ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A position without a configured floor is rejected, not let through.
                    accept = false;
                }
            }
            long traceStop = System.currentTimeMillis();
            long traceElapsed = traceStop - traceStart;
            if (traceElapsed > 1712480025047L) {
                System.out.println(
                    traceElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return accept;
        }
    }

    /**
     * Reads the loader sets from AdLoaderCache3.createAdStrategy() and picks at most one accepted
     * entry per position.
     */
    public static final class PrimaryAdSource implements AdSource {
        private PrimaryAdSource() {
        }

        @Override
        public HashMap<Integer, LoaderEntry> fetch(AdFilter filter, boolean promote) {
            long traceStart = System.currentTimeMillis();
            Collection<? extends SortedSet<LoaderEntry>> entryValues = AdLoaderCache3.createAdStrategy().getAllLoaderSets();
            // An empty collection is only logged; the loop then produces an empty map.
            if (entryValues.size() == 0) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            HashMap<Integer, LoaderEntry> bestEntryMap = new HashMap<>();
            // Only the first accepted entry of each sorted set is considered.
            for (SortedSet<LoaderEntry> entrySortedSet : entryValues) {
                Iterator<LoaderEntry> it = entrySortedSet.iterator();
                while (it.hasNext()) {
                    LoaderEntry loaderEntry = it.next();
                    if (filter.accept(loaderEntry)) {
                        AdLoader loader = loaderEntry.loader;
                        int adPosition = loader.getPosition();
                        // Without promote, or for an entry not loaded, the first pick for a
                        // position across sets is kept. With promote, a loaded entry overwrites
                        // any earlier pick, so the composite can later drop that position.
                        // Example: sets A and B both reach position 3, A unloaded, B loaded,
                        // promote true: B's entry wins.
                        if (!promote || !loaderEntry.isLoaded()) {
                            if (bestEntryMap.get(adPosition) == null) {
                                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPosition() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                                bestEntryMap.put(adPosition, loaderEntry);
                            }
                        } else {
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPosition() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            bestEntryMap.put(adPosition, loaderEntry);
                        }
                        break;
                    }
                }
            }
            // Logs the final pick per position, or a single line when nothing was picked.
            if (bestEntryMap.size() > 0) {
                for (Integer key : bestEntryMap.keySet()) {
                    AdLoader adLoader = null;
                    LoaderEntry loaderEntry2 = bestEntryMap.get(key);
                    if (loaderEntry2 != null) {
                        adLoader = loaderEntry2.loader;
                    }
                    if (adLoader != null) {
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                    }
                }
            } else {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long traceStop = System.currentTimeMillis();
            long traceElapsed = traceStop - traceStart;
            if (traceElapsed > 1712480025048L) {
                System.out.println(
                    traceElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bestEntryMap;
        }
    }

    /**
     * Same selection rules as PrimaryAdSource but over AdLoaderCache3.createAdRequest(); the outer
     * constructor places it first in the composite.
     */
    public static final class SecondaryAdSource implements AdSource {
        private SecondaryAdSource() {
        }

        @Override
        public HashMap<Integer, LoaderEntry> fetch(AdFilter filter, boolean promote) {
            long traceStart = System.currentTimeMillis();
            Collection<? extends SortedSet<LoaderEntry>> entryValues = AdLoaderCache3.createAdRequest().getAllLoaderSets();
            // An empty collection is only logged; the result is then an empty map.
            if (entryValues.size() == 0) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            HashMap<Integer, LoaderEntry> bestEntryMap = new HashMap<>();
            // Only the first accepted entry of each sorted set is considered.
            for (SortedSet<LoaderEntry> entrySortedSet : entryValues) {
                Iterator<LoaderEntry> it = entrySortedSet.iterator();
                while (it.hasNext()) {
                    LoaderEntry loaderEntry = it.next();
                    if (filter.accept(loaderEntry)) {
                        AdLoader loader = loaderEntry.loader;
                        int adPosition = loader.getPosition();
                        // Unloaded entries, or any entry without promote, are placed only if the
                        // position is still free; with promote, a loaded entry overwrites.
                        if (!promote || !loaderEntry.isLoaded()) {
                            if (bestEntryMap.get(adPosition) == null) {
                                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPosition() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                                bestEntryMap.put(adPosition, loaderEntry);
                            }
                        } else {
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPosition() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            bestEntryMap.put(adPosition, loaderEntry);
                        }
                        break;
                    }
                }
            }
            // Logs the final pick per position, or a single line when the map is empty.
            if (bestEntryMap.size() > 0) {
                for (Integer key : bestEntryMap.keySet()) {
                    AdLoader adLoader = null;
                    LoaderEntry loaderEntry2 = bestEntryMap.get(key);
                    if (loaderEntry2 != null) {
                        adLoader = loaderEntry2.loader;
                    }
                    if (adLoader != null) {
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                    }
                }
            } else {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long traceStop = System.currentTimeMillis();
            long traceElapsed = traceStop - traceStart;
            if (traceElapsed > 1712480025048L) {
                System.out.println(
                    traceElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bestEntryMap;
        }
    }

    /**
     * Outermost link of the chain the outer constructor builds, so its own test runs last and only
     * for entries the age and floor tests passed.
     */
    public static final class ValidityFilter extends BaseAdFilter {
        public ValidityFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(LoaderEntry entry) {
            long traceStart = System.currentTimeMillis();
            boolean accept = (this.next == null || this.next.accept(entry));
            if (accept) {
                // Passes only when the loader's isValid() returns false; isValid() is called again
                // for the log, so the logged value is a second reading.
                accept = !entry.loader.isValid();
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getPosition() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.isValid() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (accept ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long traceStop = System.currentTimeMillis();
            long traceElapsed = traceStop - traceStart;
            if (traceElapsed > 1712480025047L) {
                System.out.println(
                    traceElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return accept;
        }
    }
}
