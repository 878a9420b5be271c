/*
 * Maps an ad's key to a file inside a cache subdirectory, using external cache storage when
 * available and internal cache otherwise. getDir and getFile each call prepareDir, which queues
 * background deletion of the plain files in that directory other than the name about to be
 * returned. They then create the directory and return a File for that name, without creating the
 * file itself. getDir builds the name with fileNameOf, and getFile with dirNameOf.
 */
package unnamed;

import java.io.File;

public class CacheFileProvider extends CacheDirBase {
    private final String cacheSubDir;

    public CacheFileProvider(String cacheSubDir) {
        this.cacheSubDir = cacheSubDir;
    }

    public static String dirNameOf(String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
    }

    // Returns the cache directory and deletes, in the background, every file in it except keepName.
    private File prepareDir(final String keepName) {
        final File dir = getCacheDir2(cacheSubDir);
        AsyncTaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                File[] files = dir.listFiles();
                // listFiles returns null when the directory cannot be read, or when it does not
                // exist yet because mkdirs can run after this task is queued.
                if (files != null) {
                    for (File file : files) {
                        // Subdirectories are left in place.
                        if (!file.isDirectory() && !file.getName().equals(keepName)) {
                            file.delete();
                        }
                    }
                }
            }
        });
        return dir;
    }

    public static String fileNameOf(String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
    }

    public static File getCacheDir2(String subDir) {
        File externalCacheDir = AppHelper.getApplication().getExternalCacheDir();
        File cacheRoot = externalCacheDir == null ? AppHelper.getApplication().getCacheDir() : externalCacheDir;

        return new File(cacheRoot.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}), subDir);
    }

    @Override
    public File getDir(AdInfo4 adInfo) {
        File dir = prepareDir(fileNameOf(adInfo.getKey()));
        dir.mkdirs();
        return new File(dir, fileNameOf(adInfo.getKey()));
    }

    @Override
    public File getFile(AdInfo4 adInfo) {
        File dir = prepareDir(dirNameOf(adInfo.getKey()));
        dir.mkdirs();
        return new File(dir, dirNameOf(adInfo.getKey()));
    }
}
