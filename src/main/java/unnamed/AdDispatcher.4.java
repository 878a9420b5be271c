package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdDispatcher {

    private static final int CAPACITY = 64;

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});



    private final String positionId;

    private final AdLoadController2 reporter;

    private final AtomicBoolean cancelled;

    private final AtomicBoolean isDestroyed = new AtomicBoolean();

    private final Handler mainHandler;

    

    private boolean destroyed;

    

    private String logTag;

    

    private CompositeAdListener listener;

    

    private int flags = 0;

    private AdWaterfall adChain;

    private boolean cacheEnabled = false;

    

    

    

    

    private AdLoader currentLoader = null;

    

    private String requestId;

    

    private AdCallback adCallback;

    

    

    private ViewState adMetrics;

    

    private String vAdPosId;

    private String positionKey;

    private int loadCount;

    

    private long deadline;

    

    private long lastRequestTime;

    

    private Context context;

    

    private AdCallback7 callback;

    private boolean loading;

    public String extraInfo;

    

    private List<AdListener5> listeners = new CopyOnWriteArrayList<>();

    private void destroy() {
        long startTime = java.lang.System.currentTimeMillis();
        LogUtil.debugChunked(this.logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.isDestroyed.set(true);
        if (this.listener != null) {
            this.listener.setPrimaryAd(null);
        }
        AdLoader loader = getLoader();
        if (loader != null) {
            if (!AdLoaderCache2.getInstance().shouldReload(this)) {
                LogUtil.debugChunked(this.logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (loader.Ii111i()) {
                LogUtil.debugChunked(this.logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader);
                releaseLoader(loader);
            }
        }
        this.context = null;
        this.adMetrics = null;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Handler getHandler(AdDispatcher dispatcher) {
        long startTime = java.lang.System.currentTimeMillis();
        Handler handler = dispatcher.mainHandler;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    public static AdLoadController2 getReporter(AdDispatcher dispatcher) {
        long startTime = java.lang.System.currentTimeMillis();
        AdLoadController2 controller = dispatcher.reporter;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return controller;
    }

    private void cancelTimeout() {
        long startTime = java.lang.System.currentTimeMillis();
        this.mainHandler.removeCallbacksAndMessages(null);
        this.cancelled.compareAndSet(true, false);
        this.destroyed = true;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean setReady(AdDispatcher dispatcher, boolean ready) {
        long startTime = java.lang.System.currentTimeMillis();
        dispatcher.destroyed = ready;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    // Returns the loader with the higher il1l1lili() value; a null loader loses to the other one.
    private AdLoader pickBetterLoader(AdLoader loader, AdLoader candidate) {
        long startTime = java.lang.System.currentTimeMillis();
        if (candidate == null) {
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025225L) {
                java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        if (loader == null) {
            long elapsed2 = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed2 > 1712480025225L) {
                java.lang.System.out.println(Long.valueOf(elapsed2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return candidate;
        }
        if (loader.il1l1lili() < candidate.il1l1lili()) {
            long elapsed3 = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed3 > 1712480025225L) {
                java.lang.System.out.println(Long.valueOf(elapsed3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return candidate;
        }
        long elapsed4 = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed4 > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed4) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    private void reportLoadError(LevelLabel error) {
        long startTime = java.lang.System.currentTimeMillis();
        this.reporter.onLoadResult(this, getLoader(), error);
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getLoadTime(AdDispatcher dispatcher) {
        long startTime = java.lang.System.currentTimeMillis();
        long j = dispatcher.lastRequestTime;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    private void loadAd(Activity activity, int i, PositionConfigBean bean) {
        long startTime = java.lang.System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.positionId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.adChain != null).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.destroyed).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this).toString());
        if (isRunning() || this.flags == 0 || bean == null) {
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025225L) {
                java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        AdLoader cached = getLoader();
        if (this.destroyed && cached != null) {
            this.cacheEnabled = true;
            this.currentLoader = cached;
            loadWithActivity(activity, i);
            long elapsed2 = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed2 > 1712480025225L) {
                java.lang.System.out.println(Long.valueOf(elapsed2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        String vAdPosId = bean.getVAdPosId();
        this.vAdPosId = vAdPosId;
        this.loadCount = bean.getAdPositionType();
        this.positionKey = bean.getAdPositionTypeName();
        AdLoader loader = selectBestLoader();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader);
        if (loader == null || loader.Ii111i() || isEcpmBelowLimit(bean, loader)) {
            reportAdPositionEvent(bean, i);
            if (this.listener != null) {
                LevelLabel LevelLabel = new LevelLabel();
                LevelLabel.setLevel(701);
                LevelLabel.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.listener.show(LevelLabel);
            }
            long elapsed3 = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed3 > 1712480025225L) {
                java.lang.System.out.println(Long.valueOf(elapsed3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.Ii1lI11Il() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.i1ii1iI() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.IIilillI() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.i11Iill11I() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.il1l1lili() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.lllIl11() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.i1IIiIliiI() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.requestId);
        if (loader.i11Iill11I()) {
            loader = loader.iliil1li(activity, this, this.adMetrics, this.requestId, this.listener);
            if (loader != null && this.adChain != null) {
                loader.II1iii1I1(this.adChain);
            }
        }
        if (loader != null) {
            this.reporter.markRequest(this, this.positionId, this.requestId);
            this.cacheEnabled = true;
            this.currentLoader = loader;
            String slotKey = this.adChain != null ? this.adChain.getSlotKey() : getRequestId();
            EventReporter5.reportKeyValue(this.positionId, slotKey);
            loader.l1ill1iIIi(activity, i, true);
            RequestSettings orCreateEntry = getOrCreateEntry(slotKey);
            if (orCreateEntry != null && orCreateEntry.isEnabled()) {
                showAd(bean);
            }
            long elapsed4 = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed4 > 1712480025225L) {
                java.lang.System.out.println(Long.valueOf(elapsed4) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        reportAdPositionEvent(bean, i);
        if (this.listener != null) {
            LevelLabel LevelLabel2 = new LevelLabel();
            LevelLabel2.setLevel(701);
            LevelLabel2.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.listener.show(LevelLabel2);
        }
        long elapsed5 = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed5 > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed5) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void triggerLoad(AdDispatcher dispatcher) {
        long startTime = java.lang.System.currentTimeMillis();
        dispatcher.finishLoading();
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setVAdPosId(AdDispatcher dispatcher, String str) {
        long startTime = java.lang.System.currentTimeMillis();
        dispatcher.vAdPosId = str;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025225L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    private void resetLoadCount() {
        long startTime = java.lang.System.currentTimeMillis();
        this.flags = 0;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025224L) {
            java.lang.System.out.println(Long.valueOf(elapsed) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
