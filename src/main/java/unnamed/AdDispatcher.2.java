package unnamed;

import android.app.Activity;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdDispatcher {
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int FLAG_BIT_8 = 8;
    private static final int BATCH_SIZE = 16;
    private static final int BUFFER_CAPACITY = 128;

    private AdWaterfall adChain;

    private final String positionId;

    private CompositeAdListener listener;

    private final AtomicBoolean cancelled;

    private AdLoader adLoader;

    private Context context;

    private final AdLoadController2 reporter;

    private ViewState adMetrics;

    private int loadCount;

    private String logTag;

    private int flags = 0;

    private long lastEventTime;

    private String requestId;

    private String vAdPosId;

    private boolean destroyed;

    private void finishLoading() {
        long startTime = System.currentTimeMillis();
        cancelled.compareAndSet(true, false);
        if (!destroyed) {
            AdLoaderCache2.getInstance().failPending(this);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchLoadTask() {
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOnMainThread(() -> handleAdResponse());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int setPendingCount(AdDispatcher dispatcher, int count) {
        long startTime = System.currentTimeMillis();
        dispatcher.loadCount = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    private void clearFlag(int mask) {
        long startTime = System.currentTimeMillis();
        flags = ~mask & flags;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdUnitId(AdDispatcher dispatcher) {
        long startTime = System.currentTimeMillis();
        String tag = dispatcher.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    private void checkLoadTimeout(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        reporter.onLoad(this);
        if (cancelled.get()) {
            dispatchOnWorker(new LevelLabel(500, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoader getAdLoader(AdDispatcher dispatcher) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = dispatcher.adLoader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    private void showAd2(Activity activity, int position) {
        long startTime = System.currentTimeMillis();
        if (!isRunning()) {
            AdWaterfall chain = this.adChain;
            if (chain != null) {
                reporter.markRequest(this, positionId, chain.getSlotKey());
                AdReporter.reportKeyValue(positionId, this.adChain.getSlotKey());
                this.adChain.showAd(activity, position);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void updateWithConfig(AdDispatcher dispatcher, PositionConfigBean bean, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        dispatcher.requestAd(bean, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleTimeout(AdDispatcher dispatcher, LevelLabel label) {
        long startTime = System.currentTimeMillis();
        dispatcher.dispatchOnWorker(label);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static ViewState getPositionInfo(AdDispatcher dispatcher) {
        long startTime = System.currentTimeMillis();
        ViewState metrics = dispatcher.adMetrics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return metrics;
    }

    public static String getAdSourceType(AdDispatcher dispatcher) {
        long startTime = System.currentTimeMillis();
        String sourceId = dispatcher.vAdPosId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceId;
    }

    private void logChainState(String key) {
        long startTime = System.currentTimeMillis();
        String state;
        boolean isLoaderNode = this.adChain instanceof AdChainLoader2;
        boolean hasLargeLoader = false;
        boolean hasSmallLoader = false;
        AdWaterfall chain = this.adChain;
        while (chain != null) {
            if (chain.getLoaderCount() < 2) {
                if (!hasSmallLoader) {
                    hasSmallLoader = true;
                }
            } else if (!hasLargeLoader) {
                hasLargeLoader = true;
            }
            if (hasSmallLoader && hasLargeLoader) {
                break;
            }
            chain = chain.getParent();
        }
        if (hasLargeLoader) {
            state = isLoaderNode ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            state = isLoaderNode ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        getOrCreateEntry(key).setLabel(state);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025224L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportAdPositionEvent(PositionConfigBean bean, int position) {
        long startTime = System.currentTimeMillis();
        AdPositionInfo info = new AdPositionInfo();
        ViewState metrics = this.adMetrics;
        if (metrics != null) {
            info.setKey(metrics.getKey());
            info.setPositionId(this.positionId);
            info.setSummary(this.adMetrics.getKey());
            info.setPayload(this.adMetrics.getData());
        }
        if (bean == null) {
            bean = PositionConfigCache.getPositionConfig(this.positionId);
        }
        if (bean != null) {
            info.setCpAdPosId(bean.getCpAdPosId());
            info.setVAdPosId(bean.getVAdPosId());
            info.setVadPosName(bean.getVadPosName());
            info.setAdPosName(bean.getAdPosName());
            info.setAdPositionType(bean.getAdPositionType());
            info.setAdPositionTypeName(bean.getAdPositionTypeName());
            info.setPath2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.setLabel3(String.valueOf(position));
            info.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.setHost2(bean.getStgId());
            info.setRoute(bean.getStgName());
            info.setBody(bean.getCrowdId());
            info.setFooter(bean.getModuleId());
            info.setModuleName(bean.getModuleName());
            info.setLimit2(bean.getEcpmLimit());
            info.setRequestId(this.requestId);
        }
        AdReporter.reportResponse(info, getCacheInfo(), 701, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
