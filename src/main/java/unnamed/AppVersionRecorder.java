/*
 * Records the channel, version name and build number in an MMKV store. When the version or build
 * differs from what was stored, it first copies the old pair into the previous keys, so the values
 * from before an upgrade stay readable.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

/**
 * Keeps the channel, version name and build number the app last started with, and the ones before an
 * upgrade.
 */
public class AppVersionRecorder {
    private static final String STORE = "app_version_record";
    private static final String KEY_CHANNEL = "channel";
    private static final String KEY_VERSION = "version_name";
    private static final String KEY_BUILD = "build_number";
    private static final String KEY_PREVIOUS_VERSION = "previous_version_name";
    private static final String KEY_PREVIOUS_BUILD = "previous_build_number";
    private static final AppVersionRecorder instance = new AppVersionRecorder();

    public static AppVersionRecorder getInstance() {
        return instance;
    }

    public void record(String channel, String versionName, String buildNumber) {
        MMKV store = MmkvStore2.openMmkv(STORE);
        String lastVersion = store.decodeString(KEY_VERSION, null);
        String lastBuild = store.decodeString(KEY_BUILD, null);
        // On the first run nothing is stored yet, so lastVersion is null and no previous values
        // are written. For example, stored "1.0"/"5" with incoming "1.1"/"5" saves "1.0"/"5" as
        // the previous pair; a change of channel alone does not count.
        if (lastVersion != null && (!TextUtils.equals(lastVersion, versionName) || !TextUtils.equals(lastBuild, buildNumber))) {
            store.encode(KEY_PREVIOUS_VERSION, lastVersion);
            store.encode(KEY_PREVIOUS_BUILD, lastBuild == null ? "" : lastBuild);
        }
        // Nulls are stored as empty strings, so a null lastVersion on a later read can only mean
        // nothing was ever recorded.
        store.encode(KEY_CHANNEL, channel == null ? "" : channel);
        store.encode(KEY_VERSION, versionName == null ? "" : versionName);
        store.encode(KEY_BUILD, buildNumber == null ? "" : buildNumber);
    }
}
