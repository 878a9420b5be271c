package unnamed;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdDispatcher {

    private static final int BID_CACHE_SIZE_1024 = 1024;
    private static final int RETRY_LIMIT = 2;
    private static final int BUFFER_SIZE_512 = 512;
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static long timeoutMillis = 5 * 1000L;
    public String adKey;
    private final String positionKey;
    private String adPosId;
    private String logTag;
    private long lastLoadTime;
    private CompositeAdListener listener;
    private BottomAdItemHolder adResponse;
    private int flags = 0;
    private final AtomicBoolean cancelled;
    private AdLoader adLoader;
    private Context context;
    private ViewState adMetrics;
    private AdWaterfall adChain;
    private boolean loading;
    private long lastRequestTime;
    private final String positionId;
    private int loadCount;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private final AdLoadController2 reporter;
    private final Map<String, RequestSettings> loaderCache = new ConcurrentHashMap<String, RequestSettings>();
    private boolean cacheEnabled = false;
    private AdSlot2 config;

    private void requestAd(PositionConfigBean configBean, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        Profile profile = new Profile();
        profile.setDispatcher(this);
        profile.setHint(positionId);
        profile.setListener(this.listener);
        profile.setContext(this.context);
        profile.setViewState(this.adMetrics);
        profile.setSummary(configBean.getStgId());
        profile.setLevel(configBean.getAdPositionType());
        int adCount = 0;
        if (adLoader.getLoadMode() != 0) {
            adCount = 1;
        }
        profile.setPageCount(adCount);
        profile.setLabel(adLoader.getSourceLabel());

        this.adChain = WaterfallAdLoader2.create(profile, adLoader);
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getTitle());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getLoadMode());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName());
        reporter.applyManualConfig(configBean);
        adChain.getSourceInfo();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAdWithSource(PositionConfigBean configBean, AdLoader adLoader, String sourceLabel) {
        long startTime = System.currentTimeMillis();
        Profile profile = new Profile();
        profile.setDispatcher(this);
        profile.setHint(positionId);
        profile.setListener(listener);
        profile.setContext(context);
        profile.setViewState(this.adMetrics);
        profile.setSummary(configBean.getStgId());
        profile.setLevel(configBean.getAdPositionType());
        profile.setLabel(sourceLabel);
        profile.setPageCount(adLoader.getLoadMode() != 0 ? 1 : 0);
        AdDispatcher previousDispatcher = adLoader.getDispatcher();
        if (previousDispatcher != null) {
            previousDispatcher.loading = true;
            if (previousDispatcher.isListenerFlagSet() || previousDispatcher.isErrorFlagSet()) {
                if (previousDispatcher.isErrorFlagSet()) {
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
        this.loading = true;
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getTitle());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getLoadMode());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName());
        reporter.applyAutoConfig(configBean);
        adChain.getSourceInfo();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void startRequestWithTiming(AdDispatcher adDispatcher, String requestKey, PositionConfigBean positionConfigBean) {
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
        long startTime = System.currentTimeMillis();
        String slotId = getSlotId();
        String p = getLoadCount2();
        String priorityText = getPriorityText();
        boolean cachedResult = false;
        AdLoader cachedAdLoader = null;
        if (getAdMetrics() != null && getAdMetrics().getLoaded()) {
            cachedResult = true;
        }
        if (!cachedResult && HighEcpmConfigManager.getInstance().isHighEcpmEnabled(positionId, configBean)) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedAdLoader = AdCachePools.highEcpmPool().pollAd(p, false);
            if (cachedAdLoader != null) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedAdLoader.getSourceName());
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedAdLoader.getEcpm());
            } else {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                HighEcpmConfigManager.getInstance().requestRefill(p);
            }
        } else {
            if (cachedResult) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        AdLoader pulledAdLoader = AdCachePools.commandPool().pollCommandAd(priorityText, getCommandId(), getCommandExtra(), false);
        boolean isConsumeCommandIdHasAd = AdCachePools.commandPool().hasAd(slotId, priorityText);
        if (pulledAdLoader != null) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pulledAdLoader.getSourceName());
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pulledAdLoader.getEcpm());
        } else {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdLoader repositoryAdLoader;
        if (configBean.isEnableCache()) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            repositoryAdLoader = AdCachePools.normalPool().pollCachedAd(slotId);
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
        AdLoader highestLoader = pickBetterLoader(repositoryAdLoader, pickBetterLoader(cachedAdLoader, pulledAdLoader));
        if (cachedAdLoader == null && repositoryAdLoader == null && !isConsumeCommandIdHasAd) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            highestLoader = null;
        }
        if (highestLoader != null) {
            if (cachedAdLoader != null && highestLoader != cachedAdLoader) {
                // The high-eCPM ad lost: record its own eCPM and the winner's
                cachedAdLoader.getStatistics().setOriginalEcpm(cachedAdLoader.getEcpm());
                double highestPrice = highestLoader.getEcpm();
                cachedAdLoader.getStatistics().setWinnerEcpm(highestPrice);
            }
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + highestLoader.getSourceName());
            if (!skipBiddingRefresh) {
                highestLoader.refreshBidding();
            }
            if (highestLoader.isFromHighEcpmPool()) {
                adKey = p;
            }
            if (highestLoader.isFromCommandPool()) {
                adKey = priorityText;
            }
            adKey = slotId;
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
        this.flags |= flags;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
