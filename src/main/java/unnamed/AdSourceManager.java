/*
 * Keeps one process-wide registry of ad platform adapters (BaseMessenger instances) and starts
 * them. init builds the single instance; its constructor fills the platforms map from AppConfig2
 * values through reloadPlatforms, and getInstance returns that instance afterwards, throwing if
 * init has not run. Later, loadConfigs adds sources from AdSourceIdManager's config map that are
 * not yet in loadedKeys. loadAll, startPlatform and requestPlatform look adapters up by name and
 * call show or load on them, passing the context and config from AppBootstrap. A separate static
 * registry, filled by registerConfig, maps source names to AdConfig3 objects independently of any
 * instance.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告源管理类
 */
public class AdSourceManager {

    /**
     * Source of the per-platform ids read by reloadPlatforms; it is fixed at construction, so a
     * second init call with other settings has no effect.
     */
    private AppConfig2 settings;
    /**
     * Created once by init; getInstance throws while this is still null.
     */
    private static AdSourceManager instance;
    /**
     * Name-to-adapter-class table read by registerByKey and loadConfigs; a name found here is
     * built by reflection instead of through AdLoaderFactory6.
     */
    private static final Map<String, Class<? extends BaseMessenger>> platformClasses = new HashMap<>();
    /**
     * Static, so entries added by registerConfig exist before and apart from the singleton; keyed
     * by AdConfig3.name.
     */
    private static final Map<String, AdConfig3> configs = new HashMap<>();
    /**
     * Names that loadAll walks, in order; with the array empty, loadAll only sets the loaded flag.
     */
    private final String[] platformNames = new String[]{
            
    };
    /**
     * Adapters by name. loadPlatform keys them by the registration key, while registerByKey and
     * registerClass key them by the adapter's getTitle(), so lookups by name must use whichever of
     * these was stored.
     */
    private Map<String, BaseMessenger> platforms;
    /**
     * Upper-cased names of sources that registered successfully; loadConfigs checks it to skip
     * sources already present.
     */
    private Set<String> loadedKeys;
    /**
     * Set only after loadAll finishes its loop, so it makes loadAll run at most once unless a show
     * call throws first.
     */
    private boolean loaded = false;

    private AdSourceManager(AppConfig2 settings) {
        this.settings = settings;
        // Must exist before reloadPlatforms runs, because registerPlatform adds to it during the
        // same constructor call.
        loadedKeys = new HashSet<>();
        reloadPlatforms();
    }

    public static AdSourceManager getInstance() {
        // Each method here reads the clock on entry and prints the elapsed time with a decoded
        // suffix only when it exceeds the fixed constant; these blocks never change a return value
        // or exception.
        long l = System.currentTimeMillis();
        // Fails fast rather than returning null, so callers must run init first; the exception is
        // built before the elapsed-time check and thrown after it.
        if (instance == null) {
            RuntimeException decode = new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1712480025220L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw decode;
        }
        AdSourceManager adSourceManager = instance;
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1712480025220L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceManager;
    }

    public static AdSourceManager init(AppConfig2 settings) {
        long l = System.currentTimeMillis();
        // Double-checked creation: the unlocked test skips the lock once the instance exists, and
        // the inner test stops two threads that both passed the first test from each building one.
        if (instance == null) {
            try {
                synchronized (AdSourceManager.class) {
                    if (instance == null) {
                        instance = new AdSourceManager(settings);
                    }
                }
            } catch (Throwable e) {
                long l3 = System.currentTimeMillis() - l;
                if (l3 > 1712480025220L) {
                    System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Any failure from the constructor, including one thrown while registering or
                // loading platforms, is passed on unchanged after the timing print.
                throw e;
            }
        }
        AdSourceManager adSourceManager = instance;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025220L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceManager;
    }

    @Nullable
    public static AdConfig3 getConfig(String key) {
        long l = System.currentTimeMillis();
        // Returns null for unknown names or a null key; nothing is created on a miss.
        AdConfig3 adConfig3 = configs.get(key);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025220L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig3;
    }

    /** The ad sources their Initializers registered, joined by commas: the source groups this app carries. */
    public static String getSupportGroupPackages() {
        return TextUtils.join(",", configs.keySet());
    }

    public static void registerConfig(AdConfig3 config) {
        long l = System.currentTimeMillis();
        // Null configs and configs without a name are dropped silently; a second config with the
        // same name replaces the first.
        if (config != null && !TextUtils.isEmpty(config.name)) {
            configs.put(config.name, config);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025220L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether the constructor should start adapters at once: it needs a non-null
     * AppBootstrap config and ConfigManager reporting isForeground false. Otherwise loading is
     * left to a later loadAll call.
     */
    private boolean canLoad() {
        long l = System.currentTimeMillis();
        if (AppBootstrap.getConfig() == null) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1712480025220L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        ConfigManager instance2 = ConfigManager.getInstance();
        if (instance2.isForeground()) {
            long l3 = System.currentTimeMillis() - l;
            if (l3 > 1712480025220L) {
                System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long l4 = System.currentTimeMillis() - l;
        if (l4 > 1712480025220L) {
            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public List<BaseMessenger> getPlatforms() {
        long l = System.currentTimeMillis();
        // A copy of the current values, so callers may change the list without touching the
        // registry; the adapters themselves are shared.
        List<BaseMessenger> arrayList = new ArrayList<>(platforms.values());
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025220L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    public Set<String> getLoadedKeys() {
        long l = System.currentTimeMillis();
        // A read-only view, not a copy: later registrations show up in it, but callers cannot add
        // or remove names.
        Set<String> unmodifiableSet = Collections.unmodifiableSet(loadedKeys);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025220L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unmodifiableSet;
    }

    /**
     * Central null guard for result callbacks, so requestPlatform can pass a null callback at
     * every exit.
     */
    private void deliver(BaseMessenger.Callback2 callback, boolean success, String msg) {
        long l = System.currentTimeMillis();
        if (callback == null) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1712480025220L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        callback.onResult(success, msg);
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1712480025220L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public BaseMessenger getPlatform(String key) {
        long l = System.currentTimeMillis();
        // Plain map lookup; names stored via getTitle() must be asked for by that title.
        BaseMessenger platform = platforms.get(key);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025220L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return platform;
    }

    /**
     * Passes the flag to logTitle on every registered adapter, or logs a warning and returns when
     * the map is absent.
     */
    public void applyToAll(boolean enabled) {
        long l = System.currentTimeMillis();
        if (this.platforms == null) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1712480025220L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (BaseMessenger value : platforms.values()) {
            value.logTitle(enabled);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1712480025220L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAll() {
        long l = System.currentTimeMillis();
        if (loaded) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1712480025220L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Unknown names and adapters already running are skipped before taking any lock.
        for (String platformName : platformNames) {
            BaseMessenger platform = getPlatform(platformName);
            if (platform != null && !platform.isRunning()) {
                try {
                    // The running state is checked again under the lock so that another thread
                    // holding the same lock object, which may have started the adapter meanwhile,
                    // does not cause a second show; adapters reporting isCancelable are also left
                    // alone here.
                    synchronized (platformName) {
                        if (!platform.isRunning() && !platform.isCancelable()) {
                            platform.show(AppBootstrap.getAppContext(), AppBootstrap.getConfig());
                        }
                    }
                } catch (Throwable e) {
                    long l4 = System.currentTimeMillis() - l;
                    if (l4 > 1712480025220L) {
                        System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Rethrowing here leaves loaded false, so a later loadAll call walks the list
                    // again.
                    throw e;
                }
            }
        }
        // Reached only when every show call returned normally.
        loaded = true;
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1712480025220L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts one adapter by name with the same lock and re-check as loadAll, but without the
     * isCancelable test and without the once-only flag, so it can be called repeatedly.
     */
    public void startPlatform(String key) {
        long l = System.currentTimeMillis();
        BaseMessenger platform = getPlatform(key);
        if (platform != null && !platform.isRunning()) {
            try {
                synchronized (key) {
                    if (!platform.isRunning()) {
                        platform.show(AppBootstrap.getAppContext(), AppBootstrap.getConfig());
                    }
                }
            } catch (Throwable e) {
                long l3 = System.currentTimeMillis() - l;
                if (l3 > 1712480025220L) {
                    System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025220L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks one adapter to load and reports through the callback: false with a decoded message when
     * the name is unknown, true with an empty message when the adapter is already running,
     * otherwise whatever the adapter's own load result reports.
     */
    public void requestPlatform(String platformName, BaseMessenger.Callback2 callback) {
        long l = System.currentTimeMillis();
        BaseMessenger platform = getPlatform(platformName);
        if (platform == null) {
            deliver(callback, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (platform.isRunning()) {
            deliver(callback, true, "");
        } else {
            try {
                synchronized (platformName) {
                    if (!platform.isRunning()) {
                        // The result arrives through this inner callback, so the outer method may
                        // return before the callback fires; the relay goes through deliver so a
                        // null caller callback is ignored.
                        platform.load(AppBootstrap.getAppContext(), AppBootstrap.getConfig(), new BaseMessenger.Callback2() {
                            @Override
                            public void onResult(boolean result, String key) {
                                long l = System.currentTimeMillis();
                                deliver(callback, result, key);
                                long l2 = System.currentTimeMillis() - l;
                                if (l2 > 1712480025220L) {
                                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
                    } else {
                        // Another thread started the adapter between the unlocked check and the
                        // lock, so success is reported without loading again.
                        deliver(callback, true, "");
                    }
                }
            } catch (Throwable e) {
                long l4 = System.currentTimeMillis() - l;
                if (l4 > 1712480025220L) {
                    System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1712480025220L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds an adapter reflectively from its class; a class that cannot be instantiated is logged
     * and nothing is stored or marked loaded.
     */
    private void registerClass(String key, Class<? extends BaseMessenger> clazz) {
        long l = System.currentTimeMillis();
        BaseMessenger platform;
        try {
            platform = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            platform = null;
        }
        if (platform != null) {
            // Stored under the adapter's own title, while loadedKeys gets the caller's key
            // upper-cased; the two can differ.
            platforms.put(platform.getTitle(), platform);
            loadedKeys.add(key.toUpperCase());
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025220L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Rebuilds the adapter table from the settings: the map is cleared or created, each source is
     * registered in turn, and adapters are started only if canLoad allows it.
     */
    private void reloadPlatforms() {
        long l = System.currentTimeMillis();
        if (this.platforms == null) {
            this.platforms = new HashMap<>();
        } else {
            this.platforms.clear();
        }
        // Each call pairs a decoded source name with the settings values it needs; if any of those
        // values is empty, hasEmptyId makes registerPlatform skip that source.
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getGdtAppId());
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getCsjAppId());
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.loadFlag());
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.placement(), settings.getSecretKey());
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getKuaishouAppId());
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getExtraFlag(), settings.getIndexValue());
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getBaiduAppId());
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.debugFlag());
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.fallbackText());
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getFlagThree(), settings.getExtraText());
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.blockList());
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getFlagFour());
        // This entry takes a decoded constant instead of a settings value, so whether it registers
        // does not depend on the settings.
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.deprecatedFlag());
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getFlagFive());
        registerPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getFlagOne(), settings.getFlagTwo());
        // Runs after all registrations so that loadAll sees the full map.
        if (canLoad()) {
            loadAll();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025220L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Registers one source when every id given is non-empty, returning whether a real adapter (not
     * the DefaultAdProvider placeholder) was found. With ids "a" and "" it returns false and
     * stores nothing; with "a" and "b" the adapter or placeholder is stored, but only a real
     * adapter reaches loadedKeys.
     */
    private boolean registerPlatform(String key, String... strArr) {
        long l = System.currentTimeMillis();
        if (hasEmptyId(strArr)) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1712480025220L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // loadPlatform always stores something under the key, so even a placeholder occupies the
        // name in platforms.
        boolean loadPlatform = loadPlatform(key);
        // checkSdkVersion either returns true or throws, so in practice the placeholder test alone
        // decides whether the key is recorded.
        if (loadPlatform && checkSdkVersion(key)) {
            loadedKeys.add(key.toUpperCase());
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1712480025220L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadPlatform;
    }

    /**
     * Reflective path for names listed in platformClasses: an unknown name throws
     * IllegalArgumentException, empty ids only log a warning, and a successful build is stored
     * under its title with the key recorded upper-cased.
     */
    private void registerByKey(String key, String... keys) {
        long l = System.currentTimeMillis();
        Class<? extends BaseMessenger> clazz = platformClasses.get(key);
        if (clazz == null) {
            IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1712480025220L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        } else if (!hasEmptyId(keys)) {
            BaseMessenger newInstance;
            try {
                newInstance = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                // Instantiation failures are logged and swallowed, leaving the registry unchanged
                // for this name.
                LogUtil.warn(null, clazz.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                newInstance = null;
            }
            if (newInstance != null) {
                platforms.put(newInstance.getTitle(), newInstance);
                loadedKeys.add(key.toUpperCase());
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + newInstance.getClass().getSimpleName());
            }
            long l3 = System.currentTimeMillis() - l;
            if (l3 > 1712480025220L) {
                System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l4 = System.currentTimeMillis() - l;
            if (l4 > 1712480025220L) {
                System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns false when findOrCreatePlatform fell back to DefaultAdProvider, so callers can tell
     * a real adapter from a placeholder.
     */
    private boolean loadPlatform(String key) {
        long l = System.currentTimeMillis();
        BaseMessenger findOrCreatePlatform = findOrCreatePlatform(key);
        platforms.put(key, findOrCreatePlatform);
        boolean z = !(findOrCreatePlatform instanceof DefaultAdProvider);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025220L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Only in debug builds, throws when the registry's entry for the key has a lower target code
     * than the getAdInfoOrEmpty entry; for example, codes 3 and 5 throw, while 5 and 5 pass. With
     * no registry entry the check is skipped.
     */
    private boolean checkSdkVersion(String key) {
        long l = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            AdVersionRegistry.AdVersionInfo adInfo = AdVersionRegistry.getAdInfo(key);
            AdVersionRegistry.AdVersionInfo adInfoOrEmpty = AdVersionRegistry.getAdInfoOrEmpty(key);
            if (adInfo != null && adInfo.getTargetCode() < adInfoOrEmpty.getTargetCode()) {
                RuntimeException runtimeException = new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfoOrEmpty.getTargetName());
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1712480025220L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw runtimeException;
            }
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1712480025220L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public BaseMessenger findOrCreatePlatform(String platformName) {
        long l = System.currentTimeMillis();
        // Returns the factory's adapter when it has one; otherwise an error is logged and a
        // DefaultAdProvider carrying the same name is returned, so the result is never null.
        BaseMessenger findAdConfig = AdLoaderFactory6.findAdConfig(platformName);
        if (findAdConfig != null) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName);
        } else {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            findAdConfig = new DefaultAdProvider(platformName);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025220L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findAdConfig;
    }

    /**
     * Reports whether any given id is null or empty. A null or zero-length array counts as having
     * none, so registering with no ids always proceeds; ("x", "", "y") returns true at the second
     * element.
     */
    private boolean hasEmptyId(String... strArr) {
        long l = System.currentTimeMillis();
        if (strArr == null || strArr.length == 0) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1712480025220L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean z = false;
        for (String str : strArr) {
            if (TextUtils.isEmpty(str)) {
                z = true;
                break;
            }
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1712480025220L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Adds sources from the remote id table that are not yet registered. The non-empty appId,
     * appKey and appSecret, in that order, become the id list; empty fields are dropped, so
     * hasEmptyId never rejects them, and a config with all three empty registers with no ids.
     */
    public void loadConfigs() {
        long l = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> configMap = AdSourceIdManager.getInstance().getConfigMap();
        for (String next : configMap.keySet()) {
            AdSourceIDConfig adSourceIDConfig = configMap.get(next);
            // loadedKeys holds upper-cased names, so a map key written in lower case is not found
            // here and the source is registered again.
            if (!loadedKeys.contains(next) && adSourceIDConfig != null) {
                ArrayList arrayList = new ArrayList();
                if (!TextUtils.isEmpty(adSourceIDConfig.appId)) {
                    arrayList.add(adSourceIDConfig.appId);
                }
                if (!TextUtils.isEmpty(adSourceIDConfig.appKey)) {
                    arrayList.add(adSourceIDConfig.appKey);
                }
                if (!TextUtils.isEmpty(adSourceIDConfig.appSecret)) {
                    arrayList.add(adSourceIDConfig.appSecret);
                }
                String[] strArr = (String[]) arrayList.toArray(new String[0]);
                // The full config and the derived id list are logged only in debug builds.
                if (AppBootstrap.isDebug()) {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + next + " " + adSourceIDConfig.toString());
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + next + " " + Arrays.toString(strArr));
                }
                // The check uses the map key but registerByKey looks up the config's platform
                // field, so the two must name the same platformClasses entry or registerByKey
                // throws.
                if (platformClasses.containsKey(next)) {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    registerByKey(adSourceIDConfig.platform, strArr);
                } else {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Falls back to the factory path, which stores a placeholder when
                    // AdLoaderFactory6 has no adapter for that name.
                    registerPlatform(adSourceIDConfig.platform, strArr);
                }
            } else {
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + next + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025220L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
