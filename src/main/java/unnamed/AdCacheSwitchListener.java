/*
 * Turns an ad cache monitor on or off to follow a flag in config events that arrive over the
 * default EventBus. registerBus must be called before any event can reach onGlobalConfig2Event,
 * and unregisterBus stops delivery. The handler keeps at most one AdCacheMonitor in the
 * adCacheMonitor field, creating it when the flag is 1 and tearing it down for any other value.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheSwitchListener {

    /**
     * Null while recycling is off; set only when the flag is 1, so repeated "on" events reuse the
     * running monitor.
     */
    private AdCacheMonitor adCacheMonitor;

    public void unregisterBus() {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().unregister(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025243L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void registerBus() {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025243L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delivered on the main thread, so the adCacheMonitor field is only touched from there on this
     * path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(ConfigGuard event) {
        long startTime = System.currentTimeMillis();
        AdConfig7 config = event.getConfig();
        // A missing config or missing frequency block leaves the current monitor state unchanged.
        if (config != null) {
            AdConfig7.AdReqFreqConfig configDto = config.adReqFreqConfigDto;
            if (configDto != null) {
                if (configDto.highPriceUnshowRecycleStatus == 1) {
                    //1:开启
                    if (adCacheMonitor == null) {
                        // Order matters: init prepares the monitor before start runs it.
                        adCacheMonitor = new AdCacheMonitor();
                        adCacheMonitor.init();
                        adCacheMonitor.start();
                    }
                } else {
                    if (adCacheMonitor != null) {
                        // Stop before release; clearing the field afterwards lets a later value of
                        // 1 build a fresh monitor.
                        adCacheMonitor.stop();
                        adCacheMonitor.release();
                    }
                    adCacheMonitor = null;

                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025243L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
