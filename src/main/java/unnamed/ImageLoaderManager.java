/*
 * Sets up the Universal Image Loader singleton with a disk cache whose file names are built from
 * an MD5 of the URL, and with a downloader that turns fetch failures into a null stream.
 * initImageLoader has to run before images are loaded, because ImageLoader.getInstance().init is
 * what installs this configuration. getConfig returns one shared DisplayImageOptions that caches
 * both in memory and on disk. hasRequiredPermissions checks two runtime permissions against the
 * Context from AppContextHolder2.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * ImageLoader相关
 */
public class ImageLoaderManager {

    /** 默认配置 **/
    private static final DisplayImageOptions config = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    /**
     * 初始化ImageLoader
     *
     * @param context 上下文
     */
    public static void initImageLoader(final Context context) {
        final long startTime = System.currentTimeMillis();
        // The Builder gets context so it can fill defaults for every setting not set here; only
        // the disk cache and the downloader are overridden.
        final ImageLoaderConfiguration options = new ImageLoaderConfiguration.Builder(context)
                .diskCache(new UnlimitedDiskCache(new File(((StorageConfig.StorageDirs) null).filesDir), null, new Md5FileNameGenerator() {
                    // super.generate hashes the whole URL with MD5, so two URLs that share a last
                    // path segment still map to different cache files.
                    @Override
                    public String generate(final String url) {
                        final long generateStart = System.currentTimeMillis();
                        String result = null;
                        // A null or empty URL skips hashing and gets a fixed name.
                        if (url == null || TextUtils.isEmpty(url)) {
                            result = StringDecoder.decode(new byte[]{}, new byte[]{});
                            final long elapsed = System.currentTimeMillis() - generateStart;
                            if (elapsed > 1712480024823L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                        // The last path segment is appended only when
                        // FileUtils2.getExtensionOrName returns something other than the segment
                        // itself. Otherwise, or when the URL has no path segment, the name falls
                        // through to the hash plus a fixed suffix below.
                        final Uri uri = Uri.parse(url);
                        final String lastPathSegment = uri.getLastPathSegment();
                        if (lastPathSegment != null) {
                            final String extension = FileUtils2.getExtensionOrName(lastPathSegment);
                            if (extension != null && !extension.equals(lastPathSegment)) {
                                result = super.generate(url) + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastPathSegment;
                                final long elapsed = System.currentTimeMillis() - generateStart;
                                if (elapsed > 1712480024823L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return result;
                            }
                        }
                        result = super.generate(url) + StringDecoder.decode(new byte[]{}, new byte[]{});
                        final long elapsed = System.currentTimeMillis() - generateStart;
                        if (elapsed > 1712480024823L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                }))
                .imageDownloader(new BaseImageDownloader(context) {
                    @Override
                    public InputStream getStream(final String uri, final Object extra) throws IOException {
                        final long fetchStart = System.currentTimeMillis();
                        InputStream stream;
                        // An IOException from the parent fetch is caught and null is returned, so
                        // a failed download reaches the loader as a missing stream rather than a
                        // thrown exception.
                        try {
                            stream = super.getStream(uri, extra);
                        } catch (final IOException e) {
                            final long elapsed = System.currentTimeMillis() - fetchStart;
                            if (elapsed > 1712480024823L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return null;
                        }
                        final long elapsed = System.currentTimeMillis() - fetchStart;
                        if (elapsed > 1712480024823L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return stream;
                    }
                })
                .build();
        // Installs the configuration on the process-wide singleton; later loads use this disk
        // cache and downloader.
        ImageLoader.getInstance().init(options);
        FileUtils2.getOrCreateDirWithFile(((StorageConfig.StorageDirs) null).filesDir);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024823L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断当前app是否拥有两项所需权限
     */
    private static boolean hasRequiredPermissions() {
        final long startTime = System.currentTimeMillis();
        // Both checks use the application Context from AppContextHolder2, not a caller's Context.
        // With &&, the second permission is checked only when the first one is granted.
        final boolean granted = ContextCompat.checkSelfPermission(AppContextHolder2.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AppContextHolder2.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024823L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return granted;
    }

    /**
     * 获取配置信息
     */
    public static DisplayImageOptions getConfig() {
        final long startTime = System.currentTimeMillis();
        // Every call returns the same shared instance; callers that need different options can
        // start from DisplayImageOptions.Builder.cloneFrom with this value.
        final DisplayImageOptions result = config;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024823L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
