/*
 * Holds one process-wide ad delay, derived from a JSON list of placement configs and persisted in
 * an MMKV store. updateConfig parses incoming JSON, applies the entry that matches the current
 * user group to delayMs, and saves the raw text in the background. getDelayMs re-applies the saved
 * JSON when nothing has been applied in memory, and otherwise falls back to 12 seconds. A separate
 * cached delay is read from and written to the store directly, and is kept in memory after the
 * first read.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class ConfigManager2 {
    private static final String KEY_CONFIG_JSON = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DELAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_SETTINGS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int DEFAULT_DELAY_MS = 12000;
    
    public final String cacheNamespace = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final MMKV kvStore;
    /**
     * -1 means no config has been applied. An applied config can never produce -1, because applied
     * values are always multiples of 1000.
     */
    private int delayMs = -1;
    // Loaded lazily from the store on first read
    private Integer cachedDelay = null;

    /**
     * The holder class delays creating the instance until getInstance first runs, and JVM class
     * initialization makes sure it is created only once.
     */
    public static final class SingletonHolder {
        private static final ConfigManager2 INSTANCE = new ConfigManager2();
        private SingletonHolder() {}

        public static ConfigManager2 getInstance() {
            return INSTANCE;
        }
    }

    public static ConfigManager2 getInstance() {
        return SingletonHolder.getInstance();
    }

    private ConfigManager2() {
        this.kvStore = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // The last config entry that matches a current group wins
    private void applyConfigItems(List<DualAdLoader.AdPlacementConfig> configList) {
        for (DualAdLoader.AdPlacementConfig config : configList) {
            String[] userGroups = config.splitUserGroups();
            for (String group : userGroups) {
                if (CodeUtils.matchesCurrent(group)) {
                    // timeout is in seconds, so a timeout of 15 gives 15000 ms. The break only
                    // leaves the group loop, so later configs are still checked.
                    this.delayMs = config.timeout * 1000;
                    break;
                }
            }
        }
    }

    private void saveRawConfig(String json) {
        try {
            this.kvStore.encode(KEY_CONFIG_JSON, json);
        } catch (Exception e) {
        }
    }

    public int getCachedDelay() {
        // A missing key yields -1, and that -1 is kept as well, so the store is read at most once
        // until setCachedDelay runs.
        if (this.cachedDelay == null) {
            this.cachedDelay = this.kvStore.decodeInt(KEY_DELAY, -1);
        }
        return this.cachedDelay;
    }

    public void setCachedDelay(int delayMs) {
        this.cachedDelay = delayMs;
        this.kvStore.encode(KEY_DELAY, delayMs);
    }

    public void updateConfig(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                List<DualAdLoader.AdPlacementConfig> configList = JSON.parseArray(json, DualAdLoader.AdPlacementConfig.class);
                if (configList != null) {
                    this.applyConfigItems(configList);
                }
            } catch (Exception e) {
            }
            // The raw JSON is saved even when it failed to parse or matched no group, and the
            // write runs off the calling thread.
            AsyncTaskExecutor.getInstance().execute(() -> this.saveRawConfig(json));
        }
    }

    public int getDelayMs() {
        // Falls back to the persisted config when nothing was applied in memory yet
        if (this.delayMs == -1) {
            String json = this.kvStore.decodeString(KEY_CONFIG_JSON, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    List<DualAdLoader.AdPlacementConfig> configList = JSON.parseArray(json, DualAdLoader.AdPlacementConfig.class);
                    if (configList != null) {
                        applyConfigItems(configList);
                    }
                } catch (Exception e) {
                }
            }
        }
        // Still -1 when no saved config exists, when the saved config does not parse, or when no
        // entry matches the current group.
        if (this.delayMs == -1) {
            int defaultDelay = DEFAULT_DELAY_MS;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return defaultDelay;
        }
        int delay = this.delayMs;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + delay
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        return delay;
    }
}
