/*
 * Loads, caches and shows ads for one ad position, with the load mode held as bits in flags. A
 * caller picks a mode through one of the public reset or set methods, which set their bits and
 * call loadAd(). loadAd() then reuses a loader already held in the high-eCPM, command, normal or
 * bottom pool, or asks PositionConfigManager for the position config, whose answer arrives in
 * LogForwarder. LogForwarder.onSuccess builds a waterfall through startAdRequest and posts a
 * main-thread timeout that ends in finishLoading, while the CompositeAdListener built in
 * startLoading handles load, show and close events, caches winners and cancels that timeout.
 * Per-request report data lives in loaderCache, keyed by request id or slot key, and is written by
 * LogForwarder and sent by loadAd(String).
 */
package unnamed;

import android.content.Context;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import java.util.List;
import android.os.Handler;
import java.util.concurrent.CopyOnWriteArrayList;
import com.blankj.utilcode.util.ToastUtils;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import android.os.Looper;
import androidx.annotation.NonNull;

/**
 * One instance serves one position. Its load and show entry points (loadAd(), both showAd
 * overloads, showAd2 and LogForwarder.onSuccess) check isRunning() first, so once the isDestroyed
 * flag is set they stop working, and nothing shown here clears that flag.
 */
public class AdDispatcher {

    private static final int BID_CACHE_SIZE_1024 = 1024;
    private static final int RETRY_LIMIT = 2;
    private static final int BUFFER_SIZE_512 = 512;
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Static, so it is shared by every instance. startAdRequest copies it into each
     * AdRequestContext, and 5 * 1000L gives 5000 ms.
     */
    public static long timeoutMillis = 5 * 1000L;
    /**
     * Key under which this position stores and looks up loaders. LogForwarder.onSuccess sets it to
     * getSlotId() for normal positions and to the adPositionType string for high-eCPM or bottom
     * pool positions; selectBestLoader(config, ...) sets it to the key of the pool its winner came
     * from.
     */
    public String adKey;
    /**
     * Position type name taken from the config each time one is applied. The static getPositionKey
     * does not read it; that method returns adPosId.
     */
    private String positionKey;
    /**
     * The raw slot text when AdConfigManager2 knows it as a position, otherwise null (see the
     * constructor). It is sent as the request tag and as the Settings2 key.
     */
    private final String adPosId;
    /**
     * The constructor sets it to a decoded prefix followed by positionId, and setPendingTag
     * replaces it. getAdUnitId and getLogTag return it, and every log line in this class uses it.
     */
    private String logTag;
    private long lastLoadTime;
    /**
     * The CompositeAdListener that startLoading builds. Every load, show and close result in this
     * class is routed through it, including those sent by LogForwarder.
     */
    private CompositeAdListener listener;
    /**
     * The bottom-pool item handed in by setStrategy. handleAdResponse turns it into a success or
     * an error.
     */
    private BottomAdItemHolder adResponse;
    /**
     * Load mode bit set. Each public load entry point calls resetFlags() first, so only its own
     * bits stay set. setHighEcpmConfig, setLoadFlags and updateLoadState add bits without a reset.
     * The show paths refuse to work while flags is 0.
     */
    private int flags = 0;
    /**
     * Guard for a flag-1 load in flight. loadAd sets it from false to true; finishLoading and
     * cancelTimeout set it back. A second flag-1 loadAd that finds it already true logs an error
     * and returns.
     */
    private final AtomicBoolean cancelled;
    /**
     * The loader handed in by setCurrentLoader for flag-8 mode. requestAd reuses it instead of
     * picking from a pool.
     */
    private AdLoader adLoader;
    private Context context;
    private ViewState viewState;
    /**
     * The current waterfall. requestAd and requestAdWithSource overwrite it directly.
     * startAdRequest destroys the old one before replacing it, and the result of that replacement
     * may be null.
     */
    private AdWaterfall adChain;
    /**
     * requestAdWithSource sets this to true, both here and on the dispatcher that originally
     * loaded the pooled loader. isLoaded() returns it.
     */
    private boolean loading;
    /**
     * Written only by setHighEcpmConfig. getLoadTime returns it, and LogForwarder uses it as the
     * first-load time in high-eCPM reports.
     */
    private long lastRequestTime;
    private final String positionId;
    /**
     * Numeric position type. Its string form is the lookup key for the high-eCPM, command and
     * bottom pools; getLoadCount2, getPriorityText and getAdPositionTypeKey each return that same
     * string.
     */
    private int adPositionType;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    /**
     * Per-position report controller, created from positionId in the constructor. It receives the
     * configs, request times and results that this class collects.
     */
    private final AdLoadController2 reporter;
    /**
     * Report state for each request, keyed by request id, slot key or config key. getOrCreateEntry
     * fills it lazily, so even a read adds an entry.
     */
    private final Map<String, RequestSettings> loaderCache = new ConcurrentHashMap<String, RequestSettings>();
    /**
     * loadAd() clears it on each attempt, and a show sets it to true. While it is true,
     * getLoader() falls back to pool selection whenever the chain yields no loader or only a
     * cached one.
     */
    private boolean cacheEnabled = false;
    /**
     * The AdSlot2 passed to the constructor. It is handed on as the listener of each
     * AdRequestContext, and cloneWithContext reuses it.
     */
    private AdSlot2 config;

    private void requestAd(PositionConfigBean configBean, AdLoader adLoader) {
        // Builds a Profile that describes this dispatcher and the given ready loader, then makes a
        // waterfall around that loader. Used in flag-8 mode, both from loadAd and from
        // LogForwarder.onSuccess through updateWithConfig.
        long startTime = System.currentTimeMillis();
        Profile profile = new Profile();
        profile.setProvider(this);
        profile.setHint(positionId);
        profile.setBadge(this.listener);
        profile.setContext(this.context);
        profile.setViewState(this.viewState);
        profile.setSummary(configBean.getStgId());
        profile.setLevel(configBean.getAdPositionType());
        // The page count is 1 when the loader's load mode is non-zero, and 0 otherwise.
        int adCount = 0;
        if (adLoader.getLoadMode() != 0) {
            adCount = 1;
        }
        profile.setPageCount(adCount);
        profile.setLabel(adLoader.getSourceLabel());

        // Assigned directly: unlike startAdRequest, this method does not destroy an earlier chain
        // before replacing it.
        this.adChain = WaterfallAdLoader2.create(profile, adLoader);
        // These lines go into logBuffer only in debug mode (see appendLog).
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getTitle());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getLoadMode());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName());
        // Records the config as a manual config; requestAdWithSource records it as an auto config
        // instead.
        reporter.applyManualConfig(configBean);
        adChain.getSourceInfo();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAdWithSource(PositionConfigBean configBean, AdLoader adLoader, String sourceLabel) {
        // Same Profile and waterfall setup as requestAd, but for a loader picked from a pool. The
        // request id is passed in as the label, in place of the loader's own source label.
        long startTime = System.currentTimeMillis();
        Profile profile = new Profile();
        profile.setProvider(this);
        profile.setHint(positionId);
        profile.setBadge(listener);
        profile.setContext(context);
        profile.setViewState(this.viewState);
        profile.setSummary(configBean.getStgId());
        profile.setLevel(configBean.getAdPositionType());
        profile.setLabel(sourceLabel);
        profile.setPageCount(adLoader.getLoadMode() != 0 ? 1 : 0);
        // The dispatcher the pooled loader was first loaded by. It is marked as loading so that
        // its own state reflects the reuse.
        AdDispatcher previousDispatcher = adLoader.getDispatcher();
        if (previousDispatcher != null) {
            previousDispatcher.loading = true;
            // When the loader came from a flag-4 or high-eCPM dispatcher, only the high-eCPM case
            // copies the new position details into the loader's statistics. Any other previous
            // dispatcher gets its config source set according to whether this config is a local
            // cache config.
            if (previousDispatcher.isListenerFlagSet() || previousDispatcher.isHighEcpmPool()) {
                if (previousDispatcher.isHighEcpmPool()) {
                    // Copy the position details of the new config into the loader's statistics
                    adLoader.getStatistics().setModuleId(configBean.getModuleId());
                    adLoader.getStatistics().setModuleName(configBean.getModuleName());
                    adLoader.getStatistics().setAdPosName(configBean.getAdPosName());
                    adLoader.getStatistics().setAdPositionType(configBean.getAdPositionType());
                    adLoader.getStatistics().setAdPositionTypeName(configBean.getAdPositionTypeName());
                }
            } else if (configBean.isLocalCacheConfig()) {
                adLoader.getStatistics().setConfigSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                adLoader.getStatistics().setConfigSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.adChain = WaterfallAdLoader2.create(profile, adLoader);
        // Set only after the new chain exists, so isLoaded() reports true from this point on.
        this.loading = true;
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getTitle());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getLoadMode());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName());
        // Records the config as an auto config, where requestAd records a manual one.
        reporter.applyAutoConfig(configBean);
        adChain.getSourceInfo();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void startRequestWithTiming(AdDispatcher adDispatcher, String requestKey, PositionConfigBean positionConfigBean) {
        // Static bridge that lets LogForwarder reach the private startAdRequest.
        long startTime = System.currentTimeMillis();
        adDispatcher.startAdRequest(requestKey, positionConfigBean);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up already loaded ads in the high-eCPM pool, the command pool and the
     * normal cache, and returns the best of them, or null if none may be used.
     */
    private AdLoader selectBestLoader(PositionConfigBean configBean, boolean skipBiddingRefresh) {
        // Keys used below: slotId is vAdPosId, or positionId when vAdPosId is empty, and p and
        // priorityText are both the adPositionType string. For example, type 3 with an empty
        // vAdPosId looks up "3" in the high-eCPM and command pools and positionId in the normal
        // cache.
        long startTime = System.currentTimeMillis();
        String slotId = getSlotId();
        String p = getLoadCount2();
        String priorityText = getPriorityText();
        boolean cachedResult = false;
        AdLoader cachedAdLoader = null;
        // A view state that is already loaded skips the high-eCPM pool entirely.
        if (getViewState() != null && getViewState().getLoaded()) {
            cachedResult = true;
        }
        // Used only when the manager allows this position. If the pool has no loader, the manager
        // is asked to fetch one for later, and this call goes on without it.
        if (!cachedResult && HighEcpmPositionManager.getInstance().isPositionAllowed(positionId, configBean)) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedAdLoader = AdLoaderCache3.createAdRequest().getLoader(p, false);
            if (cachedAdLoader != null) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedAdLoader.getSourceName());
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedAdLoader.getEcpm());
            } else {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                HighEcpmPositionManager.getInstance().requestAd(p);
            }
        } else {
            if (cachedResult) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // A loader pulled from the command pool, plus a separate check of whether that pool can
        // serve this slot. The check decides below whether the pulled loader may win on its own.
        AdLoader pulledAdLoader = AdLoaderCache3.createAdStrategy().createLoader(priorityText, getPositionId(), getLastRequestId(), false);
        boolean isConsumeCommandIdHasAd = AdLoaderCache3.createAdStrategy().isLoadable(slotId, priorityText);
        if (pulledAdLoader != null) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pulledAdLoader.getSourceName());
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pulledAdLoader.getEcpm());
        } else {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdLoader repositoryAdLoader;
        // The normal cache is read only when the config enables caching.
        if (configBean.isEnableCache()) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            repositoryAdLoader = AdLoaderCache3.createAdPlan().getAdLoader(slotId);
            if (repositoryAdLoader != null) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + repositoryAdLoader.getSourceName());
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + repositoryAdLoader.getEcpm());
            } else {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            repositoryAdLoader = null;
        }
        // Compares cached against pulled, then the repository loader against that winner. Ties
        // keep the first argument. For example, cached 20, pulled 25 and repository 25 give pulled
        // in the inner call, then the repository loader, since 25 < 25 is false.
        AdLoader highestLoader = pickBetterLoader(repositoryAdLoader, pickBetterLoader(cachedAdLoader, pulledAdLoader));
        // When only the pulled command loader exists and its pool reports nothing loadable for
        // this slot, the result is discarded.
        if (cachedAdLoader == null && repositoryAdLoader == null && !isConsumeCommandIdHasAd) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            highestLoader = null;
        }
        if (highestLoader != null) {
            // Records the high-eCPM loader's own eCPM and the winning eCPM on the losing high-eCPM
            // loader's statistics.
            if (cachedAdLoader != null && highestLoader != cachedAdLoader) {
                // The high-eCPM ad lost: record its own eCPM and the winner's
                cachedAdLoader.getStatistics().setOriginalEcpm(cachedAdLoader.getEcpm());
                double highestPrice = highestLoader.getEcpm();
                cachedAdLoader.getStatistics().setWinnerEcpm(highestPrice);
            }
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + highestLoader.getSourceName());
            // Callers that pass true (the bottom pool path and LogForwarder's flag-4 path) only
            // need to know that a loader exists, so no bidding refresh is run for them.
            if (!skipBiddingRefresh) {
                highestLoader.refreshBidding();
            }
            // Points adKey at the pool the winner came from, so later cacheAd and storeLoader
            // calls use that same key.
            if (highestLoader.isFromHighEcpmPool()) {
                adKey = p;
            } else if (highestLoader.isFromCommandPool()) {
                adKey = priorityText;
            } else {
                adKey = slotId;
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025225L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return highestLoader;
        } else {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025225L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    private void addFlags(int flags) {
        long startTime = System.currentTimeMillis();
        // ORs bits into flags. For example, 2 followed by 2048 gives 2050.
        this.flags |= flags;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private static final int FLAG_BIT_8 = 8;
    private static final int BATCH_SIZE = 16;
    private static final int BUFFER_CAPACITY = 128;

    private long lastEventTime;

    private String requestId;

    private String vAdPosId;

    private boolean destroyed;

    private void finishLoading() {
        // Runs when the waterfall timeout posted by LogForwarder.onSuccess fires (through
        // triggerLoad). onAdLoaded and onAdFailed both call cancelTimeout, which removes that post
        // and sets destroyed to true. So a false destroyed here means neither result arrived in
        // time, and the dispatchers waiting in AdLoaderCache2 are told the load failed.
        long startTime = System.currentTimeMillis();
        cancelled.compareAndSet(true, false);
        if (!destroyed) {
            AdLoaderCache2.getInstance().failPending(this);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchLoadTask() {
        // Runs on the AsyncTaskExecutor in bit-128 mode, then moves to the main thread for
        // handleAdResponse.
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOnMainThread(() -> handleAdResponse());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int setAdPositionType(AdDispatcher dispatcher, int adPositionType) {
        long startTime = System.currentTimeMillis();
        dispatcher.adPositionType = adPositionType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the value it stored so callers can use it inline.
        return adPositionType;
    }

    private void clearFlag(int mask) {
        long startTime = System.currentTimeMillis();
        // Clears only the bits in mask. For example, flags 2050 with mask 2 leaves 2048.
        flags = ~mask & flags;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdUnitId(AdDispatcher dispatcher) {
        // Returns logTag, which LogForwarder and the listener use as the log tag.
        long startTime = System.currentTimeMillis();
        String tag = dispatcher.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    private void checkLoadTimeout(AdLoader loader) {
        // Has the reporter run its load step. If the flag-1 in-flight guard is still set
        // afterwards, error 500 is reported through the main thread.
        long startTime = System.currentTimeMillis();
        reporter.performLoad(this);
        if (cancelled.get()) {
            dispatchOnWorker(new LevelLabel(500, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoader getAdLoader(AdDispatcher dispatcher) {
        // Returns the flag-8 loader field, not the result of getLoader().
        long startTime = System.currentTimeMillis();
        AdLoader loader = dispatcher.adLoader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    private void showAd2(Activity activity, int position) {
        // Does nothing once destroy() has run or when no chain exists. The request is marked with
        // the chain's slot key before the chain shows, so reports can match the show to its
        // request.
        long startTime = System.currentTimeMillis();
        if (!isRunning()) {
            AdWaterfall chain = this.adChain;
            if (chain != null) {
                reporter.markRequest(this, positionId, chain.getSlotKey());
                EventReporter5.reportKeyValue(positionId, this.adChain.getSlotKey());
                this.adChain.showAd(activity, position);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void updateWithConfig(AdDispatcher dispatcher, PositionConfigBean bean, AdLoader loader) {
        // Static bridge to the private requestAd, used by LogForwarder in flag-8 mode.
        long startTime = System.currentTimeMillis();
        dispatcher.requestAd(bean, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleTimeout(AdDispatcher dispatcher, LevelLabel label) {
        // Used by the listener's onShowFailed. The error reaches reportLoadError on the main
        // thread.
        long startTime = System.currentTimeMillis();
        dispatcher.dispatchOnWorker(label);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static ViewState getViewState(AdDispatcher dispatcher) {
        long startTime = System.currentTimeMillis();
        ViewState viewState = dispatcher.viewState;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }

    public static String getAdSourceType(AdDispatcher dispatcher) {
        // Returns vAdPosId, the virtual position id from the config.
        long startTime = System.currentTimeMillis();
        String sourceId = dispatcher.vAdPosId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceId;
    }

    private void logChainState(String key) {
        // Labels the request entry for key with the shape of the current waterfall. The label is
        // read back by getLoaderValue, and loadAd(String) reports it as the show type.
        long startTime = System.currentTimeMillis();
        String state;
        boolean isLoaderNode = this.adChain instanceof AdChainLoader2;
        boolean hasLargeLoader = false;
        boolean hasSmallLoader = false;
        AdWaterfall chain = this.adChain;
        while (chain != null) {
            // A node with fewer than two loaders counts as small, and any other node counts as
            // large.
            if (chain.getLoaderCount() < 2) {
                if (!hasSmallLoader) {
                    hasSmallLoader = true;
                }
            } else if (!hasLargeLoader) {
                hasLargeLoader = true;
            }
            // The walk stops once both kinds have been seen. The label depends only on
            // hasLargeLoader; hasSmallLoader only ends the walk early.
            if (hasSmallLoader && hasLargeLoader) {
                break;
            }
            chain = chain.getParent();
        }
        // One of four decoded labels, chosen by whether any node is large and whether the head
        // node is an AdChainLoader2.
        if (hasLargeLoader) {
            state = isLoaderNode ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            state = isLoaderNode ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        getOrCreateEntry(key).setLabel(state);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportAdPositionEvent(PositionConfigBean bean, int position) {
        // Builds and sends a show-failure report with code 701 for the given show position.
        long startTime = System.currentTimeMillis();
        AdPositionInfo info = new AdPositionInfo();
        ViewState viewState = this.viewState;
        if (viewState != null) {
            info.setKey(viewState.getKey());
            info.setPositionId(this.positionId);
            info.setSummary(this.viewState.getKey());
            info.setPayload(this.viewState.getData());
        }
        // Falls back to the cached config for positionId. If both are null, only the view state
        // fields, if any, are filled in.
        if (bean == null) {
            bean = PositionConfigCache.getPositionConfig(this.positionId);
        }
        if (bean != null) {
            info.setCpAdPosId(bean.getCpAdPosId());
            info.setVAdPosId(bean.getVAdPosId());
            info.setVadPosName(bean.getVadPosName());
            info.setAdPosName(bean.getAdPosName());
            info.setAdPositionType(bean.getAdPositionType());
            info.setAdPositionTypeName(bean.getAdPositionTypeName());
            info.setPath2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The show position is reported as text, for example -1 when the caller gave no index.
            info.setLabel3(String.valueOf(position));
            info.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.setHost2(bean.getStgId());
            info.setRoute(bean.getStgName());
            info.setBody(bean.getCrowdId());
            info.setFooter(bean.getModuleId());
            info.setModuleName(bean.getModuleName());
            info.setLimit2(bean.getEcpmLimit());
            info.setRequestId(this.requestId);
        }
        // Also attaches the pool summary from getCacheInfo().
        EventReporter5.reportResponse(info, getCacheInfo(), 701, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final int FLAG_BOTTOM_POOL = 1024;
    private static final int FLAG_BIT_2 = 2;
    private static final int FLAG_BIT_2048 = 2048;
    private static final int FLAG_BIT_1 = 1;
    private static final int FLAG_BIT_32 = 32;
    private static final int FLAG_BIT_512 = 512;
    private static final int FLAG_BIT_16 = 16;
    private static final int FLAG_BIT_128 = 128;
    private static final int FLAG_BIT_64 = 64;
    private static final int FLAG_BIT_256 = 256;
    private static final int FLAG_BIT_4 = 4;

    /**
     * Volatile. loadAd() clears it at the start of each attempt, and onAdFailed sets it when the
     * error text equals one specific decoded message.
     */
    public volatile boolean failed;

    /**
     * Built lazily by getAdProvider and then kept, so its pool type is fixed by the flags and
     * adKey present at the first call.
     */
    private AdCallback adCallback;
    /**
     * Set by setListener. getEcpm reads its price, and loadAd(String) reads its timestamp, code
     * and name in flag-4 mode.
     */
    private ItemRecord adStrategy;

    /**
     * Uptime at which loadAd() passed its early exits for a normal load.
     */
    private long deadline;

    private void releaseLoader(AdLoader adLoader) {
        // A null loader is ignored. Otherwise the loader is cancelled before it is destroyed.
        long startTime = System.currentTimeMillis();
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025225L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adLoader.cancel();
        adLoader.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAd() {
        // Entry point for every load mode. Failures before a request starts go straight to
        // listener.onAdFailed. Pool hits report onAdLoaded without a new request. Otherwise the
        // config request is handed to PositionConfigManager, and LogForwarder continues from
        // there.
        long startTime = System.currentTimeMillis();
        // Without app bootstrap the load fails immediately.
        if (!AppBootstrap.isInitialized()) {
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025224L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // After destroy() no load starts; only an error is logged.
        if (isRunning()) {
            LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025224L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Per-attempt state. Clearing cacheEnabled makes getLoader() stop falling back to the
        // pools until a show sets it again.
        failed = false;
        cacheEnabled = false;
        List<String> closePositionList = null;
        AdConfig7 adConfig = PositionConfigCache.getCachedData();
        if (adConfig != null) {
            closePositionList = adConfig.closePositionList;
        }
        // A position on the server's close list fails at once.
        if (closePositionList != null
                && closePositionList.size() > 0
                && closePositionList.contains(positionId)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025224L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reporter state is cleared before any mode-specific step runs.
        reporter.reset();

        // High-eCPM mode uses the item set by setHighEcpmConfig: reportLoadResult runs on the
        // executor, then on the main thread.
        if (isHighEcpmPool()) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);

            AsyncTaskExecutor.getInstance().execute(this::initAdAsync);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025224L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


        // Bit-128 mode uses the bottom-pool item from setStrategy through handleAdResponse.
        if (isBit128Set()) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);

            AsyncTaskExecutor.getInstance().execute(this::dispatchLoadTask);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025224L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        deadline = SystemClock.uptimeMillis();
        PositionConfigBean config = PositionConfigCache.getPositionConfig(positionId);

        // Stays 0 when no config is cached.
        int bidType = 0;

        if (config != null) {
            bidType = config.getBidStrategyType();
        }
        LogUtil.debugChunked(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Settings2.typeName(bidType));

        // Every report sent during this attempt shares this id.
        String requestId = EventReporter5.newRequestId();
        this.requestId = requestId;
        // Flag-1 mode (resetAndLoad) is the only mode that joins other loads, uses the in-flight
        // guard and reuses pooled loaders before asking for config.
        if (isFlagBit1Set()) {
            AdPositionInfo positionInfo = new AdPositionInfo();
            positionInfo.setPositionId(positionId);
            positionInfo.setRequestId(requestId);
            EventReporter5.reportWithDevice(positionInfo);

            if (config != null) {
                vAdPosId = config.getVAdPosId();
                adPositionType = config.getAdPositionType();
                positionKey = config.getAdPositionTypeName();
                reporter.copyConfig(config, requestId);
                adKey = getSlotId();
                if (!TextUtils.isEmpty(vAdPosId)) {
                    // True means another dispatcher is already loading this virtual position, so
                    // this one waits to be notified and returns.
                    if (AdLoaderCache2.getInstance().addListener(vAdPosId, this)) {
                        LogUtil.verbose(logTag,
                                positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712480025224L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        LogUtil.verbose(logTag,
                                positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            // Rejects a second flag-1 load while the first is still in flight.
            if (!cancelled.compareAndSet(false, true)) {
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025224L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // When the current waterfall still has unfinished nodes and getLoader() yields a
            // loader that is unused, not expired and not below the eCPM limit, success is reported
            // without a new request.
            if (!isChainReady()) {
                AdLoader loader = getLoader();
                if (loader != null
                        && !loader.isUsed()
                        && !isEcpmBelowLimit(config, loader)
                        && !LoaderEntry.isExpired(loader)) {

                    LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025224L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            String key = null;
            if (getViewState() != null) {
                key = getViewState().getKey();
            }
            // The key is the view state's key, or null without one.
            reporter.startWithKey(key);

            if (config != null) {
                vAdPosId = config.getVAdPosId();
                adPositionType = config.getAdPositionType();
                positionKey = config.getAdPositionTypeName();
                // A pooled winner that meets the bid limit starts a waterfall directly. When the
                // bid type is not type one, PositionConfigManager is also asked for the position,
                // but no LogForwarder is attached to that request.
                AdLoader loader = selectBestLoader(config, false);
                if (loader != null && !isEcpmBelowLimit(config, loader)) {

                    requestAdWithSource(config, loader, requestId);
                    if (!Settings2.isTypeOne(bidType)) {
                        Settings2 position = Settings2.builder().setKey(adPosId)
                                .setText(positionId)
                                .setCode(requestId)
                                .setScore(getEcpm())
                                .setLevel(getLevel())
                                .setCount(bidType)
                                .build();
                        PositionConfigManager.getInstance(context).loadPosition(position);
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025224L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        }

        // Flag-8 mode returns here even when no loader was handed in; in that case no callback
        // fires.
        if (isCacheFlagSet() && config != null) {
            vAdPosId = config.getVAdPosId();
            adPositionType = config.getAdPositionType();
            positionKey = config.getAdPositionTypeName();
            adKey = getSlotId();
            if (adLoader != null) {
                requestAd(config, adLoader);
                LogUtil.verbose(logTag,
                        positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025225L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


        // Bottom-pool mode reports success as soon as a usable loader exists, without refreshing
        // bids or building a chain.
        if (isBottomPool() && config != null) {
            vAdPosId = config.getVAdPosId();
            AdLoader adLoader = selectBestLoader(config, true);
            if (adLoader != null && !isEcpmBelowLimit(config, adLoader)) {
                LogUtil.debugChunked(logTag,
                        positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));


                reporter.applyAutoConfig(config);

                if (listener != null) {
                    listener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025225L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }


        // No pool could serve the load, so the position config is requested.
        LogUtil.verbose(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The timestamp marks when the request was issued. LogForwarder.onSuccess reports it as
        // the original time, and onError measures duration from it.
        RequestSettings entry = getOrCreateEntry(requestId);
        entry.setTimestamp(SystemClock.uptimeMillis());
        // The LogForwarder passed as the rule receives onSuccess or onError for this requestId.
        // The enabled value is taken from whether the view state is pending.
        Settings2 rqData = Settings2.builder().setKey(adPosId)
                .setText(positionId)
                .setCode(requestId)
                .setScore(getEcpm())
                .setLevel(getLevel())
                .setCount(bidType)
                .setRule(new LogForwarder(this, requestId)).setEnabled(viewState != null && viewState.getPending()).build();
        PositionConfigManager.getInstance(context).loadPosition(rqData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final int CAPACITY = 64;

    /**
     * Set only by destroy(). isRunning() returns it.
     */
    private final AtomicBoolean isDestroyed = new AtomicBoolean();

    /**
     * Handler on the main looper that holds the waterfall timeout. cancelTimeout clears every
     * callback and message on it.
     */
    private final Handler mainHandler;

    /**
     * The loader handed to the last show. loadAd(String) prefers it when its cache key matches and
     * its eCPM is higher.
     */
    private AdLoader currentLoader = null;

    /**
     * Set by showAd when no config is cached. LogForwarder forwards config results to it, and
     * getListener returns it.
     */
    private AdCallback7 callback;

    public String extraInfo;

    /**
     * Passed to the CompositeAdListener as this same list object, so listeners added later through
     * addListener are in the list it holds.
     */
    private List<AdListener5> listeners = new CopyOnWriteArrayList<>();

    private void destroy() {
        long startTime = java.lang.System.currentTimeMillis();
        LogUtil.debugChunked(this.logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.isDestroyed.set(true);
        if (this.listener != null) {
            this.listener.setPrimaryAd(null);
        }
        AdLoader loader = getLoader();
        if (loader != null) {
            if (!AdLoaderCache2.getInstance().shouldReload(this)) {
                LogUtil.debugChunked(this.logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (loader.isDisplayed()) {
                LogUtil.debugChunked(this.logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader);
                releaseLoader(loader);
            }
        }
        this.context = null;
        this.viewState = null;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Handler getHandler(AdDispatcher dispatcher) {
        // LogForwarder uses this handler to clear it and post the waterfall timeout.
        long startTime = java.lang.System.currentTimeMillis();
        Handler handler = dispatcher.mainHandler;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    public static AdLoadController2 getReporter(AdDispatcher dispatcher) {
        long startTime = java.lang.System.currentTimeMillis();
        AdLoadController2 controller = dispatcher.reporter;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return controller;
    }

    private void cancelTimeout() {
        // Called by onAdLoaded and onAdFailed. It removes the pending timeout, clears the
        // in-flight guard and marks the load finished, so a finishLoading that still runs later
        // does not fail the waiting dispatchers.
        long startTime = java.lang.System.currentTimeMillis();
        this.mainHandler.removeCallbacksAndMessages(null);
        this.cancelled.compareAndSet(true, false);
        this.destroyed = true;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean setReady(AdDispatcher dispatcher, boolean ready) {
        // Writes the destroyed field, not the isDestroyed flag. onAdClosed passes true;
        // LogForwarder.onSuccess passes false just before posting the timeout.
        long startTime = java.lang.System.currentTimeMillis();
        dispatcher.destroyed = ready;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    // Returns the loader with the higher eCPM (getEcpm()); a null loader loses to the other one.
    private AdLoader pickBetterLoader(AdLoader loader, AdLoader candidate) {
        // For example, eCPMs 12.0 and 15.0 return candidate, while 15.0 and 15.0 return loader.
        long startTime = java.lang.System.currentTimeMillis();
        if (candidate == null) {
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025225L) {
                java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        if (loader == null) {
            long elapsed2 = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed2 > 1712480025225L) {
                java.lang.System.out.println(Long.valueOf(elapsed2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return candidate;
        }
        // Strict less-than, so an equal eCPM keeps the first argument.
        if (loader.getEcpm() < candidate.getEcpm()) {
            long elapsed3 = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed3 > 1712480025225L) {
                java.lang.System.out.println(Long.valueOf(elapsed3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return candidate;
        }
        long elapsed4 = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed4 > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed4) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    private void reportLoadError(LevelLabel error) {
        // The reporter receives whatever getLoader() yields now, and that call may take a loader
        // from the chain.
        long startTime = java.lang.System.currentTimeMillis();
        this.reporter.onLoadResult(this, getLoader(), error);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getLoadTime(AdDispatcher dispatcher) {
        // Returns lastRequestTime, set by setHighEcpmConfig.
        long startTime = java.lang.System.currentTimeMillis();
        long j = dispatcher.lastRequestTime;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    private void loadAd(Activity activity, int posCode, PositionConfigBean bean) {
        // Show path used once a config is known. It reuses the loader of a finished load, or takes
        // the best pooled loader, copies it when it is cached, and shows it. When nothing can be
        // shown it reports code 701 and calls onShowFailed.
        long startTime = java.lang.System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.positionId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.adChain != null).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.destroyed).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this).toString());
        // Refuses after destroy(), before any load mode has been set, or without a config.
        if (isRunning() || this.flags == 0 || bean == null) {
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025225L) {
                java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        AdLoader cached = getLoader();
        // destroyed is true after cancelTimeout or onAdClosed. With a loader still at hand, the
        // show goes through the waterfall (loadWithActivity, then showAd2).
        if (this.destroyed && cached != null) {
            this.cacheEnabled = true;
            this.currentLoader = cached;
            loadWithActivity(activity, posCode);
            long elapsed2 = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed2 > 1712480025225L) {
                java.lang.System.out.println(Long.valueOf(elapsed2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        String vAdPosId = bean.getVAdPosId();
        this.vAdPosId = vAdPosId;
        this.adPositionType = bean.getAdPositionType();
        this.positionKey = bean.getAdPositionTypeName();
        // Looks in every pool, including high-eCPM, without a batch request.
        AdLoader loader = selectBestLoader(true, false);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader);
        // No loader, an already displayed loader, or one below the bid limit all end as a failure
        // with code 701.
        if (loader == null || loader.isDisplayed() || isEcpmBelowLimit(bean, loader)) {
            reportAdPositionEvent(bean, posCode);
            if (this.listener != null) {
                LevelLabel LevelLabel = new LevelLabel();
                LevelLabel.setLevel(701);
                LevelLabel.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.listener.onShowFailed(LevelLabel);
            }
            long elapsed3 = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed3 > 1712480025225L) {
                java.lang.System.out.println(Long.valueOf(elapsed3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.isCached() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.isLoadSucceeded() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.isDisplayed() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.requestId);
        // A cached loader is copied and bound to this dispatcher, view state, request id and
        // listener. When the copy is null, the code falls through to the failure below.
        if (loader.isCached()) {
            loader = loader.copyLoader(activity, this, this.viewState, this.requestId, this.listener);
            if (loader != null && this.adChain != null) {
                loader.setWaterfall(this.adChain);
            }
        }
        if (loader != null) {
            this.reporter.markRequest(this, this.positionId, this.requestId);
            this.cacheEnabled = true;
            this.currentLoader = loader;
            // Uses the chain's slot key when a chain exists, and the request id otherwise.
            String slotKey = this.adChain != null ? this.adChain.getSlotKey() : getRequestId();
            EventReporter5.reportKeyValue(this.positionId, slotKey);
            loader.show(activity, posCode);
            // An enabled entry means loadAd(String) already reported this key, possibly before
            // currentLoader was set, so the ad info sync is repeated now that the loader is known.
            RequestSettings orCreateEntry = getOrCreateEntry(slotKey);
            if (orCreateEntry != null && orCreateEntry.isEnabled()) {
                showAd(bean);
            }
            long elapsed4 = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed4 > 1712480025225L) {
                java.lang.System.out.println(Long.valueOf(elapsed4) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        reportAdPositionEvent(bean, posCode);
        if (this.listener != null) {
            LevelLabel LevelLabel2 = new LevelLabel();
            LevelLabel2.setLevel(701);
            LevelLabel2.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.listener.onShowFailed(LevelLabel2);
        }
        long elapsed5 = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed5 > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed5) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void triggerLoad(AdDispatcher dispatcher) {
        // Static bridge run by the timeout that LogForwarder posts.
        long startTime = java.lang.System.currentTimeMillis();
        dispatcher.finishLoading();
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setVAdPosId(AdDispatcher dispatcher, String vAdPosId) {
        long startTime = java.lang.System.currentTimeMillis();
        dispatcher.vAdPosId = vAdPosId;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return vAdPosId;
    }

    private void resetFlags() {
        long startTime = java.lang.System.currentTimeMillis();
        // Every public load entry point calls this first, so bits from an earlier mode do not
        // carry over.
        this.flags = 0;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025224L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 调试模式下的提示是否已处理过
     */
    private boolean errorToastShown;
    /**
     * 调试日志缓冲
     */
    private StringBuilder logBuffer;

    // ==================== showAd ====================

    /**
     * 展示广告：把当前瀑布流交给 Loader，并同步 Loader 的广告信息。
     */
    private void showAd(PositionConfigBean adConfig) {
        // Links currentLoader to the waterfall and copies its ad info value. Both are needed,
        // otherwise it only logs. The adConfig argument is not read.
        long val = System.currentTimeMillis();

        if (currentLoader != null && adChain != null) {
            currentLoader.setAdWaterfall(adChain);
            if (currentLoader.getAdInfo() != null) {
                currentLoader.setInfoValue(currentLoader.getAdInfo().getInfoValue());
            } else {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader + StringDecoder.decode(new byte[]{}, new byte[]{}) + adChain);
        }
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ==================== dispatchOnWorker ====================

    /**
     * 把加载错误的处理切到主线程执行。
     */
    private void dispatchOnWorker(LevelLabel reason) {
        // Posts the error to the main thread, where reportLoadError hands it to the reporter.
        long val = System.currentTimeMillis();
        HandlerUtils.runOnMainThread(() -> reportLoadError(reason));
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ==================== startAdRequest ====================

    /**
     * 发起具体的广告位加载请求：
     * 1. 没有广告配置且不是竞价策略时直接返回
     * 2. 销毁之前的瀑布流，避免请求并发
     * 3. 组装请求参数并执行广告加载
     *
     * @param reqPkgName 请求的广告位 ID
     */
    private void startAdRequest(String reqPkgName, PositionConfigBean positionConfig) {
        // Builds a new waterfall for the given config. Without an ad config, only a bid strategy
        // config can still start one.
        long val = System.currentTimeMillis();
        if (positionConfig.getAdConfig() == null && !positionConfig.isBidStrategy()) {
            long cost = System.currentTimeMillis() - val;
            if (cost > 1712480025224L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The old chain is destroyed before its replacement is built, so two waterfalls never run
        // for one dispatcher.
        if (adChain != null) {
            if (AppBootstrap.isDebug()) {
                AdLoader loader = getLoader();
                if (loader != null && !loader.isShown() && !errorToastShown) {
                    LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 弹出 Debug Toast 提醒
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // 取消之前所有任务，防止请求任务并发
            errorToastShown = false;
            adChain.destroy();
        }
        long timeout = SystemClock.uptimeMillis() - deadline;
        // Bid mode is on when any of bits 2, 4, 32, 64 or 1024 is set. For example, resetAdState's
        // 2050 has bit 2 and turns it on, while resetAndLoad's 1 leaves it off.
        boolean isStartNew = isLoadedFlagSet() || isListenerFlagSet() || isReadyForLoad() || isHighEcpmPool() || isBottomPool();
        // 把本次加载所需的参数收拢到请求上下文中
        AdLoadDispatcher.AdRequestContext request = new AdLoadDispatcher.AdRequestContext();
        request.positionId = reqPkgName;
        request.positionTag = adPosId;
        request.bidMode = isStartNew;
        request.context = context;
        // The dispatcher passes itself as the request params, so the loaders built by the chain
        // can reach it.
        request.requestParams = this;
        request.positionConfig = positionConfig;
        request.listener = config;
        request.timeoutMillis = timeoutMillis;
        // May return null. LogForwarder.onSuccess checks for that and fails the load.
        this.adChain = AdLoadDispatcher.loadPositionAds(request);
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ==================== initAdAsync ====================

    /**
     * 在主线程上报加载结果。
     */
    private void initAdAsync() {
        long val = System.currentTimeMillis();
        // Runs on the executor in high-eCPM mode, then moves to the main thread for
        // reportLoadResult.
        HandlerUtils.runOnMainThread(() -> reportLoadResult());
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ==================== 公开查询 API ====================

    public static String getPositionId(AdDispatcher dispatcher) {
        return dispatcher.positionId;
    }

    public static AdCallback7 getListener(AdDispatcher dispatcher) {
        // Returns the show callback, not the CompositeAdListener (that is getAdListener).
        return dispatcher.callback;
    }

    public static CompositeAdListener getAdListener(AdDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public static boolean isDestroyed(AdDispatcher dispatcher) {
        // Returns the destroyed field, not the isDestroyed flag that isRunning() reads.
        return dispatcher.destroyed;
    }

    public static String setPositionKey(AdDispatcher dispatcher, String key) {
        dispatcher.positionKey = key;
        return key;
    }

    public int getLevel() {
        // The position type, sent as the level in Settings2 requests.
        return adPositionType;
    }

    public static Context getContext(AdDispatcher controller) {
        long val = System.currentTimeMillis();
        Context context = controller.context;
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    public static String getPositionKey(AdDispatcher controller) {
        long val = System.currentTimeMillis();
        // Returns adPosId, not the positionKey field.
        String id = controller.adPosId;
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    // ==================== requestAdWithSource utils ====================

    /**
     * 以给定的广告位配置和 Loader 发起加载。
     */
    public static void attachAdLoader(AdDispatcher controller, PositionConfigBean adSource, AdLoader inter, String placementId) {
        long val = System.currentTimeMillis();
        // Static bridge to the private requestAdWithSource, used by LogForwarder in flag-1 mode.
        controller.requestAdWithSource(adSource, inter, placementId);
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理服务器返回结果：成功时转发广告位配置，失败时转发错误信息；
     * 没有结果时通知监听加载失败。
     */
    private void handleAdResponse() {
        long val = System.currentTimeMillis();
        // Bit-128 path. It turns the bottom-pool item from setStrategy into the same LogForwarder
        // callbacks that a config request would produce.
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adResponse == null || adResponse.getItem() == null) {
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // A fresh id and timestamp, so the reports and durations of this response start now.
            String requestId = EventReporter5.newRequestId();
            RequestSettings con = getOrCreateEntry(requestId);
            con.setTimestamp(SystemClock.uptimeMillis());
            // An error item becomes onError(-1, its message); any other item is treated as a
            // config.
            if (!(adResponse.getItem() instanceof BottomAdPoolConfig.ErrorPositionConfigItem)) {
                new LogForwarder(this, requestId).onSuccess(adResponse.getItem());
            } else {
                new LogForwarder(this, requestId).onError(-1, ((BottomAdPoolConfig.ErrorPositionConfigItem) adResponse.getItem()).errorMsg);
            }
        }
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断 flags 是否包含给定的全部标志位
     */
    private boolean hasFlagBits(int code) {
        long val = System.currentTimeMillis();
        // Every bit of code must be set. For example, flags 2050 matches code 2 but not code 3.
        boolean hit = (flags & code) == code;
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hit;
    }

    /**
     * 标志位 4 是否已置位
     */
    public boolean isFlagBit4Set() {
        long val = System.currentTimeMillis();
        boolean res = hasFlagBits(FLAG_BIT_4);
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 以字符串形式返回广告位类型（兜底池按它存取）
     */
    public String getAdPositionTypeKey() {
        long val = System.currentTimeMillis();
        String value = String.valueOf(adPositionType);
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 获取给定 key 对应缓存条目的标签
     */
    public String getLoaderValue(String loader) {
        long val = System.currentTimeMillis();
        // Creates the entry when it is missing, so reading a label also adds an entry.
        String res = getOrCreateEntry(loader).getLabel();
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public ViewState getViewState() {
        long val = System.currentTimeMillis();
        ViewState viewState = this.viewState;
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }

    /**
     * 标志位 2048 是否已置位
     */
    public boolean isFlagBit2048Set() {
        long val = System.currentTimeMillis();
        boolean res = hasFlagBits(2048);
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 追加调试日志（仅调试模式下记录）：
     * 1. 拼接参数并存入日志
     *
     * @param param 日志内容
     * @return 累积的日志字符串
     */
    public String appendLog(String param) {
        long val = System.currentTimeMillis();
        // Outside debug mode nothing is buffered, and a decoded constant is returned instead.
        if (!AppBootstrap.isDebug()) {
            String value = StringDecoder.decode(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - val;
            if (cost > 1712480025224L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        if (logBuffer == null) {
            logBuffer = new StringBuilder("");
        }
        // Each call adds a line. The buffer is never trimmed, and the whole text so far is
        // returned.
        logBuffer.append(param);
        logBuffer.append("\n");
        String result = logBuffer.toString();
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标志位 1 是否已置位
     */
    public boolean isFlagBit1Set() {
        long val = System.currentTimeMillis();
        boolean res = hasFlagBits(1);
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025224L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 按标志位懒创建并返回广告回调
     */
    public AdCallback getAdProvider() {
        long val = System.currentTimeMillis();
        // Built only once. A later change of adKey or flags does not replace it.
        if (adCallback != null) {
            long cost = System.currentTimeMillis() - val;
            if (cost > 1712480025225L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adCallback;
        }
        // Bit 64 selects the high-eCPM spec, bit 1024 the bottom-pool task, and anything else the
        // flagged plan.
        if (isHighEcpmPool()) {
            this.adCallback = AdLoaderCache3.createAdSpec(adKey);
        } else {
            if (isBottomPool()) {
                this.adCallback = AdLoaderCache3.createTask(adKey);
            } else {
                this.adCallback = AdLoaderCache3.createFlaggedPlan(adKey);
            }
        }
        AdCallback cb = adCallback;
        long cost = System.currentTimeMillis() - val;
        if (cost > 1712480025225L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cb;
    }

    private static final int FLAG_1 = 1;

    /**
     * 1 << 6 = 64, the same bit as FLAG_BIT_64.
     */
    private static final int FLAG_HIGH_ECPM_POOL = 1 << 6;

    private static final int BUFFER_SIZE_2048 = 1 << 11;

    @Deprecated
    public static final String LEGACY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取或创建指定 ID 的请求设置条目。
     *
     * @param id 条目 ID
     * @return 请求设置条目
     */
    public RequestSettings getOrCreateEntry(String id) {
        // New entries start with strict set from AdConfigManager2.shouldShowAd(positionId).
        // Existing entries are returned unchanged.
        long currentTimeMillis = System.currentTimeMillis();
        RequestSettings result;
        if (loaderCache.containsKey(id)) {
            result = loaderCache.get(id);
        } else {
            RequestSettings newEntry = new RequestSettings();
            // 按广告位配置初始化新条目
            newEntry.setStrict(AdConfigManager2.getInstance().shouldShowAd(positionId));
            loaderCache.put(id, newEntry);
            result = newEntry;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 按当前标志位选择缓存并登记回调。
     *
     * @param id 条目 ID
     */
    public void cacheAd(final String id) {
        long currentTimeMillis = System.currentTimeMillis();
        // Hands the provider to the pool that matches the mode: high-eCPM, bottom task or normal
        // plan. loadAd(String) calls this with adKey on every call.
        AdCallback callback = getAdProvider();
        if (isHighEcpmPool()) {
            AdLoaderCache3.createAdRequest().storeLoadersFrom(id, callback);
        } else if (isBottomPool()) {
            AdLoaderCache3.createAdTask().addAdsFromCallback(id, callback);
        } else {
            AdLoaderCache3.createAdPlan().refreshLoaders(id, callback);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加广告事件监听器。
     *
     * @param adListener 监听器实例
     */
    public void addListener(AdListener5 adListener) {
        long currentTimeMillis = System.currentTimeMillis();
        listeners.add(adListener);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告实体数据。
     *
     * @return 广告数据，无加载器时为 null
     */
    public AdInfo2 getAdData() {
        long currentTimeMillis = System.currentTimeMillis();
        // Goes through getLoader(), which may take a loader from the chain or, in cache mode, pick
        // one from the pools.
        AdLoader loader = getLoader();
        if (loader == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025225L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdInfo2 result = loader.getAdData();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取广告价格。
     *
     * @return 价格，无策略项时为 null
     */
    public Double getEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        // Null when setListener has not supplied a strategy. The value is passed on as the score
        // in Settings2 requests.
        if (adStrategy == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025224L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double result = adStrategy.getPrice();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标志位 256 是否已置位。
     *
     * @return 是否置位
     */
    public boolean isBit256Set() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = hasFlagBits(1 << 8);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 加载器是否就绪
     *
     * @return boolean
     */
    public boolean isLoaderReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = getLoader() != null && getLoader().isReady();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 查询指定条目的 strict 状态。
     *
     * @param id 条目 ID
     * @return 状态
     */
    public boolean isEntryReady(String id) {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the strict value that getOrCreateEntry set from AdConfigManager2 when it created
        // the entry.
        boolean result = getOrCreateEntry(id).isStrict();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 重置广告加载状态
     */
    public void resetAdState() {
        long currentTimeMillis = System.currentTimeMillis();
        // Leaves flags at 2048 | 2 = 2050.
        resetFlags();
        addFlags(1 << 11);
        addFlags(1 << 1);
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重置状态。
     */
    public void resetState() {
        long currentTimeMillis = System.currentTimeMillis();
        // Leaves flags at 2, which only turns on bid mode in startAdRequest.
        resetFlags();
        addFlags(1 << 1);
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 查询指定条目的 enabled 状态。
     *
     * @param id 条目 ID
     * @return 状态
     */
    public boolean isEntryLoaded(String id) {
        long currentTimeMillis = System.currentTimeMillis();
        // True once loadAd(String) has reported this key.
        boolean result = getOrCreateEntry(id).isEnabled();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标志位 1024 是否已置位。
     *
     * @return 是否置位
     */
    public boolean isBottomPool() {
        long currentTimeMillis = System.currentTimeMillis();
        // Bit 1024 is set only by setStrategy among the methods shown.
        boolean result = hasFlagBits(FLAG_BOTTOM_POOL);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 重置并开始加载。
     */
    public void resetAndLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // Flag 1 enables the join, guard and pool-reuse steps in loadAd().
        LogUtil.debugChunked(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        resetFlags();
        addFlags(1);
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 带 Activity 加载广告。
     *
     * @param activity Activity 实例
     * @param index    方案索引
     */
    public void loadWithActivity(Activity activity, int index) {
        long currentTimeMillis = System.currentTimeMillis();
        // Shows through the waterfall at the given index and keeps the current view state.
        loadAdInBackground(activity, index, null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 应用广告配置到条目的处理器。
     *
     * @param id     条目 ID
     * @param result 规则结果
     */
    public void applyAdConfig(final String id, final RuleResolver.RuleResult result) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null rule result is ignored.
        if (result == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025225L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The handler is null until LogForwarder.onSuccess has stored one for this id; in that
        // case nothing is applied.
        AdPositionInfo entry = getOrCreateEntry(id).getHandler();
        if (entry != null) {
            entry.setCacheKey(result.locale);
            entry.setUnitId(result.label);
            entry.setWeight(result.weight);
            entry.setEcpmLimit(result.minValue);
            entry.setKey(result.key);
            entry.setLevel3(2);
            // Level3 ends as index2 when that is positive, and as 2 otherwise. For example, index2
            // 5 gives 5 and index2 0 gives 2.
            if (entry.getIndex2() > 0) {
                entry.setLevel3(entry.getIndex2());
            } else {
                entry.setLevel3(2);
            }
            Catalog.Chapter rule = result.rule;
            // The chapter rule is optional. When present, it sets the count and a label built from
            // its index and length.
            if (rule != null) {
                entry.setCount(rule.getCount());
                entry.composeLabel(result.rule.getIndex(), result.rule.getLength());
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告瀑布流。
     *
     * @return 瀑布流实例
     */
    public AdWaterfall getAdChain() {
        long currentTimeMillis = System.currentTimeMillis();
        AdWaterfall result = adChain;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标志位 128 是否已置位。
     *
     * @return 是否置位
     */
    public boolean isBit128Set() {
        long currentTimeMillis = System.currentTimeMillis();
        // Bit 128 is set by setStrategy and resetLoadState.
        boolean result = hasFlagBits(1 << 7);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 开始加载。
     *
     * @param adListener 注册的广告监听器
     */
    public void startLoading(AdListener5 adListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // 内部构建一个监听器，用于处理广告加载生命周期回调，并转发给外部 listeners
        this.listener = new CompositeAdListener(adListener, this.listeners) {
            @Override
            public void onAdShowed() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogUtil.logEvent(AdDispatcher.getPositionId(AdDispatcher.this));
                // The reporter's handleFailure runs on the main thread with the current loader.
                HandlerUtils.runOnMainThread(this::runFailureHandling);
                super.onAdShowed();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025222L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            private void runFailureHandling() {
                long currentTimeMillis = System.currentTimeMillis();
                AdDispatcher.getReporter(AdDispatcher.this).handleFailure(AdDispatcher.this, AdDispatcher.this.getLoader());
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025222L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onShowFailed(LevelLabel levelLabel) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogUtil.logAdWithInfo(AdDispatcher.getPositionId(AdDispatcher.this), levelLabel);
                // The error goes to the reporter through the main thread before the listeners see
                // it.
                AdDispatcher.handleTimeout(AdDispatcher.this, levelLabel);
                super.onShowFailed(levelLabel);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025222L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Marks the load finished, so a later show reuses the loader through the destroyed
                // branch of loadAd(Activity, ...).
                AdDispatcher.setReady(AdDispatcher.this, true);
                super.onAdClosed();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025222L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLoader loader = AdDispatcher.this.getLoader();
                LogUtil.debugChunked(AdDispatcher.getAdUnitId(AdDispatcher.this),
                        AdDispatcher.this + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader != null ? loader.getPriority() : -1));
                // A loaded bid that is below the limit is turned into a failure, which also
                // cancels the timeout.
                if (AdDispatcher.this.isEcpmBelowLimit(null, loader)) {
                    onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712480025222L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                if (AdDispatcher.this.isFlagBit1Set()) {
                    AdLogUtil.logLoaderInfo(AdDispatcher.getPositionId(AdDispatcher.this), AdDispatcher.this.getLoader());
                }
                // Cancels the timeout before forwarding, so finishLoading does not also fail the
                // waiting dispatchers.
                AdDispatcher.this.cancelTimeout();
                super.onAdLoaded();
                // 加载成功后进行缓存
                if (AdDispatcher.this.isRunning() && loader != null && !loader.isFromCache() && !loader.isDisposed()
                        && loader.getCacheMode() != 0) {
                    if (AdDispatcher.this.isHighEcpmPool()) {
                        AdLoaderCache3.createAdRequest().storeLoader(AdDispatcher.this.adKey, loader);
                    } else {
                        AdLoaderCache3.createAdPlan().storeLoader(AdDispatcher.this.adKey, loader);
                    }
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025222L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String err) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.debugChunked(AdDispatcher.getAdUnitId(AdDispatcher.this),
                        AdDispatcher.this + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (AdDispatcher.this.isFlagBit1Set()) {
                    AdLogUtil.logPositionInfo(AdDispatcher.getPositionId(AdDispatcher.this), err);
                }
                // A failure also cancels the timeout and marks the load finished.
                AdDispatcher.this.cancelTimeout();
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(err)) {
                    AdDispatcher.this.failed = true;
                }
                super.onAdFailed(err);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025222L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 以默认索引加载广告。
     *
     * @param activity Activity 实例
     */
    public void loadAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Index -1 means no show position was given.
        loadAdInBackground(activity, -1, null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重置加载状态。
     */
    public void resetLoadState() {
        long currentTimeMillis = System.currentTimeMillis();
        // Leaves flags at 2 | 128 = 130. Bit 128 sends loadAd() to handleAdResponse, which fails
        // unless setStrategy has supplied an item.
        resetFlags();
        addFlags(1 << 1);
        addFlags(1 << 7);
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRequestId() {
        long start = System.currentTimeMillis();
        String requestId = this.requestId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    public boolean canShowAd() {
        // True only with a valid chain whose current loader is not below the bid limit.
        long start = System.currentTimeMillis();
        AdWaterfall chain = adChain;
        if (chain != null) {
            if (chain.isValid()) {
                boolean canShow = !isEcpmBelowLimit(null, getLoader());
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712480025225L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return canShow;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712480025225L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public void scheduleRefresh() {
        long start = System.currentTimeMillis();
        // Runs loadAd() later on the main thread instead of on the calling thread.
        HandlerUtils.postToMainThread(() -> loadAd(), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void incrementLoadCount(String partJoin) {
        long start = System.currentTimeMillis();
        RequestSettings requestSettings = getOrCreateEntry(partJoin);
        // For example, 0 becomes 1. loadAd(String) reports this count as the entry's priority.
        requestSettings.setMaxSize(requestSettings.getMaxSize() + 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLoadedFlagSet() {
        long start = System.currentTimeMillis();
        // Bit 2 is set by resetState, resetAdState, resetLoadState, resetLoadingState and
        // setLoadFlags.
        boolean set = hasFlagBits(2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    public boolean isRunning() {
        long start = System.currentTimeMillis();
        // Returns isDestroyed, which only destroy() sets.
        boolean running = isDestroyed.get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return running;
    }

    public AdLoader getActiveLoader() {
        long start = System.currentTimeMillis();
        AdLoader loader = currentLoader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public Object getCurrentAdData() {
        long start = System.currentTimeMillis();
        AdLoader loader = getLoader();
        // Null when no loader can be found.
        Object adData = loader != null ? loader.getAdData() : null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adData;
    }

    public boolean isLoaded() {
        long start = System.currentTimeMillis();
        // Returns the loading field that requestAdWithSource sets.
        boolean loading = this.loading;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loading;
    }

    public void syncAdInfo(String key, AdLoader loader) {
        // Copies the loader's position details into the report data of the entry for key, when
        // that entry has report data.
        long start = System.currentTimeMillis();
        // 同步更新缓存条目
        RequestSettings cacheItem = getOrCreateEntry(key);
        AdPositionInfo loaderInfo = loader.getPositionInfo();
        AdPositionInfo cacheInfo = cacheItem.getHandler();

        if (cacheInfo != null) {
            cacheInfo.setOldName(loaderInfo.getOldName());
            cacheInfo.setOwner2(loaderInfo.getNote());
            cacheInfo.setDeviceId(loaderInfo.getName2());
            cacheInfo.setCategory4(loaderInfo.getHeading());
            cacheInfo.setScale2(loaderInfo.getRatio());
            cacheInfo.setRatio(loaderInfo.getResolvedRatio());
            cacheInfo.setReady(loaderInfo.getReady());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getChainLength() {
        // Counts the nodes from the head (or, for an AdChainLoader2, from its parent ad) up
        // through getParent. For example, a node with one parent counts 2.
        long start = System.currentTimeMillis();
        AdWaterfall parentAd = adChain instanceof AdChainLoader2 ? ((AdChainLoader2) adChain).getParentAd() : adChain;
        int count = 0;
        while (parentAd != null) {
            parentAd = parentAd.getParent();
            count++;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public void updateChainState() {
        // Runs the reporter's load step, then reports error 500 if a flag-1 load is still guarded.
        long start = System.currentTimeMillis();
        checkLoadTimeout(getLoader());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reset() {
        long start = System.currentTimeMillis();
        // Leaves flags at 512 | 32 = 544.
        resetFlags();
        addFlags(FLAG_BIT_32 << 4);
        addFlags(FLAG_BIT_32);
        loadAd();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPositionId() {
        long start = System.currentTimeMillis();
        String positionId = this.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public String getPriorityText() {
        long start = System.currentTimeMillis();
        String text = String.valueOf(adPositionType);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    public boolean isDisplayFlagSet() {
        long start = System.currentTimeMillis();
        // FLAG_BIT_32 << 4 = 512.
        boolean set = hasFlagBits(FLAG_BIT_32 << 4);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    public void showAd(final Activity activity, int posCode) {
        // After destroy() or before any load mode has been set, this does nothing.
        long start = System.currentTimeMillis();
        if (!isRunning() && flags != 0) {
            // When the config is cached, the show happens now. Otherwise it waits for
            // LogForwarder.onSuccess to pass the config to the callback below.
            PositionConfigBean posConfig = PositionConfigCache.getPositionConfig(this.positionId);
            if (posConfig == null) {
                // LogForwarder reaches this callback through getListener. It does so only while
                // the dispatcher is not destroyed.
                callback = new AdCallback7() {
                    @Override
                    public void onSuccess(PositionConfigBean posConfig) {
                        long callbackStart = System.currentTimeMillis();
                        loadAd(activity, posCode, posConfig);
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1712480025222L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }


                    @Override
                    public void onError(int code, String msg) {
                        long callbackStart = System.currentTimeMillis();
                        if (AdDispatcher.getAdListener(AdDispatcher.this) != null) {
                            LevelLabel adTip = new LevelLabel();
                            adTip.setLevel(code);
                            adTip.setLabel(msg);
                            AdDispatcher.getAdListener(AdDispatcher.this).onShowFailed(adTip);
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1712480025222L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                };

                // A finished load that got no config fails the show at once with code 701. A load
                // still in progress only logs and waits.
                if (destroyed) {
                    LogUtil.debugChunked(logTag,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + positionId);
                    callback.onError(701,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.debugChunked(logTag,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + positionId);
                }

            } else {
                LogUtil.debugChunked(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + positionId);
                loadAd(activity, posCode, posConfig);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712480025225L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(ItemRecord strategy) {
        long start = System.currentTimeMillis();
        // Flag 4, with the strategy kept for pricing and for the report fields in loadAd(String).
        resetFlags();
        addFlags(FLAG_BIT_4);
        this.adStrategy = strategy;
        loadAd();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resetLoadingState() {
        long start = System.currentTimeMillis();
        // Leaves flags at 512 | 2 = 514.
        resetFlags();
        addFlags(FLAG_BIT_32 << 4);
        addFlags(FLAG_1 << 1);
        loadAd();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getFlagsBinary() {
        long start = System.currentTimeMillis();
        // For example, flags 2050 gives "100000000010".
        String binary = Integer.toBinaryString(flags);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return binary;
    }

    public boolean isHighEcpmPool() {
        long start = System.currentTimeMillis();
        // Bit 64 is set by setHighEcpmConfig.
        boolean set = hasFlagBits(FLAG_HIGH_ECPM_POOL);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    public long getCacheTimestamp(String key) {
        long start = System.currentTimeMillis();
        // The reporter's recorded request time for key.
        long requestTime = reporter.getRequestTime(key);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestTime;
    }

    public boolean canAcceptLoader(AdLoader loader) {
        // False without a chain. Otherwise the chain decides whether this loader is its first
        // loader.
        long start = System.currentTimeMillis();
        AdWaterfall chain = adChain;
        if (chain != null) {
            boolean accepted = chain.isFirstLoader(loader);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712480025225L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return accepted;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public AdLoader createLoader(String requestId, String posKey,
                                 int position) {
        long start = System.currentTimeMillis();
        AdCallback provider = getAdProvider();
        AdLoader loader = provider instanceof AdLoaderStore ? ((AdLoaderStore) provider).createLoader(requestId, posKey, position)
                : provider instanceof AdLoaderStore2 ? ((AdLoaderStore2) provider).findAdLoader(requestId, posKey, position)
                : ((BannerHelper) provider).loadAdLoader(requestId, posKey, position);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public boolean isCacheFlagSet() {
        long start = System.currentTimeMillis();
        // Bit 8 is set by setCurrentLoader.
        boolean set = hasFlagBits(8);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    public void setStrategy(BottomAdItemHolder response) {
        // Leaves flags at 1024 | 128 = 1152 and loads through handleAdResponse with the given
        // item.
        long start = System.currentTimeMillis();
        resetFlags();
        this.adResponse = response;
        addFlags(FLAG_BOTTOM_POOL);
        addFlags(FLAG_BIT_128);
        loadAd();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isListenerFlagSet() {
        long start = System.currentTimeMillis();
        // Same bit 4 as isFlagBit4Set.
        boolean set = hasFlagBits(FLAG_BIT_4);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    public synchronized void loadAd(String cacheKey) {
        // Sends the load report for cacheKey once per key, then caches the provider under adKey.
        // The entry's handler must already exist (LogForwarder.onSuccess stores it), because its
        // fields are read without a null check.
        long startTs = System.currentTimeMillis();
        boolean eventReported;
        //获取当前广告位的请求策略
        RequestSettings requestStrategy = getOrCreateEntry(cacheKey);
        // Enabled means the report for this key was already sent, so the reporting below is
        // skipped.
        final boolean ultraFastLoad = requestStrategy.isEnabled();
        final int strategyRetryCount = requestStrategy.getRetryCount();
        final int strategyCallbackType = requestStrategy.getPriority();
        final int strategyMaxRetry = requestStrategy.getMaxSize();
        final String strategyShowType = requestStrategy.getLabel();
        final AdPositionInfo requestStartInfo = requestStrategy.getHandler();
        final int strategyTimeout = requestStartInfo.getPriority2();
        final boolean strategySwitch = requestStartInfo.isActive();
        final String strategyItemId = requestStartInfo.getSource();
        String vAdId = reporter.getSourceKey();
        // The source key set through LoaderHandle.reportResult, for example by PriceRuleBatch.
        requestStartInfo.setRegion(vAdId);

        if (!ultraFastLoad) {
            AdLoader tmpCurrentLoader = getLoader();
            long loadStartTime = requestStartInfo.getLoadStartTime();
            //获取请求开始时间戳
            long requestStartTs = SystemClock.uptimeMillis();
            //同一缓存键且价格更高时改用当前加载器
            if (currentLoader != null && currentLoader.getCacheKey().equals(cacheKey)) {
                if (tmpCurrentLoader == null || tmpCurrentLoader.getEcpm() < currentLoader.getEcpm()) {
                    tmpCurrentLoader = currentLoader;
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId, StringDecoder.decode(new byte[]{}, new byte[]{}) + tmpCurrentLoader.getAdId());
                }
            }
            // With no loader, the request's own report data is sent.
            if (tmpCurrentLoader == null) {//当前无广告缓存
                applyLoadStatus(requestStartInfo, getCacheInfo());
                // The summary comes from the first set flag in the order 4, 64, 1024, 256, 512,
                // 2048. With none of them set, the summary is left as it is.
                if (isListenerFlagSet()) {
                    requestStartInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isHighEcpmPool()) {
                    requestStartInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isBottomPool()) {
                    requestStartInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isBit256Set()) {
                    requestStartInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isDisplayFlagSet()) {
                    requestStartInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlagBit2048Set()) {
                    requestStartInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The dispatcher's hash code identifies which instance sent the report.
                requestStartInfo.setSwitchLevel(hashCode());
                requestStartInfo.setMode(strategyRetryCount);
                requestStartInfo.setSortOrder2(strategyCallbackType);
                requestStartInfo.setPriority(strategyMaxRetry);
                requestStartInfo.setAlias2(strategyShowType);
                long loadAfterTime = SystemClock.uptimeMillis();
                requestStartInfo.setFirstLoadTime(loadAfterTime);
                EventReporter5.reportDetailedEvent(requestStartInfo, loadStartTime, requestStartTs, requestStartInfo.getDuration());
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestStartInfo.getDuration());
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // 更新请求时长
                reporter.setRequestTime(requestStartInfo.getDuration());
                // Marks the key as reported, so later calls for it skip this part.
                requestStrategy.setEnabled(true);
                // Verbose is a one-shot switch: the chain is handed to the reporter once, and then
                // the switch is cleared.
                if (requestStrategy.isVerbose()) {
                    requestStrategy.setVerbose(false);
                    reporter.loadChain(adChain);
                }
            } else {//当前有广告缓存
                AdPositionInfo requestEndInfo;
                //缓存键不一致时沿用请求自身的上报数据
                if (tmpCurrentLoader.isFromCache() && !tmpCurrentLoader.getCacheKey().equals(cacheKey)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (isListenerFlagSet()) {
                        requestStartInfo.setLabel(requestStartInfo.getHeading());
                        requestStartInfo.setSuffix(requestStartInfo.getName2());
                        requestStartInfo.setMinEcpm(requestStartInfo.getRatio());
                        requestStartInfo.setUrl(requestStartInfo.getSlug());
                        // Needs adStrategy, which setListener supplies in flag-4 mode.
                        requestStartInfo.setLastUpdateTime(SystemClock.elapsedRealtime() - adStrategy.getTimestamp());
                    }
                    requestEndInfo = requestStartInfo;
                } else {
                    requestEndInfo = tmpCurrentLoader.getAdPositionInfo();
                    requestEndInfo.setCategory4(tmpCurrentLoader.getAdId());
                    if (isListenerFlagSet()) {
                        requestEndInfo.setLabel(tmpCurrentLoader.getAdId());
                        requestEndInfo.setSuffix(tmpCurrentLoader.getSource().getTitle());
                        requestEndInfo.setMinEcpm(tmpCurrentLoader.getEcpm());
                        requestEndInfo.setUrl(tmpCurrentLoader.getAdPositionInfo().getSlug());
                        requestEndInfo.setLastUpdateTime(tmpCurrentLoader.getLoadedTime() - adStrategy.getTimestamp());
                    }
                }

                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestEndInfo.getHeading() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestEndInfo.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestEndInfo.getRatio());
                applyLoadStatus(requestEndInfo, getCacheInfo());
                if (isListenerFlagSet()) {
                    requestEndInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    requestEndInfo.setStrategyId(adStrategy.getCode());
                    requestEndInfo.setDeadline(adStrategy.getTimestamp());
                    requestEndInfo.setStrategyType((int) adStrategy.getPrice());
                    requestEndInfo.setStrategyGroup(adStrategy.getName());
                } else if (isHighEcpmPool()) {
                    requestEndInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isBottomPool()) {
                    requestEndInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isBit256Set()) {
                    requestEndInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isDisplayFlagSet()) {
                    requestEndInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlagBit2048Set()) {
                    requestEndInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (tmpCurrentLoader.getAdWorker() != null) {
                    requestEndInfo.setSwitchLevel(tmpCurrentLoader.getAdWorker().hashCode());
                }
                requestEndInfo.setPinned(requestStartInfo.getModuleEnabled());
                requestEndInfo.setMode(strategyRetryCount);
                requestEndInfo.setSortOrder2(strategyCallbackType);
                requestEndInfo.setPriority(strategyMaxRetry);
                requestEndInfo.setAlias2(strategyShowType);
                requestEndInfo.setOffset(strategyTimeout);
                requestEndInfo.setVisible(strategySwitch);
                requestEndInfo.setColor(strategyItemId);
                long lastRequestTime = requestStrategy.getTimestamp();
                // For example, an entry timestamp of 1000 and requestStartTs 4500 give 3500 ms. A
                // result of 0 or less is recomputed from the current uptime.
                long requestTime = requestStartTs - lastRequestTime;
                if (requestTime <= 0) {
                    requestTime = SystemClock.uptimeMillis() - lastRequestTime;
                }
                //广告请求时长
                reporter.setRequestTime(requestTime);
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestEndInfo.getHeading() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTime);
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                EventReporter5.reportDetailedEvent(requestEndInfo, lastRequestTime, requestStartTs, requestTime);
                requestStrategy.setEnabled(true);
                if (requestStrategy.isVerbose()) {
                    requestStrategy.setVerbose(false);
                    reporter.loadChain(adChain);
                }

                AdPositionInfo adPositionInfo = tmpCurrentLoader.getAdPositionInfo();
                // The shown loader is recorded as a winning bid together with its platform, ad id,
                // style and ratio.
                BidRecordStore.getInstance().recordBid(true, adPositionInfo.getProviderName(), String.valueOf(tmpCurrentLoader.getAdType()), adPositionInfo.getPlatform(), tmpCurrentLoader.getAdId(), tmpCurrentLoader.getAdStyle(), adPositionInfo.getResolvedRatio(), adPositionInfo.getName2(), false, System.currentTimeMillis());
            }
            eventReported = true;
        } else {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventReported = false;
        }
        // Runs on every call, whether or not this call reported.
        cacheAd(adKey);
        if (eventReported) {
            // Syncs the waterfall and ad info only when this call sent the report.
            showAd(null);
        }
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1712480025225L) {
            System.out.println(endTs - startTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public String getLoadCount2() {
        long startTs = System.currentTimeMillis();
        String loadCount2 = String.valueOf(adPositionType);
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1712480025224L) {
            System.out.println(endTs - startTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadCount2;
    }

    public String getLastRequestId() {
        long startTs = System.currentTimeMillis();
        // Returns vAdPosId.
        String lastRequestId = this.vAdPosId;
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1712480025224L) {
            System.out.println(endTs - startTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lastRequestId;
    }

    /**
     * 竞价 loader 的 eCPM 是否低于广告位配置的竞价 eCPM 下限
     */
    public boolean isEcpmBelowLimit(PositionConfigBean positionConfigBean, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        if (adLoader == null || !adLoader.isBiddingEnabled()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025225L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (positionConfigBean == null) {
            positionConfigBean = PositionConfigCache.getPositionConfig(positionId);
        }
        // Stays -1 without a config, so a loader with any non-negative eCPM passes.
        double ecpmLimit = -1;
        if (positionConfigBean != null) {
            ecpmLimit = positionConfigBean.getBidEcpmLimit();
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmLimit
        );

        // For example, eCPM 8.5 against a limit of 10 returns true, and 10 against 10 returns
        // false.
        boolean result = adLoader.getEcpm() < ecpmLimit;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public void setStatFlag(String key, boolean enabled) {
        long startTime = System.currentTimeMillis();

        RequestSettings setting = getOrCreateEntry(key);
        // The entry must already have a handler, since it is used without a null check.
        setting.getHandler().setEnabled(enabled);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStatValue(String key, int value) {
        long startTime = System.currentTimeMillis();

        RequestSettings setting = getOrCreateEntry(key);
        // Stored as the entry's priority, which getEntryStatus returns and loadAd(String) reports
        // as the callback type.
        setting.setPriority(value);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader getLoader() {
        long startTime = System.currentTimeMillis();

        AdLoader chainEntry = null;
        // Takes a loader from the chain when one exists.
        if (adChain != null) {
            chainEntry = adChain.pollLoader();
        }
        if (chainEntry != null) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + chainEntry.getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainEntry.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainEntry.getRequestId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainEntry.getStrategyId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainEntry.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainEntry.isBiddingEnabled()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainEntry.getBatchId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adChain.getSlotKey()
            );
        }
        // In cache mode, a missing or cached chain loader is replaced by the best loader from all
        // pools.
        if (cacheEnabled && (chainEntry == null || chainEntry.isCached())) {
            // 缓存模式下，没有拿到 loader 或拿到的是缓存 loader 时，改用挑选出的 loader
            chainEntry = selectBestLoader(true, false);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return chainEntry;
    }

    public int getStateCode() {
        long startTime = System.currentTimeMillis();

        int i = adPositionType;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return i;
    }

    public void resetState2() {
        long startTime = System.currentTimeMillis();

        // Leaves flags at 32.
        resetFlags();
        addFlags(32);
        loadAd();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPlacementId() {
        long startTime = System.currentTimeMillis();

        // Returns adKey, the pool key.
        String str = adKey;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    public void handleAdClosed() {
        // Tells the listeners the ad closed, then releases the current loader if it is a cached
        // one.
        long startTime = System.currentTimeMillis();

        if (listener != null) {
            listener.onAdClosed();
        }
        AdLoader loader = getLoader();
        if (loader != null && loader.isCached()) {
            releaseLoader(loader);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void updateLoadState() {
        long startTime = System.currentTimeMillis();

        // Adds bit 16 without resetting the flags or loading.
        addFlags(16);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resetLoadState2() {
        long startTime = System.currentTimeMillis();

        // Leaves flags at 256 | 32 = 288.
        resetFlags();
        addFlags(256);
        addFlags(32);
        loadAd();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isChainReady() {
        long startTime = System.currentTimeMillis();

        // With no chain, the result is ready.
        if (adChain == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025225L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        AdWaterfall chain = this.adChain;
        while (true) {
            if (chain == null) {
                break;
            }
            // Not ready as soon as any node up the parent chain reports that not all of its
            // loaders have loaded.
            if (!chain.isAllLoaded()) {
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712480025225L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            chain = chain.getParent();
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    public void setCurrentLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // Flag 8, with the loader that requestAd will wrap.
        resetFlags();
        addFlags(8);
        this.adLoader = adLoader;
        loadAd();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSlotId() {
        long startTime = System.currentTimeMillis();

        // Falls back to positionId while vAdPosId is empty.
        if (TextUtils.isEmpty(vAdPosId)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025224L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return positionId;
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return vAdPosId;
    }

    @Deprecated
    public void showDebugInfo() {
        long startTime = System.currentTimeMillis();

        if (AppBootstrap.isDebug()) {
            // 仅 Debug 情况下弹出提示
            Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        // Sends a failure report keyed by the view state's key, or by null without a view state.
        reporter.reportFailure(viewState != null ? viewState.getKey() : null);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPendingTag(String tag) {
        long startTime = System.currentTimeMillis();

        this.logTag = tag;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAdInBackground(final Activity activity, final int position, final ViewState viewState) {
        long startTime = System.currentTimeMillis();

        // A null view state keeps the previous one. The show itself runs on the main thread.
        if (viewState != null) {
            this.viewState = viewState;
        }
        HandlerUtils.runOnMainThread(() -> showAd2(activity, position));

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLogText() {
        long startTime = System.currentTimeMillis();

        String log = null;
        // Creates the buffer on first use, so an empty log is returned instead of null.
        if (logBuffer == null) {
            logBuffer = new StringBuilder("");
        }
        log = logBuffer.toString();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return log;
    }

    /**
     * 收集各来源的 loader，排序后返回排在最前的一个
     */
    public AdLoader selectBestLoader(boolean isPreload, boolean isBatchRequest) {
        // Collects the high-eCPM loader (only when isPreload), the command pool loader, the normal
        // plan loader and, when AdPoolManager allows this position, the bottom pool loader, then
        // returns the first one after sorting with LoaderPriceComparator.
        long startTime = System.currentTimeMillis();

        String vAdPosId = getSlotId();
        String requestId = getLoadCount2();
        String strategyId = getPriorityText();

        String planOrderId = getAdPositionTypeKey();

        List<AdLoader> adLoaders = new ArrayList<>();
        if (isPreload) {
            adLoaders.add(AdLoaderCache3.createAdRequest().getLoader(requestId, isBatchRequest));
        }

        adLoaders.add(AdLoaderCache3.createAdStrategy().createLoader(strategyId, getPositionId(), getLastRequestId(), isBatchRequest));

        adLoaders.add(AdLoaderCache3.createAdPlan().createSingleAdLoader(vAdPosId, isBatchRequest));

        PositionConfigBean positionConfigBean = PositionConfigCache.getPositionConfig(positionId);
        if (AdPoolManager.getInstance().isPositionAllowed(positionId, positionConfigBean)) {
            adLoaders.add(AdLoaderCache3.createAdTask().findLoader(planOrderId));
        }

        // The list has at least two elements, so get(0) always finds an element; what comes first
        // is decided by the comparator.
        Collections.sort(adLoaders, new LoaderPriceComparator());

        AdLoader loader = adLoaders.get(0);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    public boolean isReadyForLoad() {
        long startTime = System.currentTimeMillis();

        boolean readyForLoad = hasFlagBits(32);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return readyForLoad;
    }

    public int getAdState() {
        // Maps the first set flag to a state code: bit 4 gives 2, 256 gives 4, 512 gives 5, 1024
        // gives 6, 2048 gives 7, and -1 is returned otherwise.
        long startTime = System.currentTimeMillis();

        if (isFlagBit4Set()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025225L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 2;
        }
        if (isListenerFlagSet()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025225L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 3;
        }
        if (isBit256Set()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025225L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 4;
        }
        if (isDisplayFlagSet()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025225L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 5;
        }
        if (isBottomPool()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025225L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 6;
        }
        if (isFlagBit2048Set()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712480025225L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 7;
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return -1;
    }

    public void incrementCounter(String key) {
        long startTime = System.currentTimeMillis();

        RequestSettings rs = getOrCreateEntry(key);
        // For example, 2 becomes 3. loadAd(String) reports this count as the mode.
        rs.setRetryCount(rs.getRetryCount() + 1);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // endregion private field define

    public Double getBidLimitEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        // Null until setHighEcpmConfig supplies an item.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = highEcpmItem;
        if (item == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025224L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double bidLimitEcpm = item.bidLimitEcpm;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidLimitEcpm;
    }

    public void putAdLoader(String key, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Dispatches on the provider's runtime type, like createLoader, so the provider must be
        // one of the three types.
        AdCallback provider = getAdProvider();
        if (provider instanceof AdLoaderStore) {
            ((AdLoaderStore) provider).storeLoader(key, loader);
        } else if (provider instanceof AdLoaderStore2) {
            ((AdLoaderStore2) provider).addLoader(key, loader);
        } else {
            ((BannerHelper) provider).cacheLoader(key, loader);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdListener3 getResultListener() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the CompositeAdListener under its AdListener3 type.
        AdListener3 listener = this.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public boolean isFlag16Set() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean flagSet = hasFlagBits(16);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagSet;
    }

    public void showAd(Activity activity, ViewState viewState) {
        long currentTimeMillis = System.currentTimeMillis();
        // Shows with no index, after replacing the view state when one is given.
        loadAdInBackground(activity, -1, viewState);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLogTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = this.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public void setLoadFlags() {
        long currentTimeMillis = System.currentTimeMillis();
        // 在锁定状态下设置标志位
        synchronized (this) {
            addFlags(256);
            addFlags(2);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHighEcpmConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long requestTime, long loadTime) {
        long currentTimeMillis = System.currentTimeMillis();
        // The flag and fields are written under the lock. The high-eCPM bit is added without a
        // reset, and loadAd() runs after the lock is released.
        synchronized (this) {
            addFlags(FLAG_HIGH_ECPM_POOL);
            highEcpmItem = item;
            this.lastRequestTime = requestTime;
            lastLoadTime = loadTime;
        }
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getEntryStatus(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the priority that setStatValue stored.
        int status = getOrCreateEntry(key).getPriority();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    public ResponseRecord getReportData() {
        long currentTimeMillis = System.currentTimeMillis();
        // The reporter's current state record.
        ResponseRecord data = reporter.getAdState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    /**
     * 以同一上下文、广告位与展示容器新建一个广告位调度（预加载时按推送的广告另起一次加载）。
     */
    public static AdDispatcher cloneWithContext(AdDispatcher source) {
        // The new instance starts with flags 0 and its own listener, built with no external
        // listener.
        return new AdDispatcher(source.context, source.config, source.viewState);
    }

    /**
     * 从本广告位自己的缓存中移除该 key 的广告。
     */
    public void removeLoader(String key) {
        // Removes this key's ads through the same provider type dispatch as putAdLoader.
        AdCallback provider = getAdProvider();
        if (provider instanceof AdLoaderStore) {
            ((AdLoaderStore) provider).removeLoader(key);
        } else if (provider instanceof AdLoaderStore2) {
            ((AdLoaderStore2) provider).clearLoaders(key);
        } else {
            ((BannerHelper) provider).removeLoaders(key);
        }
    }

    /**
     * 本广告位缓存的概况：缓存 key 与其中已加载的广告数，随上报一起发出。
     */
    public String getCacheInfo() {
        // adKey, a decoded separator, then the number of loaders cached under adKey, or 0 when the
        // set is null.
        java.util.Set<LoaderEntry> cached = getAdProvider().getLoaderSet(adKey);
        return adKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + (cached != null ? cached.size() : 0);
    }

    /**
     * 把缓存概况写入请求的上报数据。
     */
    private void applyLoadStatus(AdPositionInfo info, String cacheInfo) {
        // A null info is skipped.
        if (info != null) {
            info.setSummary(cacheInfo);
        }
    }

    /**
     * 高价池广告位：按设置的高价配置转发结果，配置为错误项时转发错误信息，没有配置时通知监听加载失败。
     */
    private void reportLoadResult() {
        // High-eCPM counterpart of handleAdResponse. It needs highEcpmItem and fails the load
        // without it.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = highEcpmItem;
        if (item == null) {
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String requestKey = EventReporter5.newRequestId();
        // A fresh id and timestamp, so the LogForwarder durations start now.
        getOrCreateEntry(requestKey).setTimestamp(SystemClock.uptimeMillis());
        // An error item becomes onError(-1, its message); any other item is treated as a config.
        if (item instanceof HighEcpmPositionConfigBean.ErrorPositionConfigItem) {
            new LogForwarder(this, requestKey).onError(-1, ((HighEcpmPositionConfigBean.ErrorPositionConfigItem) item).errorMsg);
        } else {
            new LogForwarder(this, requestKey).onSuccess(item);
        }
    }

    /**
     * 一次价格规则计算得出的各广告源规则，记入广告位的上报数据。
     */
    public static final class PriceRuleBatch {
        /**
         * Collects the price rules from one calculation. Each rule added is also handed to the
         * owner's reporter as its source key.
         */
        private final AdDispatcher owner;
        private final List<RuleResolver.RuleResult> rules = new ArrayList<>();

        public PriceRuleBatch(AdDispatcher owner) {
            this.owner = owner;
        }

        public void add(RuleResolver.RuleResult rule) {
            rules.add(rule);
            if (owner != null) {
                new LoaderHandle(owner).reportResult(rule);
            }
        }
    }

    public AdDispatcher(Context context, @NonNull AdSlot2 adPosId) {
        // No view state, and no external listener.
        this(context, adPosId, null);
    }

    public AdDispatcher(Context context, @NonNull AdSlot2 adPosId, ViewState viewState) {
        this(
                context, adPosId, viewState, null
        );
    }

    public AdDispatcher(Context context, @NonNull AdSlot2 adPosId, ViewState viewState, AdListener5 adListener) {
        // Main constructor. It resolves the ids, builds the listener and the reporter, and starts
        // no load.
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());
        // A known slot keeps its text as adPosId and resolves positionId from it. An unknown slot
        // uses its text as positionId and leaves adPosId null.
        if (AdConfigManager2.getInstance().containsPosition(adPosId.getText())) {
            this.adPosId = adPosId.getText();
            positionId = AdConfigManager2.getInstance().resolvePositionId(this.adPosId);
        } else {
            this.adPosId = null;
            positionId = adPosId.getText();
        }
        this.viewState = viewState;
        // The listener is built before cancelled and reporter are assigned. Its methods only reach
        // those fields later, when events arrive.
        startLoading(adListener);
        config = adPosId;
        logTag = StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionId;
        cancelled = new AtomicBoolean(false);
        reporter = new AdLoadController2(positionId);
        failed = false;
    }

    /**
     * Small handle that lets outside code reset, feed or query the owner's reporter and request
     * entries.
     */
    public static final class LoaderHandle {
        private final AdDispatcher owner;

        public LoaderHandle(AdDispatcher owner) {
            this.owner = owner;
        }

        public void release() {
            // Clears the owner's reporter state.
            long currentTimeMillis = System.currentTimeMillis();
            AdDispatcher.getReporter(owner).reset();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025223L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void reportResult(RuleResolver.RuleResult reportParams) {
            long currentTimeMillis = System.currentTimeMillis();
            // loadAd(String) later reads this source key and sends it as the request's region.
            AdDispatcher.getReporter(owner).setSourceKey(reportParams);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025223L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public boolean checkReady() {
            long currentTimeMillis = System.currentTimeMillis();
            // Returns the owner's destroyed field, which is true once a load finished or the ad
            // closed.
            boolean ready = AdDispatcher.isDestroyed(owner);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025223L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ready;
        }

        public void updateBidInfo(double bidPrice, String bidId, String adUnitKey) {
            long currentTimeMillis = System.currentTimeMillis();
            // Bid price and bid id are stored twice: the price as both the eCPM limit and the
            // weight, the id as both the unit id and the cache key. Entries without a handler are
            // skipped.
            RequestSettings item = owner.getOrCreateEntry(adUnitKey);
            AdPositionInfo bidResult = item.getHandler();
            if (bidResult != null) {
                bidResult.setEcpmLimit(bidPrice);
                bidResult.setWeight(bidPrice);
                bidResult.setUnitId(bidId);
                bidResult.setCacheKey(bidId);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025223L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void destroy() {
            long currentTimeMillis = System.currentTimeMillis();
            // Tells the owner's reporter that configuration is done.
            AdDispatcher.getReporter(owner).markConfigured();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025223L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Receives the config result for one request key. On success it takes the reuse paths or
     * builds a waterfall; on error it reports and fails. The owner may be null, and both callbacks
     * then do nothing.
     */
    public static class LogForwarder implements AdCallback7 {
        private final String configKey;
        private final AdDispatcher owner;

        public LogForwarder(AdDispatcher owner, String configKey) {
            this.configKey = configKey;
            this.owner = owner;
        }

        private void failWithReason(String message) {
            // Logs the message to the debug buffer, then fails the load with it.
            long currentTimeMillis = System.currentTimeMillis();
            owner.appendLog(message);
            if (AdDispatcher.getAdListener(owner) != null) {
                AdDispatcher.getAdListener(owner).onAdFailed(message);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025223L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void failWithState() {
            // In flag-4 mode the load report for this key is sent first. The load then fails with
            // a message naming the slot and the position.
            long currentTimeMillis = System.currentTimeMillis();
            if (owner.isListenerFlagSet()) {
                LogUtil.info(AdDispatcher.getAdUnitId(owner),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                owner.loadAd(configKey);
            }
            if (AdDispatcher.getAdListener(owner) != null) {
                AdDispatcher.getAdListener(owner)
                        .onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdDispatcher.getPositionKey(owner)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdDispatcher.getPositionId(owner)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025223L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void failWithPosition(PositionConfigBean positionConfigBean) {
            // Logs the position name, then fails the load with it.
            long currentTimeMillis = System.currentTimeMillis();
            owner.appendLog(positionConfigBean.getAdPosName());
            if (AdDispatcher.getAdListener(owner) != null) {
                AdDispatcher.getAdListener(owner)
                        .onAdFailed(positionConfigBean.getAdPosName() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025223L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSuccess(PositionConfigBean config) {
            long start = System.currentTimeMillis();
            // A null owner or a destroyed owner ignores the result.
            if (owner == null) {
                long time = System.currentTimeMillis() - start;
                if (time > 1712480025223L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            if (owner.isRunning()) {
                long time = System.currentTimeMillis() - start;
                if (time > 1712480025223L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            // Forwards the config first to a show that is waiting for it.
            if (getListener(owner) != null) {
                owner.getListener(owner).onSuccess(config);
            }
            owner.setVAdPosId(owner, config.getVAdPosId());
            owner.setAdPositionType(owner, config.getAdPositionType());
            owner.setPositionKey(owner, config.getAdPositionTypeName());

            owner.getReporter(owner).copyConfig(config, configKey);
            // Pool modes key their cache by the position type, for example "3"; other modes key it
            // by the slot id.
            if (!owner.isHighEcpmPool() && !owner.isBottomPool()) {
                owner.adKey = owner.getSlotId();
            } else {
                owner.adKey = String.valueOf(config.getAdPositionType());
            }
            // 竞价flag
            if (config.isAutoStrategy() || config.isBidStrategy()) {
                // An auto or bid strategy config asks AdConfigManager2 to force a refresh later.
                LogUtil.info(EventReporter5.TAG,
                        owner.getLogTag() + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                AdConfigManager2.getInstance().markForceRefreshPending();
            }
            // Flag-1 mode repeats loadAd's join and pool-reuse steps now that the config is known.
            if (owner.isFlagBit1Set()) {
                if (!TextUtils.isEmpty(getAdSourceType(owner))) {
                    if (AdLoaderCache2.getInstance().addListener(getAdSourceType(owner),
                            owner)) {
                        LogUtil.verbose(getAdUnitId(owner),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + getPositionId(owner)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSourceType(owner)
                                        + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        long time = System.currentTimeMillis() - start;
                        if (time > 1712480025223L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    }
                    LogUtil.verbose(getAdUnitId(owner),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + getPositionId(owner)
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSourceType(owner)
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
                AdLoader adLoader = owner.selectBestLoader(config, false);
                if (adLoader != null) {
                    owner.attachAdLoader(owner, config, adLoader, configKey);
                    long time = System.currentTimeMillis() - start;
                    if (time > 1712480025223L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            }
            // Flag-8 mode wraps the loader it was given instead of requesting new ads.
            if (owner.isCacheFlagSet() && getAdLoader(owner) != null) {
                AdLoader oldLoader = owner.getAdLoader(owner);
                updateWithConfig(owner, config, oldLoader);
                LogUtil.verbose(getAdUnitId(owner),
                        getPositionId(owner) + " " + getAdSourceType(owner) + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                long time = System.currentTimeMillis() - start;
                if (time > 1712480025223L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Flag-4 mode reports success as soon as any pool holds a loader.
            if (owner.isListenerFlagSet()) {
                AdLoader adLoader = owner.selectBestLoader(config, true);
                if (adLoader != null) {
                    LogUtil.debugChunked(getAdUnitId(owner),
                            getPositionId(owner) + " " + getAdSourceType(owner) + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    owner.getReporter(owner).applyAutoConfig(config);
                    if (getAdListener(owner) != null) {
                        getAdListener(owner).onAdLoaded();
                    }
                    long time = System.currentTimeMillis() - start;
                    if (time > 1712480025223L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }

            }
            // Records the config as a manual config before a waterfall is built from it.
            owner.getReporter(owner).applyManualConfig(config);
            int positionType = config.getAdPositionType();
            // The expire time configured for this position type.
            int realExpireDuration = AdConfigManager2.getInstance().getConfigById(positionType).expireTime;
            RequestSettings timeoutRunnable = owner.getOrCreateEntry(configKey);
            // The time at which the config request was issued, reported below as the original
            // time.
            long originalTime = timeoutRunnable.getTimestamp();
            // An empty config that still has a strategy id is reported and then fails on the main
            // thread, without building a chain.
            if (config.isEmpty() && !TextUtils.isEmpty(config.getStgId())) {
                AdPositionInfo adInfo = AdPositionInfo.fromConfig(config);
                adInfo.setMaxRetries(owner.hashCode());
                EventReporter5.applyLimitConfig(adInfo,
                        config);
                adInfo.setPositionKey(configKey);
                adInfo.setPositionId(AdDispatcher.getPositionId(owner));
                adInfo.setOffset(SystemClock.uptimeMillis());
                if (owner.isListenerFlagSet()) {
                    adInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isHighEcpmPool()) {
                    adInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isBottomPool()) {
                    adInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isBit256Set()) {
                    adInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isDisplayFlagSet()) {
                    adInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isFlagBit2048Set()) {
                    adInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    adInfo.setSummary2(config.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                adInfo.setVisible(config.isConfigFromCache());
                if (owner.isHighEcpmPool()) {
                    adInfo.setFirstLoadTime(AdDispatcher.getLoadTime(owner));
                } else {
                    adInfo.setFirstLoadTime(SystemClock.uptimeMillis());
                }
                adInfo.setSortIndex(0);
                adInfo.setExpiresAt(realExpireDuration);
                adInfo.setFlags(owner.getFlagsBinary());
                if (getViewState(owner) != null) {
                    adInfo.setPayload(AdDispatcher.getViewState(owner).getData());
                }
                EventReporter5.reportAdInfo(adInfo);
                LogUtil.verbose(getAdUnitId(owner),
                        getPositionId(owner) + " " + getAdSourceType(owner) + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                HandlerUtils.runOnMainThread(() -> {
                    failWithPosition(config);
                });
                long time = System.currentTimeMillis() - start;
                if (time > 1712480025223L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Uptime at which the waterfall starts, stored on the entry and reported as the
            // offset.
            long deadline = SystemClock.uptimeMillis();
            timeoutRunnable.setDeadline(deadline);

            // The report data stored as the entry's handler, which loadAd(String) later reads and
            // sends for this key.
            AdPositionInfo adPositionInfo = AdPositionInfo.fromConfig(config);
            adPositionInfo.setPositionKey(configKey);
            adPositionInfo.setPositionId(AdDispatcher.getPositionId(owner));
            adPositionInfo.setFillTargetNum(config.getFillAdTargetNum());
            adPositionInfo.setOffset(deadline);
            if (owner.isListenerFlagSet()) {
                adPositionInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isHighEcpmPool()) {
                adPositionInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBottomPool()) {
                adPositionInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBit256Set()) {
                adPositionInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isDisplayFlagSet()) {
                adPositionInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFlagBit2048Set()) {
                adPositionInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                adPositionInfo.setSummary2(config.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            adPositionInfo.setExpiresAt(realExpireDuration);
            adPositionInfo.setVisible(config.isConfigFromCache());
            adPositionInfo.setActive(config.isUsePresetCache());
            adPositionInfo.setColor(config.getUseLocalStgReason());
            adPositionInfo.setFlags(owner.getFlagsBinary());
            if (getViewState(owner) != null) {
                adPositionInfo.setPayload(AdDispatcher.getViewState(owner).getData());
            }
            adPositionInfo.setPrice(owner.getEcpm());
            EventReporter5.applyLimitConfig(adPositionInfo, config);
            timeoutRunnable.setHandler(adPositionInfo);


            // A second record, reported at once, that carries the original request time instead of
            // the chain start time.
            AdPositionInfo newShowInfo = AdPositionInfo.fromConfig(config);
            EventReporter5.applyLimitConfig(newShowInfo, config);
            newShowInfo.setPositionKey(configKey);
            newShowInfo.setMaxRetries(owner.hashCode());
            newShowInfo.setPositionId(AdDispatcher.getPositionId(owner));
            newShowInfo.setOffset(originalTime);
            if (owner.isListenerFlagSet()) {
                newShowInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isHighEcpmPool()) {
                newShowInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBottomPool()) {
                newShowInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBit256Set()) {
                newShowInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isDisplayFlagSet()) {
                newShowInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFlagBit2048Set()) {
                newShowInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                newShowInfo.setSummary2(config.isConfigFromCache() ? StringDecoder.decode(new byte[]{29}, new byte[]{}) : StringDecoder.decode(new byte[]{28},
                        new byte[]{}));
            }
            newShowInfo.setVisible(config.isConfigFromCache());
            newShowInfo.setColor(config.getUseLocalStgReason());
            if (owner.isHighEcpmPool()) {
                newShowInfo.setFirstLoadTime(AdDispatcher.getLoadTime(owner));
            } else {
                newShowInfo.setFirstLoadTime(SystemClock.uptimeMillis());
            }
            newShowInfo.setSortIndex(0);
            newShowInfo.setExpiresAt(realExpireDuration);
            newShowInfo.setFlags(owner.getFlagsBinary());
            if (getViewState(owner) != null) {
                newShowInfo.setPayload(AdDispatcher.getViewState(owner).getData());
            }
            EventReporter5.reportAdInfo(newShowInfo);

            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdDispatcher.getPositionKey(owner));
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdDispatcher.getPositionId(owner));
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getCpAdPosId());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getVAdPosId());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPosName());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getStgId());

            // 打印日志
            LogUtil.debugChunked(getAdUnitId(owner),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionKey(owner) + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.debugChunked(getAdUnitId(owner),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionKey(owner) + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getVAdPosId());
            // Builds the waterfall for this key; the result ends up in the owner's adChain.
            startRequestWithTiming(owner, configKey, config);

            // startAdRequest left no chain, so the load fails on the main thread.
            if (owner.getAdChain() == null) {
                LogUtil.error(getAdUnitId(owner),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionKey(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId(owner)
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                HandlerUtils.runOnMainThread(() -> {
                    failWithState();
                });
                long time = System.currentTimeMillis() - start;
                if (time > 1712480025223L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Labels this key with the shape of the new chain.
            owner.logChainState(configKey);
            LogUtil.debugChunked(getAdUnitId(owner), StringDecoder.decode(new byte[]{}, new byte[]{})
                    + getPositionId(owner));
            // Marks the load as unfinished, so the timeout below can still fail it.
            setReady(owner, false);
            owner.getAdChain().getSourceInfo();
            int chainLength = owner.getChainLength();
            // 清除 Handler 中所有待执行的回调
            AdDispatcher.getHandler(owner).removeCallbacksAndMessages(null);
            // The timeout is the chain's timestamp times the chain length, in milliseconds. For
            // example, 3000 with a 2-node chain fires after 6000 ms, unless onAdLoaded or
            // onAdFailed cancels it first.
            AdDispatcher.getHandler(owner).postDelayed(() -> {
                long fetchStart = System.currentTimeMillis();
                AdDispatcher.triggerLoad(owner);
                long time = System.currentTimeMillis() - fetchStart;
                if (time > 1712480025223L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, owner.getAdChain().getTimestamp() * chainLength);
            long time = System.currentTimeMillis() - start;
            if (time > 1712480025223L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onError(int code, String message) {
            long totalStart = System.currentTimeMillis();
            // A null owner or a destroyed owner ignores the error.
            if (owner != null && !owner.isRunning()) {
                if (AdDispatcher.getListener(owner) != null) {
                    // Forwards the error first to a show that is waiting for a config.
                    AdDispatcher.getListener(owner).onError(code, message);
                }
                RequestSettings entry = owner.getOrCreateEntry(configKey);
                long start = entry.getTimestamp();
                // code -2 gets a multi-line diagnostic block instead of a single line
                if (code == -2) {
                    LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + AdDispatcher.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.error(null, AdDispatcher.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + message);
                }

                long endTime = SystemClock.uptimeMillis();
                // Time since the request was issued. For example, a timestamp of 2000 and an
                // uptime of 2750 give 750 ms.
                long duration = endTime - start;

                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + AdDispatcher.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + duration);

                AdPositionInfo result = new AdPositionInfo();
                result.setMaxRetries(owner.hashCode());
                result.setTag(configKey);
                result.setPositionId(AdDispatcher.getPositionId(owner));
                result.setOffset(start);

                if (owner.isHighEcpmPool()) {
                    // High-eCPM mode reports the time given to setHighEcpmConfig; other modes
                    // report the current uptime.
                    result.setFirstLoadTime(AdDispatcher.getLoadTime(owner));
                } else {
                    result.setFirstLoadTime(SystemClock.uptimeMillis());
                }

                if (owner.isListenerFlagSet()) {
                    result.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isHighEcpmPool()) {
                    result.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isBottomPool()) {
                    result.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isBit256Set()) {
                    result.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isDisplayFlagSet()) {
                    result.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isFlagBit2048Set()) {
                    result.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    result.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // The error code is sent as the sort index, and the message in the email field.
                result.setSortIndex(code);
                result.setEmail(message);
                result.setFlagsBinary(owner.getFlagsBinary());
                if (AdDispatcher.getViewState(owner) != null) {
                    result.setPayload(AdDispatcher.getViewState(owner).getData());
                }

                EventReporter5.reportPosition(result);
                // The error is also sent to AdEventTracker, with type 3.
                AdEventTracker.getInstance(getContext(owner)).reportAdError(3, AdDispatcher.getPositionId(owner), "", "", message);

                // The listener learns of the failure on the main thread.
                HandlerUtils.runOnMainThread(() -> failWithReason(message));
                long totalEnd = System.currentTimeMillis();
                long totalDuration = totalEnd - totalStart;
                if (totalDuration > 1712480025223L) {
                    System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            long totalEnd = System.currentTimeMillis();
            long totalDuration = totalEnd - totalStart;
            if (totalDuration > 1712480025223L) {
                System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
