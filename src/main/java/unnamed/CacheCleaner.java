/*
 * Walks the app's cache directory recursively and deletes plain files last modified more than
 * seven days before now, through one shared instance.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Clears stale files from the app's cache folder at start: files not touched for a week.
 */
public class CacheCleaner {
    /**
     * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000, computed in long
     * arithmetic because of the 7L.
     */
    private static final long MAX_AGE_MS = 7L * 24 * 60 * 60 * 1000;
    private static final CacheCleaner instance = new CacheCleaner();

    public static CacheCleaner getInstance() {
        return instance;
    }

    public void clean() {
        Context context = AppHelper.getApplication();
        if (context == null) {
            return;
        }
        deleteOlderThan(context.getCacheDir(), System.currentTimeMillis() - MAX_AGE_MS);
    }

    private static void deleteOlderThan(File dir, long cutoff) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Directories are recursed into but never deleted, even after they have been emptied.
            if (file.isDirectory()) {
                deleteOlderThan(file, cutoff);
            } else if (file.lastModified() < cutoff) {
                file.delete();
            }
        }
    }
}
