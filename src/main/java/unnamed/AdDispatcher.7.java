package unnamed;

import android.app.Activity;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdDispatcher {
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final int RETRY_LIMIT = 2;

    // 标志位
    private static final int CHUNK_SIZE = 64;
    private static final int FLAG_1 = 1;
    private static final int FLAG_BIT_4 = 4;
    private static final int FLAG_BIT_32 = 32;


    private final String positionId;
    private final AdLoadController2 reporter;
    private int loadCount;
    private String positionKey;
    private String requestId;

    private boolean loading;
    private String logTag;
    private final AtomicBoolean isDestroyed = new AtomicBoolean();
    private int flags = 0;
    private AdCallback7 callback;
    // 广告链
    private AdWaterfall adChain;
    private boolean cacheEnabled = false;

    private ItemRecord adStrategy;
    private BottomAdItemHolder adResponse;
    private AdLoader currentLoader = null;

    private AdLoader adLoader;


    private final Handler mainHandler;
    private boolean destroyed;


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
        HandlerUtils.postToMainThread(() -> refresh(), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void incrementLoadCount(String partJoin) {
        long start = System.currentTimeMillis();
        RequestSettings requestSettings = getOrCreateEntry(partJoin);
        requestSettings.setMaxSize(requestSettings.getMaxSize() + 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public boolean isLoadedFlagSet() {
        long start = System.currentTimeMillis();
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

    public AdData getCurrentAdData() {
        long start = System.currentTimeMillis();
        AdLoader loader = getLoader();
        AdData adData = loader != null ? loader.getAdData() : null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adData;
    }

    public boolean isLoaded() {
        long start = System.currentTimeMillis();
        boolean loading = this.loading;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loading;
    }

    public void syncAdInfo(String key, AdLoader loader) {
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
        resetLoadCount();
        setFlagBits(FLAG_BIT_32 << 4);
        setFlagBits(FLAG_BIT_32);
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
        String text = String.valueOf(loadCount);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    public boolean isDisplayFlagSet() {
        long start = System.currentTimeMillis();
        boolean set = hasFlagBits(FLAG_BIT_32 << 4);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    public void showAd(final Activity activity, int posCode) {
        long start = System.currentTimeMillis();
        if (!isRunning() && flags != 0) {
            PositionConfigBean posConfig = PositionConfigCache.getPositionConfig(this.positionId);
            if (posConfig == null) {
                callback = new AdCallback7() {
                    @Override
                    public void onPositionConfig(PositionConfigBean posConfig) {
                        long callbackStart = System.currentTimeMillis();
                        showAd(AdDispatcher.this, activity, posCode, posConfig);
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1712480025222L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }


                    @Override
                    public void onLog(int code, String msg) {
                        long callbackStart = System.currentTimeMillis();
                        if (AdDispatcher.getAdListener(AdDispatcher.this) != null) {
                            LevelLabel adTip = new LevelLabel();
                            adTip.setLevel(code);
                            adTip.setLabel(msg);
                            AdDispatcher.getAdListener(AdDispatcher.this).show(adTip);
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1712480025222L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                };

                if (destroyed) {
                    LogUtil.debugChunked(logTag,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + positionId);
                    callback.onLog(701,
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
        resetLoadCount();
        setFlagBits(FLAG_BIT_4);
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
        resetLoadCount();
        setFlagBits(FLAG_BIT_32 << 4);
        setFlagBits(FLAG_1 << 1);
        loadAd();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public String getFlagsBinary() {
        long start = System.currentTimeMillis();
        String binary = Integer.toBinaryString(flags);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return binary;
    }

    public boolean isErrorFlagSet() {
        long start = System.currentTimeMillis();
        boolean set = hasFlagBits(CHUNK_SIZE);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }


    public long getCacheTimestamp(String key) {
        long start = System.currentTimeMillis();
        long requestTime = reporter.getRequestTime(key);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestTime;
    }


    public boolean canAcceptLoader(AdLoader loader) {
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
        AdLoader loader = getAdProvider().createLoader(requestId, posKey, position);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }


    public boolean isCacheFlagSet() {
        long start = System.currentTimeMillis();
        boolean set = hasFlagBits(8);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    public void setStrategy(BottomAdItemHolder response) {
        long start = System.currentTimeMillis();
        resetLoadCount();
        this.adResponse = response;
        setFlagBits(1024);
        loadAd();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isListenerFlagSet() {
        long start = System.currentTimeMillis();
        boolean set = hasFlagBits(FLAG_BIT_4);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

}
