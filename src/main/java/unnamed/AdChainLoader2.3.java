package unnamed;
import android.os.Message;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdChainLoader2 extends AdWaterfall implements Observer {

    public static final int DEFAULT_LEVEL = 1;

    public boolean loadStarted;
    public boolean allowDirectShow;
    private boolean isDestroyed;
    public boolean allowFallback;

    public AdLoader currentLoader;
    public boolean bound;
    private double minPrice = -1.0D;
    private AdLoader delayedLoader;

    /**
     * 通过消息机制，延时定时任务进行广告加载
     */
    private void scheduleLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Message msgObj = Message.obtain(this.messageHandler, 1, loader);
        this.messageHandler.sendMessageDelayed(msgObj, this.timestamp);
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;

        if (timeCost > 1712480025154L) System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // 启动加载的主要方法
    private void startLoadProcess() {
        long start = System.currentTimeMillis();
        if (this.loadStarted) {
            LogUtil.info(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getPlacement() != null) {
                getPlacement().notifyLoaded(this.placementName);
            }
            long end = System.currentTimeMillis();
            long timeCost = end - start;
            if (timeCost > 1712480025154L) System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!allowFallback && !checkAllLoaders()) {
            LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            // 没有可用的加载器且不允许回退时直接返回
            long end = System.currentTimeMillis();
            long timeCost = end - start;
            if (timeCost > 1712480025154L) System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        LogUtil.info(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 第二轮竞价
        boolean isMax = false;
        boolean isSecondBiddingChood = false;

        // 是新的最好竞价
        boolean canUseNewBestLoader = false;
        // 选出新的最好竞价
        AdLoader loader = pickBestLoader();
        // 选出已有的最好竞价
        AdLoader logLoader = selectBestLoader();
        if (logLoader == null) {
            LogUtil.info(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + logLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + logLoader.getEcpm());
        }

        if (!this.bound) {
            LogUtil.debugChunked(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (this.minPrice >= 0.0D && logLoader != null) {
                // 手动阈值前置
                double score = logLoader.getEcpm();
                // 达到阈值时直接使用
                if (score >= this.minPrice) {
                    LogUtil.info(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + score + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.minPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isMax = true;
                }
            }
            if (!isMax) {
                LogUtil.debugChunked(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                long timeCost = end - start;
                if (timeCost > 1712480025154L) System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        } else {

            // 是否存在新的最好竞价
            canUseNewBestLoader = loader != null;
            // 当前加载器的得分高于新加载器的价格时，继续使用当前加载器
            isSecondBiddingChood = canUseNewBestLoader && !this.allowDirectShow && this.currentLoader.getScoreRate() > loader.getEcpm();
            if(isSecondBiddingChood) {
                LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getScoreRate()+ StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            } else if(!canUseNewBestLoader){
                LogUtil.debugChunked(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        if (isSecondBiddingChood) {
            LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getScoreRate() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            this.succeeded = true;
            AdWaterfall nextWaterfall = this.currentLoader.getNextWaterfall();
            if (nextWaterfall != null) {
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 准备下一个瀑布流加载
                nextWaterfall.prepareNextLevel(this.currentLoader, false);
            }
            this.moveToHead(this.currentLoader);
        } else if (isMax) {
            if (logLoader.isCacheEnabled() && logLoader.isCacheValid()) {
                this.isDestroyed = true;
            }
            this.moveToHead(logLoader);
        } else {

            if (!areLoadersReady() && !this.allowFallback) {
                LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                long end = System.currentTimeMillis();
                long timeCost = end - start;
                if (timeCost > 1712480025154L) System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            if (logLoader != null) {
                LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                if (this.bound && this.allowDirectShow) {
                        LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                        if (logLoader.isCacheEnabled() && logLoader.isCacheValid()) {
                            this.isDestroyed = true;
                        }
                        this.moveToHead(logLoader);
                    } else {
                        LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + logLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), running);
                        if (logLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                            LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                            if (logLoader.isCacheEnabled() && logLoader.isCacheValid()) {
                                this.isDestroyed = true;
                            }
                            this.moveToHead(logLoader);
                        } else {
                            LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                            this.succeeded = true;
                        if (this.currentLoader != null) {
                            AdWaterfall nextWaterfall = this.currentLoader.getNextWaterfall();
                                if (nextWaterfall != null) {
                                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    nextWaterfall.prepareNextLevel(this.currentLoader, false);
                                }
                            }
                            this.moveToHead(this.currentLoader);
                        }
                    }
            } else {
                LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                if (this.allowDirectShow) {
                    load();
                    long end = System.currentTimeMillis();
                    long timeCost = end - start;
                    if (timeCost > 1712480025154L) System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLevel, running);
                this.succeeded = true;
                if (this.currentLoader != null) {
                    AdWaterfall nextWaterfall = this.currentLoader.getNextWaterfall();
                    if (nextWaterfall != null) {
                        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // 准备下一个瀑布流加载
                        nextWaterfall.prepareNextLevel(this.currentLoader, false);
                    }
                }
                this.moveToHead(this.currentLoader);
            }
        }
        // 检查是否已销毁当前load
        if (this.isDestroyed) {
            AdLoader nextBestLoader = selectBestLoader();
            this.succeeded = nextBestLoader != null;
            AdLoader nextLoader = getNextCachedLoader();
            if (nextLoader instanceof BiddingAdLoader) {
                if (nextLoader.isCacheEnabled() && nextLoader.isCacheValid()) {
                    this.delayedLoader = nextLoader;
                }
            }
        }
        loadAndReport();

        long end = System.currentTimeMillis();
        long timeCost = end - start;
        if (timeCost > 1712480025154L) System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
