package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdDispatcher {
    private AdCallback7 callback;
    private AdWaterfall adChain;
    private AdLoader adLoader;
    private CompositeAdListener listener;
    private AdCallback adCallback;
    public String adKey;
    private boolean errorToastShown;
    private StringBuilder logBuffer;
    private long lastLoadTime;
    private int loadCount;
    private String vAdPosId;
    private int flags = 0;
    private boolean cacheEnabled = false;
    private Context context;
    private final String positionId;
    private ViewState adMetrics;
    private String logTag;
    private final AdLoadController2 reporter;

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
        setting.setStatus(value);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader getLoader() {
        long startTime = System.currentTimeMillis();

        AdLoader chainEntry = null;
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
        if (cacheEnabled && (chainEntry == null || chainEntry.isCached())) {
            // 缓存模式下，没有拿到 loader 或拿到的是缓存 loader 时，改用挑选出的 loader
            chainEntry = pickCachedLoader();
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

        int i = loadCount;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return i;
    }

    public void resetState2() {
        long startTime = System.currentTimeMillis();

        resetLoadCount();
        setFlagBits(32);
        loadAd();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPlacementId() {
        long startTime = System.currentTimeMillis();

        String str = adKey;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    public void handleAdClosed() {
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

        setFlagBits(16);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resetLoadState2() {
        long startTime = System.currentTimeMillis();

        resetLoadCount();
        setFlagBits(256);
        setFlagBits(32);
        loadAd();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025224L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isChainReady() {
        long startTime = System.currentTimeMillis();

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

        resetLoadCount();
        setFlagBits(8);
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
        reporter.reportFailure(adMetrics != null ? adMetrics.getKey() : null);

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

    public void loadAdInBackground(final Activity activity, final int position, final ViewState adMetrics) {
        long startTime = System.currentTimeMillis();

        if (adMetrics != null) {
            this.adMetrics = adMetrics;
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
        long startTime = System.currentTimeMillis();

        String vAdPosId = getSlotId();
        String requestId = getLoadCount2();
        String strategyId = getPriorityText();

        String planOrderId = getLoadCount();

        List<AdLoader> adLoaders = new ArrayList<>();
        if (isPreload) {
            adLoaders.add(AdLoaderCache3.createAdRequest().obtainRequestLoader(requestId, isBatchRequest));
        }

        adLoaders.add(AdLoaderCache3.createAdStrategy().obtainStrategyLoader(strategyId, getPositionId(), getLastRequestId(), isBatchRequest));

        adLoaders.add(AdLoaderCache3.createAdPlan().obtainPlanLoader(vAdPosId, isBatchRequest));

        PositionConfigBean positionConfigBean = PositionConfigCache.getPositionConfig(positionId);
        if (AdPoolManager.getInstance().isTaskEnabled(positionId, positionConfigBean)) {
            adLoaders.add(AdLoaderCache3.createAdTask().obtainTaskLoader(planOrderId));
        }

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
        if (isBit1024Set()) {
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
        rs.setRetryCount(rs.getRetryCount() + 1);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025225L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
