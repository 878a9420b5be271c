/*
 * Loads the preset ad position strategies for the current user token from a protobuf file and
 * returns them as an AdPositionConfigs object whose flags say whether data was found and parsed.
 * loadPresets drives the flow. readConfigBytes looks in the app assets first and, in debug builds
 * only, falls back to a file under the external cache directory; parsePresets turns the bytes into
 * PositionConfigItem objects; reportStatus logs the outcome. In debug builds the result is then
 * mirrored as JSON to a per-user cache file through PresetCacheFile on a background thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取指定文件中的 AD 广告配置信息
 */
public class AdConfigLoader {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final boolean ENABLED = true;

    /**
     * Appended to the user token in loadPresets to form the name of the preset file that is read.
     */
    public static final String PRESET_FILE_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the whole content of the named file, or null when neither source could be opened.
     * The asset lookup wins, so the external file is read only when the asset open failed and the
     * build is debug.
     */
    private byte[] readConfigBytes(String fileName) {
        long startTs = System.currentTimeMillis();
        InputStream inputStream = null;
        // First, read from APP.
        try {
            // An IOException here just leaves inputStream null, and that null is what lets the
            // debug fallback below run.
            inputStream = Utils.getApp().getAssets().open(fileName);
        } catch (IOException ignored) {

        }
        // if debug mode and external file existed, then read from the
        // external file.
        if (AppBootstrap.isDebug() && inputStream == null) {
            try {
                String filePath = AppBootstrap.getAppContext().getExternalCacheDir()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + fileName;
                LogUtil.info(
                        TAG,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath
                );
                // A missing external file only prints its stack trace, so the method still returns
                // null rather than throwing.
                inputStream = new FileInputStream(filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        byte[] result = null;
        if (inputStream != null) {
            // An empty file gives a zero-length array rather than null; loadPresets treats both
            // the same, as no data.
            result = ConvertUtils.input2OutputStream(inputStream).toByteArray();
        }
        long deltaTs = System.currentTimeMillis() - startTs;
        if(deltaTs > 1712480025062L){
            System.out.println(deltaTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Chooses a log message, and for failures a debug-only toast, from two outcome flags. backup
     * takes precedence: (true, true) logs success at info level, (true, false) is the case where
     * data was read but not parsed, and (false, false) is the case where nothing was read. Both
     * failure cases are logged as warnings.
     */
    public static void reportStatus(boolean original, boolean backup) {
        long startTs = System.currentTimeMillis();
        boolean ok = false;
        String message;
        String toast = null;
        if (backup) {
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
            ok = true;
        } else if(original){
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
            toast = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
            toast = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // A common prefix is put in front of whichever message was chosen, so all three outcomes
        // share the same leading text.
        message = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
        if(ok) {
            LogUtil.info(TAG, message);
        } else{
            LogUtil.warn(TAG, message);
        }
        // Toasts appear only in debug builds and only on the two failure branches, because the
        // success branch leaves toast null.
        if (AppBootstrap.isDebug() && !TextUtils.isEmpty(toast)) {
            ToastUtils.showLong(toast);
        }

        long deltaTs = System.currentTimeMillis() - startTs;
        if(deltaTs > 1712480025062L){
            System.out.println(deltaTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parses the bytes as a PresetStrategyData message and maps each entry to a
     * PositionConfigItem, keeping input order. It returns null, not an empty list, when parsing
     * throws or the message has no entries, and loadPresets then marks the config as not enabled.
     */
    private List<AdPositionConfigs.PositionConfigItem> parsePresets(byte[] content) {
        long startTs = System.currentTimeMillis();
        List<AdPositionConfigs.PositionConfigItem> presets = new ArrayList<>();
        // Parsing may throw; a failure is treated as no data.
        AdPresetStrategyProto.PresetStrategyData data = null;
        try {
            data = AdPresetStrategyProto.PresetStrategyData.parseFrom(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null || data.getDataCount() == 0) {
            long deltaTs = System.currentTimeMillis() - startTs;
            if(deltaTs > 1712480025062L) {
                System.out.println(deltaTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        for(int i = 0; i < data.getDataCount(); i++){
            AdPositionConfigs.PositionConfigItem resultItem = new AdPositionConfigs.PositionConfigItem();
            AdPresetStrategyProto.PersetStrategy item = data.getData(i);
            // The converted bean may be null, which is why the type name is only set further down
            // after a null check.
            resultItem.config = AdConfigConverter.toPositionConfig(item.getAdConfig());
            resultItem.tags = item.getAdPositionIdListList();
            // The item is logged on a background thread. Because the lambda captures resultItem
            // itself, the logged text may or may not include fields set after this point, such as
            // adPositionType.
            HandlerUtils.runInBackground(() -> {
                long printTs = System.currentTimeMillis();
                LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + resultItem);
                long deltaMs = System.currentTimeMillis() - printTs;
                if(deltaMs > 1712480025062L){
                    System.out.println(deltaMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            resultItem.adPositionType = item.getAdPositionType();
            PositionConfigBean config = resultItem.config;
            if (config != null) {
                // The type name lives on the config bean, so it is recorded only when conversion
                // produced a bean.
                config.setAdPositionTypeName(item.getAdPositionTypeName());
            }
            presets.add(resultItem);
        }
        long deltaTs = System.currentTimeMillis() - startTs;
        if(deltaTs > 1712480025062L){
            System.out.println(deltaTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return presets;
    }

    /**
     * Static helpers that either write the parsed presets as JSON to, or delete, one file named
     * from the user token inside the external cache directory. The private constructor keeps the
     * class from being instantiated.
     */
    public static final class PresetCacheFile {

        private static final String CACHE_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Evaluated once, when the class is first initialized, so the file name keeps the user
         * token of that moment even if the token changes later.
         */
        public static final String CACHE_FILE_PATH = AppBootstrap.getUserToken() + StringDecoder.decode(new byte[]{}, new byte[]{});

        private PresetCacheFile() {

        }

        private static File cacheDir() {
            long startTs = System.currentTimeMillis();
            File cacheDir = AppBootstrap.getAppContext().getExternalCacheDir();
            long deltaTs = System.currentTimeMillis() - startTs;
            if(deltaTs > 1712480025062L){
                System.out.println(deltaTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cacheDir;
        }

        private static File resolveFile(File cacheDir, String fileName) {
            long startTs = System.currentTimeMillis();
            File file = new File(cacheDir, fileName);
            long deltaTs = System.currentTimeMillis() - startTs;
            if(deltaTs > 1712480025062L){
                System.out.println(deltaTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return file;
        }

        /**
         * Deletes only when the file exists and is writable; otherwise it does nothing. The result
         * of delete is ignored.
         */
        private static void deleteCacheFile() {
            long startTs = System.currentTimeMillis();
            File cacheDir = cacheDir();
            File file = resolveFile(cacheDir, CACHE_FILE_PATH);
            if (file.exists() && file.canWrite()) {
                file.delete();
            }
            long deltaTs = System.currentTimeMillis() - startTs;
            if(deltaTs > 1712480025062L){
                System.out.println(deltaTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Creates the cache directory if it is missing, serializes the whole list with fastjson
         * and writes it to the file. It then calls the callback synchronously on the calling
         * thread. The callback runs even if the write failed, so callers check file.exists()
         * themselves.
         */
        private static void writeJsonFile(
                List<AdPositionConfigs.PositionConfigItem> presets, ResultCallback2<File> callback
        ) {
            long startTs = System.currentTimeMillis();
            File cacheDir = cacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File file = resolveFile(cacheDir, CACHE_FILE_PATH);
            FileIOUtils.writeFileFromString(file, JSON.toJSONString(presets));
            callback.onResult(file);
            long deltaTs = System.currentTimeMillis() - startTs;
            if(deltaTs > 1712480025062L){
                System.out.println(deltaTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Raw-typed entry point that forwards to writeJsonFile without any checks. Callers must
         * pass a list of PositionConfigItem and a callback that accepts a File.
         */
        public static void writeCache(List presets, ResultCallback2 callback) {
            long startTs = System.currentTimeMillis();
            writeJsonFile(presets, callback);
            long deltaTs = System.currentTimeMillis() - startTs;
            if(deltaTs > 1712480025062L){
                System.out.println(deltaTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void clearCache() {
            long startTs = System.currentTimeMillis();
            deleteCacheFile();
            long deltaTs = System.currentTimeMillis() - startTs;
            if(deltaTs > 1712480025062L){
                System.out.println(deltaTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Keeps the cache file in step with the presets. A null or empty list removes the file.
     * Anything else rewrites it and logs either the file's absolute path or a message that the
     * file does not exist.
     */
    @WorkerThread
    private void persistPresets(List<AdPositionConfigs.PositionConfigItem> presets) {
        long startTs = System.currentTimeMillis();
        if (presets == null || presets.size() <= 0) {
            PresetCacheFile.clearCache();
        } else {
            PresetCacheFile.writeCache(presets, (ResultCallback2<File>) file -> {
                long traceTs = System.currentTimeMillis();
                if (!file.exists()) {
                    LogUtil.debugChunked(
                            TAG,
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                } else {
                    LogUtil.debugChunked(
                            TAG,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile()
                    );
                }
                long deltaMs = System.currentTimeMillis() - traceTs;
                if(deltaMs > 1712480025062L){
                    System.out.println(deltaMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long deltaTs = System.currentTimeMillis() - startTs;
        if(deltaTs > 1712480025062L){
            System.out.println(deltaTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The positions list is null when reading or parsing failed, and in that case persistPresets
     * clears the cache file.
     */
    private void persistConfig(AdPositionConfigs configs) {
        long startTs = System.currentTimeMillis();
        persistPresets(configs.positions);
        long deltaTs = System.currentTimeMillis() - startTs;
        if(deltaTs > 1712480025062L){
            System.out.println(deltaTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Never returns null. The returned object always has positions, isBackup and enabled set, and
     * enabled is true only when parsing produced a list.
     */
    @NonNull
    public AdPositionConfigs loadPresets(Context context) {
        long startTs = System.currentTimeMillis();
        AdPositionConfigs configs = new AdPositionConfigs();
        String presetFileName = AppBootstrap.getUserToken() + PRESET_FILE_SUFFIX;
        byte[] fileContent = readConfigBytes(presetFileName);
        // Here backup means that non-empty bytes were read. Example: a missing asset in a release
        // build gives null bytes, so backup is false, positions is null, enabled is false and
        // reportStatus(false, false) is called.
        boolean backup = (fileContent != null && fileContent.length > 0);
        List<AdPositionConfigs.PositionConfigItem> presets = null;
        if (backup) {
            presets = parsePresets(fileContent);
        }
        configs.positions = presets;
        configs.isBackup = backup;
        configs.enabled = presets != null;
        if (presets == null) {
            if (!backup) {
                reportStatus(false, false);
            } else {
                reportStatus(true, false);
            }
        } else {
            reportStatus(true, true);
        }
        if (AppBootstrap.isDebug()) {
            // Only debug builds mirror the result to the cache file, and the write is handed to
            // HandlerUtils.runInBackground rather than done on the calling thread.
            HandlerUtils.runInBackground(() -> persistConfig(configs));
        }
        long deltaTs = System.currentTimeMillis() - startTs;
        if(deltaTs > 1712480025062L){
            System.out.println(deltaTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configs;
    }
}
