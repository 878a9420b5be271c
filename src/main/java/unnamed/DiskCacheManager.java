/*
 * Lazily builds and holds one process-wide CachePathHelper, then answers whether a URL's resource
 * and header files both exist on disk and whether the cache directory can be used. Each static
 * entry point calls getCache first, so the first Context passed in decides how the helper is
 * built. The helper is built with a 512 MiB size cap and with names produced by
 * UrlFileNameGenerator. That generator keys each URL by its MD5 hex digest and appends the
 * extension read from the URL after any query string is cut off.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class DiskCacheManager {
    /**
     * Set by the first getCache call and never replaced afterwards, so later Context arguments
     * have no effect on it.
     */
    private static CachePathHelper instance;

    private DiskCacheManager() {
    }

    public static CachePathHelper getCache(Context context) {
        if (instance == null) {
            instance = buildCache(context);
        }
        return instance;
    }

    public static boolean isCached(Context context, String url) {
        getCache(context);
        // The getCache call above matters only for its side effect: these lines read the field
        // directly and would meet a null instance without it.
        String resPath = instance.getCacheFile(url).getAbsolutePath();
        String headerPath = instance.getHeaderFile(url).getAbsolutePath();
        // A URL counts as cached only when both the body file and its header file are present; if
        // either is missing, the result is false.
        return FileUtils4.exists(resPath) && FileUtils4.exists(headerPath);
    }

    public static boolean isCacheReady(Context context) {
        getCache(context);
        File directory = instance.getDirectory();
        return FileUtils4.isDirectoryUsable(directory);
    }

    private static CachePathHelper buildCache(Context context) {
        // The size cap is 512 * 1024 * 1024 = 536,870,912 bytes.
        return new CachePathHelper.Builder(context)
                .setFileNameGenerator(new UrlFileNameGenerator())
                .setMaxSize(512L * 1024 * 1024)
                .build();
    }

    public static class UrlFileNameGenerator implements FileNameGenerator {
        private static final int MAX_DEPTH = 4;

        private String baseName(String url) {
            String base = "";
            int dotIndex = url.lastIndexOf('.');
            int lastSlash = url.lastIndexOf('/');
            int lastParam = url.lastIndexOf('?');
            try {
                if (lastParam != -1) {
                    url = url.substring(0, lastParam);
                    dotIndex = url.lastIndexOf('.');
                    lastSlash = url.lastIndexOf('/');
                }
                if (dotIndex != -1 && dotIndex > lastSlash) {
                    base = url.substring(lastSlash + 1, dotIndex);
                }
            } catch (Exception e) { e.printStackTrace(); }
            return base;
        }

        private String extension(String url) {
            String extension = "";
            int dotIndex = url.lastIndexOf('.');
            int lastSlash = url.lastIndexOf('/');
            int lastParam = url.lastIndexOf('?');
            try {
                if (lastParam != -1) {
                    url = url.substring(0, lastParam);
                    dotIndex = url.lastIndexOf('.');
                    lastSlash = url.lastIndexOf('/');
                }
                if (dotIndex != -1 && dotIndex > lastSlash) {
                    extension = url.substring(dotIndex + 1, url.length());
                }
            } catch (Exception e) { e.printStackTrace(); }
            return extension;
        }

        @Override
        public String generate(String url) {
            String ext = extension(url);
            // The digest covers the whole URL, query included, so the same path with different
            // query strings maps to different files.
            String base = Md5Utils.md5Hex(url);
            // Without an extension the name is the bare digest; otherwise it is the digest, then a
            // string from StringDecoder, then the extension.
            return !TextUtils.isEmpty(ext) ? base +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + ext : base;
        }
    }
}
