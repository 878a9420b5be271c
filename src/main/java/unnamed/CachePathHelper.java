package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the media cache keeps a url's file: the finished file, the partial (".download") file and its
 * header file, named by the cache's {@link FileNameGenerator} in one directory under the app's cache dir.
 * {@link #getCachePath} gives the finished file when there is one, else the url itself; {@link #resolve}
 * gives the address to fetch a url from (the url itself: no local proxy runs here).
 */
public class CachePathHelper {

    private static final String TEMP_SUFFIX = ".download";
    private static final String HEADER_SUFFIX = ".header";

    private final File directory;
    private final FileNameGenerator fileNameGenerator;
    /**
     * Only stored and handed out here; it is 0 when the builder never set it.
     */
    private final long maxSize;

    private CachePathHelper(Builder builder) {
        this.directory = builder.directory;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.maxSize = builder.maxSize;
    }

    public File getDirectory() {
        return directory;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public File getCacheFile(String url) {
        return new File(directory, fileNameGenerator.generate(url));
    }

    public File getTempFile(String url) {
        return new File(directory, fileNameGenerator.generate(url) + TEMP_SUFFIX);
    }

    public File getHeaderFile(String url) {
        return new File(directory, fileNameGenerator.generate(url) + HEADER_SUFFIX);
    }

    public String getCachePath(String url) {
        File file = getCacheFile(url);
        // Only the finished file counts; a partial .download file does not. Without a finished
        // file the url itself is returned, so callers always get a playable path or address.
        return file.exists() ? file.getAbsolutePath() : url;
    }

    public String resolve(String url) {
        return url;
    }

    public static class Builder {
        private final File directory;
        /**
         * By default the file name is the url's hashCode, for example "a" gives "97". Two urls
         * with the same hash therefore share one file.
         */
        private FileNameGenerator fileNameGenerator = url -> String.valueOf(url.hashCode());
        private long maxSize;

        public Builder(Context context) {
            // A fixed subfolder of the app cache dir. Nothing is created on disk here.
            this.directory = new File(context.getCacheDir(), "video-cache");
        }

        public Builder setFileNameGenerator(FileNameGenerator generator) {
            this.fileNameGenerator = generator;
            return this;
        }

        public Builder setMaxSize(long maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public CachePathHelper build() {
            return new CachePathHelper(this);
        }
    }
}
