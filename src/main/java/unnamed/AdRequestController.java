/*
 * Requests a position config for one ad waterfall session, using the eCPM bids of the session's
 * already-loaded loaders, and hands the result to the session's next controller. load() collects
 * per-source bids, releases the placement's loader handle, arms a 5-second timeout on the
 * session's handler, and sends the request with this object as the callback. Either onSuccess() or
 * onError() later removes the timeout and ends in cancel(). cancel() either lets the next
 * controller continue or marks the session ready and restarts or schedules loading. Most state
 * lives on the shared session object; the flags here stop a second load and ignore any reply that
 * arrives after the timeout.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 描述：广告请求，获取广告配置
 */
public class AdRequestController implements AdLoadCallback3, AdCallback7 {
    /**
     * Delay in milliseconds passed to postDelayed for the position-config timeout.
     */
    public static final int timeoutMillis = 5000;
    /**
     * Set only by the compareAndSet in load() and never cleared in this class, so one controller
     * sends at most one request.
     */
    private final AtomicBoolean running;
    /**
     * Shared waterfall session; this controller reads its loaders and ids and writes its readiness
     * and fallback flags.
     */
    private final AdChainLoader2 session;
    private final AdDispatcher adRequest;
    private final Runnable timeoutTask;
    private final String logName;
    private String logTag;
    /**
     * Set in onSuccess() once a usable config reaches an AdPositionBase controller; cancel() reads
     * it to choose between continuing and restarting.
     */
    private volatile boolean bidSucceeded;
    /**
     * Volatile because the timeout runnable writes it on the handler thread while response
     * callbacks read it.
     */
    private volatile boolean delayElapsed;
    /**
     * Uptime taken just before the request is sent; used for the expire time in onSuccess() and
     * the event offset in onError().
     */
    private long requestStartTime;

    /**
     * The placement taken from the session is the same object that load() later releases through
     * session.placement.
     */
    public AdRequestController(AdChainLoader2 session) {
        this.session = session;
        this.logName = session.logTag;
        this.adRequest = session.placement;
        this.running = new AtomicBoolean(false);
        this.delayElapsed = false;
        // fires when no position config arrives within the timeout
        this.timeoutTask = () -> markDelayElapsed();
    }

    /**
     * Timeout path: onError(500, ...) runs while delayElapsed is still false, so the timeout
     * itself can be reported and cancelled. Setting the flag afterwards makes any later success or
     * error reply a no-op.
     */
    private void markDelayElapsed() {
        long startTime = System.currentTimeMillis();

        onError(500, StringDecoder.decode(new byte[] {}, new byte[] {}));
        this.delayElapsed = true;

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void markSessionReady() {
        long startTime = System.currentTimeMillis();
        // Lets the session show directly and marks it bound; called whenever this controller stops
        // blocking the session.
        this.session.allowDirectShow = true;
        this.session.bound = true;

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleTimeout() {
        long startTime = System.currentTimeMillis();

        // Fallback is enabled before load() so that the request this task starts runs with the
        // session already in fallback mode.
        this.session.allowFallback = true;
        LogUtil.info(this.logName, this.logTag + StringDecoder.decode(new byte[] {}, new byte[] {}));
        load();

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the loader chain from firstLoader through getNextLoader and keeps, for each source
     * name, the highest eCPM among loaders that have loaded or are ready. A loader without an eCPM
     * counts as -1. For example, A at 3.0, A at 5.0 and B without an eCPM give {A=5.0, B=-1.0},
     * and A is reported as the best bid at 5.0.
     */
    private Map<String, Double> collectBidPrices() {
        long startTime = System.currentTimeMillis();

        Map<String, Double> bidPrices = new HashMap<>();
        AdLoader loader = this.session.firstLoader;
        String bestAdapter = StringDecoder.decode(new byte[] {}, new byte[] {});
        // Starts at 0.0, so when no bid is positive the reported best stays 0.0 with the initial
        // adapter name.
        double highestBid = 0.0;

        while (loader != null) {
            if (loader.isLoadSucceeded() || loader.isReady()) {
                String adapterName = loader.getSourceName();
                double ecpm = loader.hasEcpm() || loader.loadSucceeded ? loader.getEcpm() : -1.0;

                if (!bidPrices.containsKey(adapterName)) {
                    bidPrices.put(adapterName, ecpm);
                } else {
                    Double existingEcpm = bidPrices.get(adapterName);
                    // Treats a missing stored value as -1 so the comparison below never unboxes
                    // null.
                    if (existingEcpm == null) existingEcpm = -1.0;
                    if (ecpm > existingEcpm) {
                        bidPrices.put(adapterName, ecpm);
                    }
                }

                if (ecpm > highestBid) {
                    highestBid = ecpm;
                    bestAdapter = adapterName;
                }
            }
            loader = loader.getNextLoader();
        }

        // The overall best bid goes to the placement's loader handle before the map is returned
        // for the request.
        reportBestBid(highestBid, bestAdapter, this.session.slotKey);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bidPrices;
    }

    /**
     * Returns an empty string when the map is null or logging is off, so the JSON work is skipped
     * when the result would not be logged.
     */
    private String serializeBids(Map<?, ?> bids) {
        long startTime = System.currentTimeMillis();

        if (bids == null || !LogUtil.isLogEnabled()) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025178L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        String result = JSON.toJSONString(bids);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void reportBestBid(double bestEcpm, String bestAdapter, String tag) {
        long startTime = System.currentTimeMillis();
        new AdDispatcher.LoaderHandle(this.adRequest).updateBidInfo(bestEcpm, bestAdapter, tag);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isBidSucceeded() {
        long startTime = System.currentTimeMillis();
        boolean result = this.bidSucceeded;

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onSuccess(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();

        LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[] {}, new byte[] {}));

        // The config arrived, so the pending timeout is withdrawn before any other check.
        this.session.messageHandler.removeCallbacks(this.timeoutTask);

        // The timeout has already reported an error and cancelled, so a late config is dropped.
        if (this.delayElapsed) {
            LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[] {}, new byte[] {}));
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025178L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A null config or one with no ad entries is handled as a failure with code -500.
        if (config == null || config.getAdConfig() == null || config.getAdConfig().size() == 0) {
            LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[] {}, new byte[] {}));
            onError(-500, StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            // Only an AdPositionBase next controller can accept the config; any other type, or
            // null, also fails with -500.
            if (this.session.nextController instanceof AdPositionBase) {
                LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[] {}, new byte[] {}));
                this.bidSucceeded = true;
                // Time from dispatchBids() to this reply, passed to the position as its expire
                // time.
                long elapsedTime = SystemClock.uptimeMillis() - this.requestStartTime;
                AdPositionBase position = (AdPositionBase) this.session.nextController;
                position.setExpireTime(elapsedTime);
                position.setPositionConfig(config);
                // bidSucceeded is already true here, so cancel() takes the branch that lets the
                // next controller continue.
                cancel();
            } else {
                LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[] {}, new byte[] {}));
                onError(-500, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void applyStrategy() {
        long startTime = System.currentTimeMillis();

        // Only the first call starts a request; the flag stays set on the session, so repeated
        // strategy calls do nothing more.
        if (!this.session.isAutoRefresh) {
            this.session.isAutoRefresh = true;
            LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[] {}, new byte[] {}));
            load();
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void load() {
        long startTime = System.currentTimeMillis();

        // A second call returns at once, so concurrent or repeated triggers (strategy, fallback
        // task) send only one request.
        if (!this.running.compareAndSet(false, true)) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025178L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Bids are read from the loaders before the placement's handle is released.
        Map<String, Double> bidData = collectBidPrices();
        new AdDispatcher.LoaderHandle(this.session.placement).release();
        // The timeout is posted before dispatch, so a reply delivered during loadPosition still
        // finds it and removes it.
        this.session.messageHandler.postDelayed(this.timeoutTask, timeoutMillis);
        dispatchBids(bidData, this);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onError(int code, String reason) {
        long startTime = System.currentTimeMillis();

        LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[] {}, new byte[] {}) + code + StringDecoder.decode(new byte[] {}, new byte[] {}) + reason);

        // Cancelling the timeout first stops a later markDelayElapsed() from reporting the same
        // failure twice.
        this.session.messageHandler.removeCallbacks(this.timeoutTask);

        // Reports only while no timeout has been handled, the placement exists and it is not
        // running; otherwise the error is only logged and the session is not cancelled here.
        if (!this.delayElapsed && this.adRequest != null && !this.adRequest.isRunning()) {
            // Current uptime, stored as the event's first-load time alongside the request start in
            // the offset.
            long duration = SystemClock.uptimeMillis();

            AdPositionInfo event = new AdPositionInfo();
            // The placement's identity hash is stored in the event's retry field as it stands.
            event.setMaxRetries(this.adRequest.hashCode());
            event.setPositionKey(this.session.slotKey);
            event.setAdUnitCode(this.adRequest.getPositionId());
            event.setOffset(this.requestStartTime);
            event.setFirstLoadTime(duration);
            event.setSummary2(StringDecoder.decode(new byte[] {}, new byte[] {}));
            event.setSortIndex(code);
            event.setEmail(reason);
            event.setPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
            event.setPriority(this.adRequest.getLevel());
            event.setLevel3(4);

            EventReporter5.reportPosition(event);
            cancel();
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Must run before the other methods log, because it copies the session's prefix into logTag.
     * Returns false for an empty session after marking it ready and cancelling, so the caller does
     * not start a request.
     */
    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();

        this.logTag = this.session.logPrefix;

        // With no next controller nothing waits on this request, so the session is marked ready at
        // once.
        if (this.session.nextController == null) {
            markSessionReady();
        }

        LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[] {}, new byte[] {}));

        if (this.session.isEmpty()) {
            LogUtil.info(this.logName, this.logTag + StringDecoder.decode(new byte[] {}, new byte[] {}));
            markSessionReady();
            cancel();

            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025178L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns a fresh runnable on each call; running it enables fallback and then calls load(),
     * which returns early once a request is already out.
     */
    @Override
    public Runnable getLoadTask() {
        long startTime = System.currentTimeMillis();

        Runnable runnable = () -> handleTimeout();

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return runnable;
    }

    /**
     * Builds a single-count request keyed by the session's ad unit, type, slot key and the
     * placement's request id and state, with the bid map as weights. The callback receives the
     * config or the error.
     */
    public void dispatchBids(Map<String, Double> bidData, AdCallback7 callback) {
        long startTime = System.currentTimeMillis();

        if (AppBootstrap.isDebug()) {
            LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[] {}, new byte[] {}) + serializeBids(bidData));
        }

        Settings2 request = Settings2.builder().setKey(this.session.adUnitId)
                .setAdType(this.session.adType)
                .setText(this.session.slotKey)
                .setCode(this.session.placement.getRequestId())
                .setLevel(this.session.placement.getAdState())
                .setCount(1)
                .setWeights(bidData)
                .setRule(callback)
                .build();

        // Recorded just before the call, so the elapsed time measured in onSuccess() covers only
        // the config request itself.
        this.requestStartTime = SystemClock.uptimeMillis();
        PositionConfigManager.getInstance(this.session.context).loadPosition(request);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cancel() {
        long startTime = System.currentTimeMillis();

        // Success case: a next controller exists and has received a config, so it is asked for its
        // source info and the session is left as is.
        if (this.session.nextController != null && isBidSucceeded()) {
            LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[] {}, new byte[] {}));
            this.session.nextController.getSourceInfo();
        } else {
            if (!isBidSucceeded()) {
                LogUtil.info(this.logName, this.logTag + StringDecoder.decode(new byte[] {}, new byte[] {}));
            } else {
                LogUtil.info(this.logName, this.logTag + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            // Failure case: the session is marked unsuccessful and ready. Test mode restarts
            // loading at once, while normal mode schedules the next load.
            this.session.succeeded = false;
            markSessionReady();
            if (this.session.testMode) {
                this.session.startLoading2();
            } else {
                this.session.scheduleNextLoad();
            }
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void refresh() {
        long startTime = System.currentTimeMillis();

        // succeeded reflects whether any loader could be selected. With none, the first loader is
        // released before loading starts again; loading restarts in either case.
        AdLoader loader = this.session.selectBestLoader();
        AdWaterfall waterfall = this.session;
        waterfall.succeeded = loader != null;
        if (!waterfall.succeeded) {
            waterfall.releaseFirst(true);
        }
        this.session.startLoading2();

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025178L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
