package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdDispatcher {
    // region private field define

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final int RETRY_LIMIT = 2;
    private static final int FLAG_1 = 0x1; // 00000001
    private static final int FLAG_BIT_4 = 0x4; // 00000100
    private static final int FLAG_BIT_8 = 0x8; // 00001000
    private static final int FLAG_BIT_32 = 0x20; // 00100000
    private static final int FLAG_BIT_256 = 0x100; // 100000000
    private final AtomicBoolean cancelled;
    private String logTag;
    private AdShowListener config;
    private Context context;
    private ViewState adMetrics;
    private AdListener3 listener;
    private final String adPosId;
    private String vAdPosId;
    private final String positionId;
    private AdStrategy adStrategy;
    private final AdEventReporter reporter;
    private final Handler mainHandler; // 主线程 Handler
    private AdLoader adLoader;
    private List<AdListener5> listeners = new CopyOnWriteArrayList<>(); // 广告监听器列表

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    public volatile boolean failed;
    private long lastRequestTime;
    private long lastLoadTime;

    // endregion private field define

    public Double getBidLimitEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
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
        getAdProvider().put(key, loader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdEventListener getResultListener() {
        long currentTimeMillis = System.currentTimeMillis();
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
        boolean flagSet = hasStateFlag(16);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagSet;
    }

    public void showAd(Activity activity, ViewState adContainer) {
        long currentTimeMillis = System.currentTimeMillis();
        showAd(activity, -1, adContainer);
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
        lockState();
        setStateFlag(256);
        setStateFlag(2);
        unlockState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHighEcpmConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long requestTime, long loadTime) {
        long currentTimeMillis = System.currentTimeMillis();
        lockState();
        setStateFlag(64);
        highEcpmItem = item;
        this.lastRequestTime = requestTime;
        lastLoadTime = loadTime;
        unlockState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getEntryStatus(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        int status = getOrCreateEntry(key).getStatus();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    public ReportData getReportData() {
        long currentTimeMillis = System.currentTimeMillis();
        ReportData data = reporter.getData();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    public AdDispatcher(Context context, @NonNull AdShowListener adPosId, ViewState adContainer) {
        this(
                context, adPosId, adContainer, null
        );
    }

    public AdDispatcher(Context context, @NonNull AdShowListener adPosId, ViewState adContainer, AdListener5 adListener) {
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());
        if (AdConfigManager.getInstance().containsPosition(adPosId.getPositionId())) {
            this.adPosId = adPosId.getPositionId();
            positionId = AdConfigManager.getInstance().resolvePositionId(this.adPosId);
        } else {
            this.adPosId = null;
            positionId = adPosId.getPositionId();
        }
        this.adMetrics = adContainer;
        startLoading(adListener);
        config = adPosId;
        logTag = StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionId;
        cancelled = new AtomicBoolean(false);
        reporter = new AdEventReporter(positionId);
        failed = false;
    }

    public static final class LoaderHandle {
        private final AdDispatcher owner;

        public LoaderHandle(AdDispatcher owner) {
            this.owner = owner;
        }

        public void release() {
            long currentTimeMillis = System.currentTimeMillis();
            AdDispatcher.getReporter(owner).clearState();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025223L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void reportResult(AdIdHolder.AdIdValue reportParams) {
            long currentTimeMillis = System.currentTimeMillis();
            AdDispatcher.getReporter(owner).report(reportParams);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025223L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public boolean checkReady() {
            long currentTimeMillis = System.currentTimeMillis();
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
            AdCacheItem item = owner.getOrCreateEntry(adUnitKey);
            AdBidResult bidResult = item.getBidResult();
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
            AdDispatcher.getReporter(owner).finish();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025223L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static class LogForwarder implements AdCallback2 {
        private final String configKey;
        private final AdDispatcher owner;

        public LogForwarder(AdDispatcher owner, String configKey) {
            this.configKey = configKey;
            this.owner = owner;
        }

        private void failWithReason(String message) {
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
    }
}
