package unnamed;

/**
 * Told of one {@link AdInstance2} task's course: connected, pending, progress, retry, paused (sizes as int).
 * The weight orders listeners of one task; {@link BaseAdListener} takes the same calls with long sizes.
 */
public abstract class AdEventDispatcher {

    /**
     * Orders the listeners of one task; the no-argument constructor gives weight 0. Sizes here are
     * int, unlike BaseAdListener's long.
     */
    private final int weight;

    public AdEventDispatcher() {
        this(0);
    }

    public AdEventDispatcher(int weight) {
        this.weight = weight;
    }

    public abstract void onAdLoadResult(AdInstance2 adSdkAdapter, String code, boolean success, int reason, int extra);

    public abstract void onAdPrepare(AdInstance2 adSdkAdapter, int reason, int cacheSize);

    public abstract void onAdBidWin(AdInstance2 adSdkAdapter, int refuseCounter, int decisionBidder);

    public abstract void onAdFailed(AdInstance2 adSdkAdapter, Throwable error, int errorCode, int errorMsg);

    public abstract void onAdSkip(AdInstance2 adSdkAdapter, int trackingRecordSize, int loadRequestSize);
}
