package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// This file holds one slice of the AdDispatcher class: its load flow and the release of an ad loader.
// Members it uses but declares elsewhere:
//   public ViewState getAdMetrics()
//   public String getPositionId()
//   public boolean isFlagBit1Set()
//   public RequestSettings getOrCreateEntry(String key)
//   public Double getEcpm()
//   public boolean isBit1024Set()
//   public boolean isBit128Set()
//   public boolean isRunning()
//   public boolean isErrorFlagSet()
//   public boolean isCacheFlagSet()
//   public boolean isEcpmBelowLimit(PositionConfigBean bean, AdLoader loader)
//   public AdLoader getLoader()
//   public boolean isChainReady()
//   public String getSlotId()
//   public int getLevel()
//   private void requestAd(PositionConfigBean bean, AdLoader loader)
//   private void requestAdWithSource(PositionConfigBean bean, AdLoader loader, String sourceKey)
//   private AdLoader selectBestLoader(PositionConfigBean bean, boolean enabled)
//   private void dispatchLoadTask()
//   private void initAdAsync()
//   public static class LogForwarder implements AdCallback7
public class AdDispatcher {

    private static final int FLAG_BIT_1024 = 1024;
    private static final int FLAG_BIT_2 = 2;
    private static final int FLAG_BIT_2048 = 2048;
    private static final int FLAG_BIT_1 = 1;
    private static final int FLAG_BIT_32 = 32;
    private static final int FLAG_BIT_512 = 512;
    private static final int FLAG_BIT_8 = 8;
    private static final int FLAG_BIT_16 = 16;
    private static final int FLAG_BIT_128 = 128;
    private static final int FLAG_BIT_64 = 64;
    private static final int FLAG_BIT_256 = 256;
    private static final int FLAG_BIT_4 = 4;

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static long timeoutMillis = 5000L;
    public  String adKey;

    private final AdLoadController2 reporter;
    private final String adPosId;
    private final String positionId;

    public volatile boolean failed;

    private AdCallback adCallback;
    private String vAdPosId;
    private AdLoader adLoader;

    private ItemRecord adStrategy;
    private CompositeAdListener listener;

    private AdWaterfall adChain;

    private int loadCount;
    private String positionKey;

    private String requestId;

    private ViewState adMetrics;

    private long lastRequestTime;

    private final AtomicBoolean cancelled;

    private long lastLoadTime;

    private Context context;

    private String logTag;

    private long deadline;

    private boolean cacheEnabled = false;


    private void releaseLoader(AdLoader adLoader) {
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
        long startTime = System.currentTimeMillis();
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
        if (isRunning()) {
            LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025224L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        failed = false;
        cacheEnabled = false;
        List<String> closePositionList = null;
        AdConfig7 adConfig = PositionConfigCache.getCachedData();
        if (adConfig != null) {
            closePositionList = adConfig.closePositionList;
        }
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
        reporter.reset();

        if (isErrorFlagSet()) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);

            AsyncTaskExecutor.getInstance().execute(this::initAdAsync);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025224L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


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

        int bidType = 0;

        if (config != null) {
            bidType = config.getBidStrategyType();
        }
        LogUtil.debugChunked(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Settings2.typeName(bidType));

        String nubiconId = EventReporter5.getDeviceToken();
        this.requestId = nubiconId;
        if (isFlagBit1Set()) {
            AdPositionInfo positionInfo = new AdPositionInfo();
            positionInfo.setPositionId(positionId);
            positionInfo.setRequestId(nubiconId);
            EventReporter5.reportWithDevice(positionInfo);

            if (config != null) {
                vAdPosId = config.getVAdPosId();
                loadCount = config.getAdPositionType();
                positionKey = config.getAdPositionTypeName();
                reporter.copyConfig(config, nubiconId);
                adKey = getSlotId();
                if (!TextUtils.isEmpty(vAdPosId)) {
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
            if (!cancelled.compareAndSet(false, true)) {
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025224L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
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
            if (getAdMetrics() != null) {
                key = getAdMetrics().getKey();
            }
            reporter.startWithKey(key);

            if (config != null) {
                vAdPosId = config.getVAdPosId();
                loadCount = config.getAdPositionType();
                positionKey = config.getAdPositionTypeName();
                AdLoader loader = selectBestLoader(config, false);
                if (loader != null && !isEcpmBelowLimit(config, loader)) {

                    requestAdWithSource(config, loader, nubiconId);
                    if (!Settings2.isTypeOne(bidType)) {
                        Settings2 position = Settings2.builder().setKey(adPosId)
                                .setText(positionId)
                                .setCode(nubiconId)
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

        if (isCacheFlagSet() && config != null) {
            vAdPosId = config.getVAdPosId();
            loadCount = config.getAdPositionType();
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


        if (isBit1024Set() && config != null) {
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


        LogUtil.verbose(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        RequestSettings entry = getOrCreateEntry(nubiconId);
        entry.setTimestamp(SystemClock.uptimeMillis());
        Settings2 rqData = Settings2.builder().setKey(adPosId)
                .setText(positionId)
                .setCode(nubiconId)
                .setScore(getEcpm())
                .setLevel(getLevel())
                .setCount(bidType)
                .setRule(new LogForwarder(this, nubiconId)).setEnabled(adMetrics != null && adMetrics.getPending()).build();
        PositionConfigManager.getInstance(context).loadPosition(rqData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
