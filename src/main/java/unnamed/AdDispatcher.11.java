package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdDispatcher {

    private final String adPosId;
    private String vAdPosId;
    private final String positionId;
    private Context context;
    public String adKey;
    private String positionKey;
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final int RETRY_LIMIT = 2;
    private static final int CHUNK_SIZE = 64;
    private static final int BUFFER_CAPACITY = 128;
    private static final int BUFFER_SIZE_512 = 512;
    private static final int BID_CACHE_SIZE_1024 = 1024;
    private static final int BUFFER_SIZE_2048 = 2048;
    private static final int FLAG_1 = 1;
    private static final int FLAG_BIT_4 = 4;
    private static final int FLAG_BIT_8 = 8;
    private static final int FLAG_BIT_32 = 32;
    private static final int BATCH_SIZE = 16;
    private static final int FLAG_BIT_256 = 256;
    private boolean destroyed;
    private int loadCount;
    private AdLoader adLoader;

    private long lastRequestTime;
    private AdCallback adCallback;
    public static long timeoutMillis = 5 * 1000L;
    private List<AdListener5> listeners = new CopyOnWriteArrayList<>();
    private long lastEventTime;
    private AdWaterfall adChain;
    private long deadline;

    private final AtomicBoolean isDestroyed = new AtomicBoolean();


    /**
     * 收到广告位配置后，按配置选择缓存、已有加载器或新的加载流程
     */
    public static class LogForwarder implements AdCallback7 {

        private final AdDispatcher owner;
        private final String configKey;

        public LogForwarder(AdDispatcher owner, String configKey) {
            this.owner = owner;
            this.configKey = configKey;
        }

        @Override
        public void onPositionConfig(PositionConfigBean config) {
            long start = System.currentTimeMillis();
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
            if (getListener(owner) != null) {
                owner.getListener(owner).onPositionConfig(config);
            }
            owner.setVAdPosId(owner, config.getVAdPosId());
            owner.setPendingCount(owner, config.getAdPositionType());
            owner.setRequestId(owner, config.getAdPositionTypeName());

            owner.getReporter(owner).recordConfig(config, configKey);
            if (!owner.isErrorFlagSet() && !owner.isBit1024Set()) {
                owner.adKey = owner.getSlotId();
            } else {
                owner.adKey = String.valueOf(config.getAdPositionType());
            }
            // 竞价flag
            if (config.isAutoStrategy() || config.isBidStrategy()) {
                LogUtil.info(EventReporter5.TAG,
                        owner.getLogName() + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                AdConfigManager2.getInstance().requestForceRefresh();
            }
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
                AdLoader adLoader = loadWithBean(owner, config, false);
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
            if (owner.isListenerFlagSet()) {
                AdLoader adLoader = owner.loadWithBean(owner, config, true);
                if (adLoader != null) {
                    LogUtil.debugChunked(getAdUnitId(owner),
                            getPositionId(owner) + " " + getAdSourceType(owner) + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    owner.getReporter(owner).recordLoaded(config);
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
            owner.getReporter(owner).recordLoadStart(config);
            int positionType = config.getAdPositionType();
            int realExpireDuration = AdConfigManager2.getInstance().getConfigById(positionType).expireDuration;
            RequestSettings timeoutRunnable = owner.getOrCreateEntry(configKey);
            long originalTime = timeoutRunnable.getTimestamp();
            if (config.isEmpty() && !TextUtils.isEmpty(config.getStgId())) {
                AdPositionInfo adInfo = AdPositionInfo.fromConfig(config);
                adInfo.setMaxRetries(owner.hashCode());
                EventReporter5.applyLimitConfig(adInfo,
                        config);
                adInfo.setPositionKey(configKey);
                adInfo.setPositionId(AdDispatcher.getPositionId(owner));
                adInfo.setOffset(SystemClock.uptimeMillis());
                if (owner.isPrimaryFlagSet()) {
                    adInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isErrorFlagSet()) {
                    adInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isBit1024Set()) {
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
                if (owner.isErrorFlagSet()) {
                    adInfo.setFirstLoadTime(AdDispatcher.getLoadTime(owner));
                } else {
                    adInfo.setFirstLoadTime(SystemClock.uptimeMillis());
                }
                adInfo.setSortIndex(0);
                adInfo.setExpiresAt(realExpireDuration);
                adInfo.setFlags(owner.getFlagsBinary());
                if (getPositionInfo(owner) != null) {
                    adInfo.setPayload(AdDispatcher.getPositionInfo(owner).getExtraJson());
                }
                EventReporter5.reportAdInfo(adInfo);
                LogUtil.verbose(getAdUnitId(owner),
                        getPositionId(owner) + " " + getAdSourceType(owner) + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                HandlerUtils.runOnMainThread(() -> {
                    owner.failWithPosition(config);
                });
                long time = System.currentTimeMillis() - start;
                if (time > 1712480025223L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            long deadline = SystemClock.uptimeMillis();
            timeoutRunnable.setDeadline(deadline);

            AdPositionInfo adPositionInfo = AdPositionInfo.fromConfig(config);
            adPositionInfo.setPositionKey(configKey);
            adPositionInfo.setPositionId(AdDispatcher.getPositionId(owner));
            adPositionInfo.setFillTargetNum(config.getFillAdTargetNum());
            adPositionInfo.setOffset(deadline);
            if (owner.isPrimaryFlagSet()) {
                adPositionInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isErrorFlagSet()) {
                adPositionInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBit1024Set()) {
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
            if (getPositionInfo(owner) != null) {
                adPositionInfo.setPayload(AdDispatcher.getPositionInfo(owner).getExtraJson());
            }
            adPositionInfo.setPrice(owner.getEcpm());
            EventReporter5.applyLimitConfig(adPositionInfo, config);
            timeoutRunnable.setHandler(adPositionInfo);


            AdPositionInfo newShowInfo = AdPositionInfo.fromConfig(config);
            EventReporter5.applyLimitConfig(newShowInfo, config);
            newShowInfo.setPositionKey(configKey);
            newShowInfo.setMaxRetries(owner.hashCode());
            newShowInfo.setPositionId(AdDispatcher.getPositionId(owner));
            newShowInfo.setOffset(originalTime);
            if (owner.isPrimaryFlagSet()) {
                newShowInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isErrorFlagSet()) {
                newShowInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBit1024Set()) {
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
            if (owner.isErrorFlagSet()) {
                newShowInfo.setFirstLoadTime(AdDispatcher.getLoadTime(owner));
            } else {
                newShowInfo.setFirstLoadTime(SystemClock.uptimeMillis());
            }
            newShowInfo.setSortIndex(0);
            newShowInfo.setExpiresAt(realExpireDuration);
            newShowInfo.setFlags(owner.getFlagsBinary());
            if (getPositionInfo(owner) != null) {
                newShowInfo.setPayload(AdDispatcher.getPositionInfo(owner).getExtraJson());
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
            bindPosition(owner, configKey, config);

            if (getAdState(owner) == null) {
                LogUtil.error(getAdUnitId(owner),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionKey(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId(owner)
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                HandlerUtils.runOnMainThread(() -> {
                    owner.failWithState();
                });
                long time = System.currentTimeMillis() - start;
                if (time > 1712480025223L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            setupRequest(owner, configKey);
            LogUtil.debugChunked(getAdUnitId(owner), StringDecoder.decode(new byte[]{}, new byte[]{})
                    + getPositionId(owner));
            setReady(owner, false);
            getAdState(owner).getSourceInfo();
            int chainLength = owner.getChainLength();
            // 清除 Handler 中所有待执行的回调
            AdDispatcher.getHandler(owner).removeCallbacksAndMessages(null);
            AdDispatcher.getHandler(owner).postDelayed(() -> {
                long fetchStart = System.currentTimeMillis();
                AdDispatcher.triggerLoad(owner);
                long time = System.currentTimeMillis() - fetchStart;
                if (time > 1712480025223L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, getAdState(owner).getTimestamp() * chainLength);
            long time = System.currentTimeMillis() - start;
            if (time > 1712480025223L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
