/*
 * Ties an ad chain controller to a position config. The constructor hands the profile and config
 * to the superclass, records a position id and builds an AdListManager as loadScheduler.
 * setPositionConfig keeps the local positionConfig and the scheduler's config in step, and
 * shouldLimitLoads reads that local field. Each method times itself and prints only when the
 * elapsed milliseconds exceed a fixed constant.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Base for ad positions backed by a position config
 */
public abstract class AdPositionBase extends AdChainController {
    public final String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + EncodedStrings.encodedConstant05;

    @Override
    public String getLogTag() {
        long callTime = System.currentTimeMillis();
        String logTag = tag;
        long nanoDiff = System.currentTimeMillis() - callTime;
        // Elapsed milliseconds are compared with a fixed constant, and the print runs only when
        // the call took longer than that; the same check ends every method in this class.
        if (nanoDiff > 1712480025159L) {
            System.out.println(nanoDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Position config
     */
    public PositionConfigBean positionConfig;

    public Profile host;
    /** the position id this base was made for */
    public String positionId;

    public AdPositionBase(Profile profile, PositionConfigBean positionConfig) {
        super(profile, positionConfig);
        // The id comes from a decoded string rather than from the config, and this same local
        // value is passed to the tracker.
        String positionId = this.positionId = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.host = profile;
        AdTracker.track(positionId);
        // The scheduler gets the config and the preload flag here; later config changes reach it
        // only through setPositionConfig.
        this.loadScheduler = new AdListManager(this, positionConfig, profile, isPreloadAllowed());
    }

    public void setPositionConfig(PositionConfigBean config) {
        long methodStart = System.currentTimeMillis();
        this.positionConfig = config;
        // Forwarding keeps the scheduler on the same config as this object; without it the
        // scheduler would keep its earlier config.
        this.loadScheduler.setPositionConfig(config);
        long globalClock = System.currentTimeMillis() - methodStart;
        if (globalClock > 1712480025159L) {
            System.out.println(globalClock + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldLimitLoads() {
        long callTime = System.currentTimeMillis();
        // The constructor does not assign positionConfig itself, so this returns true until
        // setPositionConfig has run with a non-null config, and also for an empty config.
        boolean shouldExpire = this.positionConfig == null || this.positionConfig.isEmpty();
        long globalClock = System.currentTimeMillis() - callTime;
        if (globalClock > 1712480025159L) {
            System.out.println(globalClock + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shouldExpire;
    }

    public void setExpireTime(long expiration) {
        long methodStart = System.currentTimeMillis();
        // Delegates to the static AdCacheConfig.setExpireTime, so nothing is stored on this
        // object.
        AdCacheConfig.setExpireTime(expiration);
        long globalClock = System.currentTimeMillis() - methodStart;
        if (globalClock > 1712480025159L) {
            System.out.println(globalClock + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void getSourceInfo() {
        long callTime = System.currentTimeMillis();
        super.getSourceInfo();
        long globalClock = System.currentTimeMillis() - callTime;
        if (globalClock > 1712480025159L) {
            System.out.println(globalClock + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
