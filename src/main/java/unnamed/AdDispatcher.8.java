package unnamed;

import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

@SuppressWarnings("unused")
public class AdDispatcher {

    private static final int FLAG_BIT_8 = 8;
    private AdLoader currentLoader = null;
    private boolean loading;
    private int loadCount;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    public String adKey;
    private ItemRecord adStrategy;
    private final String adPosId;
    private final AdLoadController2 reporter;
    private String vAdPosId;
    private AdWaterfall adChain;

    public synchronized void loadAd(String cacheKey) {
        long startTs = System.currentTimeMillis();
        boolean eventReported;
        //获取当前广告位的请求策略
        RequestSettings requestStrategy = getOrCreateEntry(cacheKey);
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
            if (tmpCurrentLoader == null) {//当前无广告缓存
                applyLoadStatus(requestStartInfo, getCacheInfo());
                if (isListenerFlagSet()) {
                    requestStartInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isErrorFlagSet()) {
                    requestStartInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isBit1024Set()) {
                    requestStartInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isBit256Set()) {
                    requestStartInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isDisplayFlagSet()) {
                    requestStartInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlagBit2048Set()) {
                    requestStartInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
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
                requestStrategy.setEnabled(true);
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
                    requestEndInfo.setStrategyId(adStrategy.getStrategyId());
                    requestEndInfo.setDeadline(adStrategy.getDeadline());
                    requestEndInfo.setStrategyType(adStrategy.getStrategyType());
                    requestEndInfo.setStrategyGroup(adStrategy.getStrategyGroup());
                } else if (isErrorFlagSet()) {
                    requestEndInfo.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isBit1024Set()) {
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
                long lastRequestTime = requestStrategy.getLastRequestTime();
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
                BidRecordStore.getInstance().recordBid(true, adPositionInfo.getProviderName(), tmpCurrentLoader.getAdType(), adPositionInfo.getPlatform(), tmpCurrentLoader.getAdId(), tmpCurrentLoader.getAdStyle(), adPositionInfo.getResolvedRatio(), adPositionInfo.getName2(), false, System.currentTimeMillis());
            }
            eventReported = true;
        } else {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventReported = false;
        }
        cacheAd(adKey);
        if (eventReported) {
            showAd(null);
        }
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1712480025225L) {
            System.out.println(endTs - startTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public String getLoadCount2() {
        long startTs = System.currentTimeMillis();
        String loadCount2 = String.valueOf(loadCount);
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1712480025224L) {
            System.out.println(endTs - startTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadCount2;
    }

    public String getLastRequestId() {
        long startTs = System.currentTimeMillis();
        String lastRequestId = this.vAdPosId;
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1712480025224L) {
            System.out.println(endTs - startTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lastRequestId;
    }

}
