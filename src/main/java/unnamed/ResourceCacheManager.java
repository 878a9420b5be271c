/*
 * Lazily created singleton that queues URL downloads into a disk cache. preload hands work to one
 * single-thread executor. That work skips URLs already on disk, records a ResourceDownloader keyed
 * by URL and starts it on a second executor. pauseAll and resume toggle cacheEnabled and cancel or
 * restart tasks, while remove, removeAndGetPath and clearAll cancel tasks and drop them. The map
 * and the flag are changed only under the instance lock.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ResourceCacheManager {
    private static ResourceCacheManager instance;
    /**
     * 2 * 1024 * 1024 = 2097152 bytes, the size a temp file needs to count as cached.
     */
    public final int maxCacheBytes = 2 * 1024 * 1024;
    private final String cacheSubDir = StringDecoder.decode(new byte[]{}, new byte[]{});
    private ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
    /**
     * taskExecutor runs preloadUrl, so preload returns at once; ioExecutor runs the downloads one
     * at a time.
     */
    private ExecutorService taskExecutor = Executors.newSingleThreadExecutor();
    /**
     * Insertion order is kept, so resume restarts tasks in the order they were added.
     */
    private LinkedHashMap<String, ResourceDownloader> cacheEntries = new LinkedHashMap<>();
    private CachePathHelper cachePaths;
    private boolean cacheEnabled = true;

    private ResourceCacheManager(Context context) {
        cachePaths = DiskCacheManager.getCache(context);
    }

    /**
     * The first call builds the instance from the application context; later calls return the same
     * instance.
     */
    public static ResourceCacheManager getInstance() {
        if (instance == null) {
            synchronized (ResourceCacheManager.class) {
                if (instance == null) {
                    instance = new ResourceCacheManager(AppHelper.getApplication());
                }
            }
        }
        return instance;
    }

    private boolean isCached(String url) {
        File hashFile = cachePaths.getCacheFile(url);
        if (hashFile.exists()) {
            // A final file under 1 KB, or a directory, is deleted and counted as missing; for
            // example, an 800-byte file is removed and downloaded again.
            if (hashFile.length() < 1024 || hashFile.isDirectory()) {
                hashFile.delete();
                return false;
            }
            return true;
        }
        hashFile = cachePaths.getTempFile(url);
        if (hashFile.exists()) {
            // A temp file counts as cached only at 2 MiB or more; a 1.5 MiB temp file returns
            // false and is downloaded again.
            if (hashFile.length() < maxCacheBytes) {
                return false;
            }
            return true;
        }
        return false;
    }

    private synchronized void preloadUrl(String url, int slotId) {
        if (isCached(url)) {
            return;
        }
        ResourceDownloader downloadTask = new ResourceDownloader();
        downloadTask.url = url;
        downloadTask.slotIndex = slotId;
        downloadTask.urlResolver = cachePaths;
        String downloadKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        // put replaces any earlier entry for the same URL.
        cacheEntries.put(url, downloadTask);
        // While paused, the task is still recorded, so resume can start it later.
        if (cacheEnabled) {
            downloadTask.start(ioExecutor);
        }
    }

    public String getCachePath(String url) {
        return cachePaths.getCachePath(url);
    }

    public synchronized void resume() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        cacheEnabled = true;
        for (Map.Entry<String, ResourceDownloader> entry : cacheEntries.entrySet()) {
            ResourceDownloader downloadTask = entry.getValue();
            // Tasks whose files now count as cached are not restarted.
            if (!isCached(downloadTask.url)) {
                downloadTask.start(ioExecutor);
            }
        }
    }

    public void preload(String url, int slotId) {
        taskExecutor.execute(() -> preloadUrl(url, slotId));
    }

    public synchronized void clearAll() {
        for (Iterator<Map.Entry<String, ResourceDownloader>> it = cacheEntries.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ResourceDownloader> entry = it.next();
            ResourceDownloader task = entry.getValue();
            task.cancel();
            // Removing through the iterator lets entries be dropped during the loop without a
            // ConcurrentModificationException.
            it.remove();
        }
    }

    public synchronized void pauseAll() {
        DebugLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cacheEnabled = false;
        for (Map.Entry<String, ResourceDownloader> entry : cacheEntries.entrySet()) {
            ResourceDownloader downloadTask = entry.getValue();
            // Tasks are cancelled but kept in the map, which is what lets resume restart them.
            downloadTask.cancel();
        }
    }

    public synchronized void remove(String url) {
        ResourceDownloader task = cacheEntries.get(url);
        if (task != null) {
            task.cancel();
            cacheEntries.remove(url);
        }
    }

    public synchronized String removeAndGetPath(String url) {
        ResourceDownloader task = cacheEntries.get(url);
        if (task != null) {
            task.cancel();
            cacheEntries.remove(url);
        }
        // A path is returned even when no task existed or no file is on disk.
        return cachePaths.getCachePath(url);
    }
}
