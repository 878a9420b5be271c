package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdChainLoader2 extends AdWaterfall implements Observer {

    public static final int DEFAULT_LEVEL = 1;
    public boolean loadStarted;
    public boolean bound;
    public boolean allowFallback;
    public AbstractAdLoadController adConfig;
    public AdLoader currentLoader;
    public boolean allowDirectShow;
    private final Map<AdLoader, Boolean> loaderFlags = new HashMap<>();
    private double minPrice = -1;


    private void bindRequest(AbstractAdLoadController adConfig) {
        long startTime = System.currentTimeMillis();
        this.adConfig = adConfig;
        bound = true;
        if (adConfig == null) {
            allowDirectShow = true;
        } else {
            currentLoader = adConfig.getLoader();
            allowDirectShow = currentLoader == null;
        }
        if(checkAllLoaders() || allowFallback){
            if(testMode){
                startLoading2();
            }else{
                scheduleNextLoad();
            }
        }else{
            LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025154L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoader pickBestLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader ldr = firstLoader;
        AdLoader best = null;
        if (ldr == null) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025154L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        //在可用的广告源中选出出价最高的
        for (; ldr != null; ldr = ldr.getNext()) {
            if (!isLoaderUsable(ldr)) {
                continue;
            }
            if (best == null && ldr.biddingPrice != null || ldr.biddingPrice != null && ldr.biddingPrice > best.biddingPrice) {
                best = ldr;
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025154L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    private void setMinPrice(double minPrice) {
        long startTime = System.currentTimeMillis();
        this.minPrice = minPrice;
        if (loadStarted) {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025154L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (allowFallback) {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025154L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!areLoadersReady()) {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025154L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader loader = selectBestLoader();
        if (loader != null) {
            if (loader.getEcpm() >= minPrice && minPrice >= 0) {
                LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                moveToHead(loader);
                loadAndReport();
            } else {
                LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025154L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAndReport() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = pollLoader();
        if (loader != null) {
            if (loader.isLoaded() || loader.isCached()) {
                onLoaderChanged(loader, currentLoader);
            }
            loader.markUsed();
        }
        String prefix = "";
        if (loader != null) {
            prefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix, logToFile);
        LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
        loadNext();
        tryFill(loader);
        loader = pollLoader();
        prefix = loader != null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{})
                : "";
        LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix, logToFile);
        HandlerUtils.runOnMainThread(() -> logLoadedAdSummary());
        loadStarted = true;
        if (placement != null) {
            placement.cacheAd(placementName);
        }
        loader = pollLoader();
        String loaderName = "";
        if (loader != null) {
            loaderName = loader.getName();
        }
        LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
        final long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025154L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static Map getLoaderPriorities(AdChainLoader2 adChainLoader2) {
        long startTime = System.currentTimeMillis();
        Map<AdLoader, Boolean> flags = adChainLoader2.loaderFlags;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025154L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flags;
    }

    private void appendRequestDetail(AbstractAdLoadController adConfig) {
        long startTime = System.currentTimeMillis();
        StringBuffer s = null;
        if (adConfig != null) {
            s = adConfig.getLogBuffer();
        }
        if (s != null) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            log.append(s);
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025154L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
