/*
 * Decides whether an ad placement may show and builds its ad settings. A placement name is first
 * resolved to a numeric type, using PositionConfigCache and then the tag lists of the locally
 * loaded configuration. That type is matched against the local configuration to build a
 * PositionConfigHolder. The configuration is held in a volatile field. init creates an empty
 * object in it and then replaces it on a background thread with the loaded presets. For type 5, a
 * flag in an MMKV store limits the ad to a first launch until markShown records that it has been
 * shown.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Iterator;
import java.util.List;

public class AdPositionManager implements AdController {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean ENABLED = true;
    /**
     * Key of the boolean in the MMKV store that isFirstShow reads and markShown sets to true.
     */
    private static final String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static AdController instance;
    private final AdConfigLoader configLoader = new AdConfigLoader();
    /**
     * Volatile because loadConfig writes it on a background thread while callers read it on other
     * threads. It is null before init, then holds the object created in init until the background
     * load replaces it.
     */
    private volatile AdPositionConfigs config;

    /**
     * Runs on the background thread posted by init. start is the time captured in init, so the
     * logged value also covers the wait before this task ran.
     */
    private void loadConfig(Context context, long start) {
        long startTime = System.currentTimeMillis();
        config = configLoader.loadPresets(context);
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - start));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the cached type when PositionConfigCache has an entry for the position. Otherwise it
     * searches the local configuration, and returns 0 when neither source knows the position.
     */
    private int getPositionType(String position) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean configBean = PositionConfigCache.loadPositionConfig(position);
        if (configBean != null) {
            int adPositionType = configBean.getAdPositionType();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025061L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adPositionType;
        }
        // Fall back to the locally loaded configuration
        if (config != null && config.isBackup) {
            // The first item whose tags contain the position wins, and items with null tags are
            // skipped. Example: with no cache entry and items tagged ["a"] with type 2 and
            // ["b","c"] with type 5, position "c" returns 5.
            Iterator<AdPositionConfigs.PositionConfigItem> it = config.positions.iterator();
            while (it.hasNext()) {
                AdPositionConfigs.PositionConfigItem pci = it.next();
                List<String> list = pci.tags;
                if (list != null) {
                    Iterator<String> it2 = list.iterator();
                    while (it2.hasNext()) {
                        if (it2.next().equals(position)) {
                            int i = pci.adPositionType;
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712480025061L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return i;
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 0 marks an unresolved position. fetchResult treats 0 as "resolve from the name", so an
        // unknown name can never be resolved a second time.
        return 0;
    }

    /**
     * Ignores the position. It is true only when UsageTracker2.firstLaunch is set and markShown
     * has not yet stored the flag.
     */
    private boolean isFirstShow(String position) {
        long startTime = System.currentTimeMillis();
        boolean flag = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).getBoolean(flagKey, false);
        boolean isFirstShow = UsageTracker2.firstLaunch && !flag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isFirstShow;
    }

    /**
     * Returns the first item with this type. When the configuration is missing, not flagged
     * isBackup, or has no such type, it returns a fresh default item, so callers never get null.
     */
    private AdPositionConfigs.PositionConfigItem findPositionConfig(int positionType) {
        long startTime = System.currentTimeMillis();
        AdPositionConfigs.PositionConfigItem target = null;
        if (config != null && config.isBackup) {
            Iterator<AdPositionConfigs.PositionConfigItem> it = config.positions.iterator();
            while (it.hasNext()) {
                AdPositionConfigs.PositionConfigItem pci = it.next();
                if (positionType == pci.adPositionType) {
                    target = pci;
                    break;
                }
            }
        }
        if (target == null) {
            target = new AdPositionConfigs.PositionConfigItem();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    /**
     * Same answer as containsPosition, with the configuration checks repeated before it is called.
     */
    private boolean isPositionAllowed(int positionType) {
        long startTime = System.currentTimeMillis();
        boolean allowed = config != null && config.isBackup && containsPosition(positionType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allowed;
    }

    /**
     * Creates the single manager on the first call and returns that same object afterwards.
     */
    public static AdController getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdPositionManager();
        }
        AdController adController = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adController;
    }

    /**
     * Linear scan of the configured positions, checking type only. It is false whenever the
     * configuration is null or not flagged isBackup.
     */
    private boolean containsPosition(int positionType) {
        long startTime = System.currentTimeMillis();
        if (config != null && config.isBackup) {
            Iterator<AdPositionConfigs.PositionConfigItem> it = config.positions.iterator();
            while (it.hasNext()) {
                if (positionType == it.next().adPositionType) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025061L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        long start = System.currentTimeMillis();
        config = new AdPositionConfigs();
        HandlerUtils.runInBackground(() -> loadConfig(context, start));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void markShown(String position, int positionType) {
        long startTime = System.currentTimeMillis();
        if (positionType == 5) {
            MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).putBoolean(flagKey, true);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAllowed(String position) {
        long startTime = System.currentTimeMillis();
        boolean appear = isPositionAllowed(getPositionType(position));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appear;
    }

    @Override
    @NonNull
    public PositionConfigHolder checkAd(String position, boolean appear) {
        long startTime = System.currentTimeMillis();
        PositionConfigHolder configHolder = new PositionConfigHolder();
        configHolder.enabled = false;
        // When the caller already decided the ad should not appear, it logs and returns the
        // disabled holder without looking up any configuration.
        if (!appear) {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025061L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return configHolder;
        }
        int positionType = getPositionType(position);
        boolean isEnterScene = positionType == 5;
        boolean isFirst = isFirstShow(position);
        boolean isSet = isPositionAllowed(positionType);
        // Example: a position resolving to type 3 gives isEnterScene false, so the disabled holder
        // is returned even on a first launch.
        boolean isAllowed = isEnterScene && isFirst && isSet;
        if (isAllowed) {
            configHolder = findPositionConfig(positionType).buildAdConfig(true);
        }
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isEnterScene + StringDecoder.decode(new byte[]{}, new byte[]{}) + isFirst + StringDecoder.decode(new byte[]{}, new byte[]{}) + isSet);
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), (isAllowed ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configHolder;
    }

    @Override
    @NonNull
    public PositionConfigHolder fetchResult(String position, int positionType) {
        long startTime = System.currentTimeMillis();
        PositionConfigHolder posConfig;
        // A caller passing 0 lets the method resolve the type from the position name.
        if (positionType == 0) {
            positionType = getPositionType(position);
        }
        if (containsPosition(positionType)) {
            posConfig = findPositionConfig(positionType).buildAdConfig(true);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025061L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return posConfig;
        }
        // Fallback for a type that is unknown or not configured: a holder with enabled set to
        // false.
        posConfig = new PositionConfigHolder();
        posConfig.enabled = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025061L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posConfig;
    }
}
