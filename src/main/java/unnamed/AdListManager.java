/*
 * Builds the list of ad candidates for one placement and turns it into loaders. loadAsync moves
 * the work to a background thread. There, loadAds runs four steps in a fixed order: buildItems
 * makes one candidate per configured item, sortItems orders them by descending eCPM, and
 * assignRanks numbers them. Ranking must follow sorting because it only compares neighbours.
 * selectItems then keeps only the candidates that got a loader, and the result is posted back on
 * the main thread. setLogInfo should be called first, since every log line concatenates logTag and
 * logPrefix, which start as null.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AdListManager implements AdListStage {

    /**
     * Passed to each request context as bidMode.
     */
    public boolean bidEnabled;
    public AdWaterfall adContext;
    public PositionConfigBean positionConfig;
    public String logTag;
    public String logPrefix;
    public Profile callback;

    public AdListManager(AdWaterfall adContext, PositionConfigBean config, Profile callback, boolean bidEnabled) {
        this.bidEnabled = bidEnabled;
        this.positionConfig = config;
        this.adContext = adContext;
        this.callback = callback;
    }

    /**
     * Runs off the main thread; the callback is posted to the main thread so callers never see the
     * list from the worker thread.
     */
    private void loadAds(final ResultCallback2<List<AdCandidate>> resultCallback) {
        LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<AdCandidate> candidates = buildItems();
        candidates = sortItems(candidates, new EcpmComparator());
        candidates = assignRanks(candidates);
        LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidates.size());
        final List<AdCandidate> showItems = selectItems(candidates);
        HandlerUtils.runOnMainThread(() -> resultCallback.onResult(showItems));
    }

    public void logItems(List<AdCandidate> selectedItems) {
        LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadAsync(@MainThread final ResultCallback2<List<AdCandidate>> resultCallback) {
        HandlerUtils.runInBackground(() -> loadAds(resultCallback));
    }

    /**
     * Links both ways: the loader gets the candidate's rank, and the candidate keeps the loader
     * for later logging.
     */
    public void bindLoader(AdCandidate item, AdLoader adLoader) {
        adLoader.rank = item.priority;
        item.loader = adLoader;
    }

    @Override
    public List<AdCandidate> buildItems() {
        List<AdCandidate> result = new ArrayList();
        List<PositionConfigBean.PositionConfigItem> items = positionConfig.getAdConfig();
        if (items != null && items.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : items) {
                AdCandidate candidate = new AdCandidate();
                candidate.item = item;
                result.add(candidate);
            }
        }

        return result;
    }

    @Override
    public List<AdCandidate> sortItems(List<AdCandidate> items, Comparator<AdCandidate> sortFuc) {
        Collections.sort(items, new EcpmComparator());
        return items;
    }

    @Override
    public List<AdCandidate> selectItems(List<AdCandidate> items1) {
        LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<AdCandidate> items = new ArrayList();
        AdConfig7.AdTypeConfig adTypeConfig = AdConfigManager2.getInstance().getConfigById(adContext.getMaxCount());
        boolean filtered = false;
        PlatformBlockFilter blockFilter = null;
        // The platform block filter exists only in debug builds; otherwise null is passed and
        // loading is not filtered by it.
        if (AppBootstrap.isDebug()) {
            blockFilter = new PlatformBlockFilter();
        }

        AdLoadMonitor tracker = new AdLoadMonitor(adContext.getAdType());
        // One request context is shared by every candidate in this pass.
        AdLoadDispatcher.AdRequestContext builder = buildConfig();
        for (AdCandidate item : items1) {
            AdLoadDispatcher.AdLoadResult result = createLoader(item.item, adTypeConfig, builder, blockFilter);
            filtered |= result.filtered;
            AdLoader loader = result.loader;
            if (loader != null) {
                bindLoader(item, loader);
                items.add(item);
                tracker.reportLoaded(loader);
                adContext.addLoader(loader);
            }
        }
        if (filtered) {
            ToastHelper2.showMessage(AppBootstrap.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (LogUtil.isLogEnabled() && items.size() > 0) {
            for (AdCandidate itemEx : items) {
                LogUtil.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + itemEx.item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + itemEx.loader.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + itemEx.loader.rank + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        items = Collections.unmodifiableList(items);
        logItems(items);
        return items;
    }

    @Override
    public List<AdCandidate> assignRanks(List<AdCandidate> items) {
        int rank = 0;
        double lastPrice = -999.0D;

        double ecpm;
        // The loop's update step stores the current price as lastPrice for the next comparison.
        for (Iterator iterator = items.iterator(); iterator.hasNext(); lastPrice = ecpm) {
            AdCandidate itemEx = (AdCandidate) iterator.next();
            ecpm = itemEx.item.getEcpmPrice();
            if (lastPrice != ecpm) {
                ++rank;
            }

            itemEx.priority = rank;
            if (LogUtil.isLogEnabled()) {
                LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + itemEx.item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + rank);
            }
        }

        return items;
    }

    @Override
    public void setPositionConfig(PositionConfigBean config) {
        this.positionConfig = config;
    }

    public AdLoadDispatcher.AdLoadResult createLoader(PositionConfigBean.PositionConfigItem bean, AdConfig7.AdTypeConfig groupConfig, AdLoadDispatcher.AdRequestContext buildProvider, @Nullable AdSourceOptions filter) {
        // Returns the dispatcher's result unchanged in every case; the message is logged only when
        // no loader was made and the message is non-empty.
        AdLoadDispatcher.AdLoadResult data = AdLoadDispatcher.loadConfigItem(buildProvider, bean, groupConfig, filter);
        if (data.loader == null) {
            if (TextUtils.isEmpty(data.message)) {
                return data;
            } else {
                LogUtil.debugChunked(logTag, logPrefix + data.message);
                return data;
            }
        } else {
            return data;
        }
    }

    /**
     * Builds a fresh context on each call, so it picks up the current positionConfig and waterfall
     * options.
     */
    public AdLoadDispatcher.AdRequestContext buildConfig() {
        AdLoadDispatcher.AdRequestContext builder = new AdLoadDispatcher.AdRequestContext();
        builder.positionId = adContext.slotKey;
        builder.bidMode = bidEnabled;
        builder.context = adContext.context;
        builder.positionConfig = positionConfig;
        builder.requestParams = adContext.placement;
        builder.listener = adContext.option.getTracker();
        builder.timeoutMillis = adContext.option.getStamp();
        return builder;
    }

    @Override
    public void setLogInfo(String tag, String logPrefix) {
        this.logPrefix = logPrefix;
        this.logTag = tag;
    }

    public static final class EcpmComparator implements Comparator<AdCandidate> {
        public EcpmComparator() {
        }

        @Override
        public int compare(AdCandidate o1, AdCandidate o2) {
            double ecpm1 = o1.item.getEcpmPrice();
            double ecpm2 = o2.item.getEcpmPrice();
            if (o1 == o2) {
                return 0;
            } else {
                return Double.compare(ecpm2, ecpm1);
            }
        }
    }
}
