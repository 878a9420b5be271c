/*
 * Adapter base for ad event callbacks on top of AdEventDispatcher. It gives empty default bodies
 * to most hooks and leaves only onAdShow, onAdClick and onAdClose abstract. A subclass therefore
 * overrides those three plus whichever optional hooks it cares about.
 */
package unnamed;

public abstract class BaseAdListener  extends AdEventDispatcher {
    public BaseAdListener() {
    }
    /**
     * The weight goes straight to the AdEventDispatcher constructor; its meaning is defined there.
     */
    public BaseAdListener(int weight) {
        super(weight);
    }

    public void onAdLoad(AdInstance2 adSdkAdapter, String adSourceId, boolean success, long cost, long count) {
    }

    @Override
    public void onAdLoadResult(AdInstance2 adSdkAdapter, String code, boolean success, int reason, int extra) {
    }

    /**
     * One of the three hooks every concrete listener must implement.
     */
    public abstract void onAdShow(AdInstance2 adSdkAdapter, long mediationConfig, long addSourceConfig);

    @Override
    public void onAdPrepare(AdInstance2 adSdkAdapter, int reason, int cacheSize) {

    }

    @Override
    public void onAdBidWin(AdInstance2 adSdkAdapter, int refuseCounter, int decisionBidder) {

    }

    @Override
    public void onAdFailed(AdInstance2 adSdkAdapter, Throwable error, int errorCode, int errorMsg) {
    }

    @Override
    public void onAdSkip(AdInstance2 adSdkAdapter, int trackingRecordSize, int loadRequestSize) {
    }

    public void onAdError(AdInstance2 adSdkAdapter, Throwable throwable, int operate, long during) {
    }

    public abstract void onAdClick(AdInstance2 adSdkAdapter, long adSourceWeight, long updateInfo);
    public abstract void onAdClose(AdInstance2 adSdkAdapter, long config, long adTrackingRecord);
}
