/*
 * Decides whether a position config item should be skipped because its ad platform is switched
 * off. isFiltered reads the item's platform name and asks isPlatformAllowed for a blocked flag.
 * That flag comes from an MMKV store keyed by the upper-cased platform name. When an item is
 * dropped, isFiltered logs a block of warnings that includes the platform and the ad id.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Filters out config items whose platform is switched off in a stored preference
 */
public class PlatformBlockFilter implements AdSourceOptions {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Check if the platform is blocked
     *
     * @param platformName platform's name
     * @return True if the platform of the ad in config list should not be requested
     */
    private boolean isPlatformAllowed(String platformName) {
        long callTime = System.currentTimeMillis();
        // A null or empty platform name is never filtered, so items without a platform always
        // pass.
        if (TextUtils.isEmpty(platformName)) {
            long nanoDiff = System.currentTimeMillis() - callTime;
            if (nanoDiff > 1712480025183L) {
                System.out.println(nanoDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // A key that was never stored defaults to true, which means allowed, so only a stored
        // false blocks; for the platform "abc", the key read is "ABC".
        boolean platformBlocked = !MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).getBoolean(platformName.toUpperCase(), true);

        long nanoDiff = System.currentTimeMillis() - callTime;
        if (nanoDiff > 1712480025183L) {
            System.out.println(nanoDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return platformBlocked;
    }

    @Override
    public boolean isFiltered(PositionConfigBean.PositionConfigItem configItem) {
        long methodStart = System.currentTimeMillis();
        String platformName = configItem.getAdPlatform();
        // A true result here means the platform is blocked, and isFiltered returns it unchanged.
        boolean filterOut = isPlatformAllowed(platformName);
        if (filterOut) {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName + StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdId());
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long nanoDiff = System.currentTimeMillis() - methodStart;
        if (nanoDiff > 1712480025183L) {
            System.out.println(nanoDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return filterOut;
    }
}
