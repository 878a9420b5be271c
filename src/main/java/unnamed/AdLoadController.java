/*
 * Drives one ad slot's load cycle by setting flags on the shared AdChainLoader2 and calling its
 * loading methods. The runnable from getLoadTask runs loadAd, which sets allowFallback and records
 * whether a loader is available before starting or scheduling the next load. canLoad, load and
 * refresh restart loading, and which call runs is picked by the slot's testMode flag in each case.
 * Every method also measures its own elapsed time around its work.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 处理循环请求
 */
public class AdLoadController implements AdLoadCallback3 {

    /**
     * Shared slot whose fields this controller reads and writes; the controller keeps no state of
     * its own.
     */
    private final AdChainLoader2 adSlot;

    public AdLoadController(AdChainLoader2 adSlot) {
        this.adSlot = adSlot;
    }

    private void loadAd() {
        long _st = System.currentTimeMillis();

        // Set before each cycle so that fallback is allowed every time the task runs.
        adSlot.allowFallback = true;
        LogUtil.infoWithFile(adSlot.logTag, adSlot.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlot.log, adSlot.running);
        if (adSlot.testMode) {
            // 判断是否有可用的加载器
            AdLoader bestLoader = adSlot.selectBestLoader();
            // In test mode, success just means some loader was selected; null counts as failure,
            // but loading starts either way.
            adSlot.succeeded = (bestLoader != null);
            adSlot.startLoading2();
        } else {
            adSlot.succeeded = adSlot.hasActiveLoader();
            adSlot.scheduleNextLoad();
        }

        long _et = System.currentTimeMillis() - _st;
        if (_et > 1712480025179L) {
            System.out.println(_et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void applyStrategy() {
        long _st = System.currentTimeMillis();

        // The isAutoRefresh flag is set before loading starts, so this branch fires at most once
        // per slot even if loaders stay not ready.
        if (!adSlot.isAutoRefresh && !adSlot.areLoadersReady()) {
            adSlot.isAutoRefresh = true;
            LogUtil.debugChunked(adSlot.logTag, adSlot.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adSlot.startLoading2();
        }

        long _et = System.currentTimeMillis() - _st;
        if (_et > 1712480025179L) {
            System.out.println(_et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cancel() {
        long _st = System.currentTimeMillis();

        long _et = System.currentTimeMillis() - _st;
        if (_et > 1712480025179L) {
            System.out.println(_et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canLoad() {
        long _st = System.currentTimeMillis();

        // Without a next controller the slot is marked bound and allowed to show directly.
        AdWaterfall nextController = adSlot.nextController;
        if (nextController != null) {
            nextController.getSourceInfo();
        } else {
            adSlot.allowDirectShow = true;
            adSlot.bound = true;
        }

        // Returns false when it has already started a load itself, and true when loaders are not
        // ready.
        if (adSlot.areLoadersReady()) {
            load();
            long _et = System.currentTimeMillis() - _st;
            if (_et > 1712480025179L) {
                System.out.println(_et + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        long _et = System.currentTimeMillis() - _st;
        if (_et > 1712480025179L) {
            System.out.println(_et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public Runnable getLoadTask() {
        long _st = System.currentTimeMillis();

        // The task is not run here; the caller decides when loadAd executes.
        Runnable r = this::loadAd;

        long _et = System.currentTimeMillis() - _st;
        if (_et > 1712480025179L) {
            System.out.println(_et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    @Override
    public void load() {
        long _st = System.currentTimeMillis();

        // Cleared first so a new attempt never inherits the previous result.
        adSlot.succeeded = false;
        if (adSlot.testMode) {
            adSlot.startLoading2();
        } else {
            adSlot.scheduleNextLoad();
        }

        long _et = System.currentTimeMillis() - _st;
        if (_et > 1712480025179L) {
            System.out.println(_et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void refresh() {
        long _st = System.currentTimeMillis();

        // The flag is set before load so the slot sees reload as enabled while the new attempt
        // starts.
        adSlot.reloadEnabled = true;
        load();

        long _et = System.currentTimeMillis() - _st;
        if (_et > 1712480025179L) {
            System.out.println(_et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
