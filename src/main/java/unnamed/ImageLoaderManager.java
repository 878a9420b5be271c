package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * ImageLoader相关
 */
public class ImageLoaderManager {

    /** 默认配置 **/
    private static final AdConfig6 config = new AdConfig6.Builder()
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
        final ImageLoaderOptions options = new ImageLoaderOptions.Builder(context)
                .diskCache(new FileNameDiskCache(new File(((StorageConfig.StorageDirs) null).filesDir), null, new FileNameGenerator2() {
                    @Override
                    public String generate(final String url) {
                        final long generateStart = System.currentTimeMillis();
                        String result = null;
                        if (url == null || TextUtils.isEmpty(url)) {
                            result = ilI1.iIiil1(new byte[]{}, new byte[]{});
                            final long elapsed = System.currentTimeMillis() - generateStart;
                            if (elapsed > 1712480024823L) {
                                System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                        final Uri uri = Uri.parse(url);
                        final String lastPathSegment = uri.getLastPathSegment();
                        if (lastPathSegment != null) {
                            final String extension = FileUtils2.getExtensionOrName(lastPathSegment);
                            if (extension != null && !extension.equals(lastPathSegment)) {
                                result = super.generate(url) + ilI1.iIiil1(new byte[]{}, new byte[]{}) + lastPathSegment;
                                final long elapsed = System.currentTimeMillis() - generateStart;
                                if (elapsed > 1712480024823L) {
                                    System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                                }
                                return result;
                            }
                        }
                        result = super.generate(url) + ilI1.iIiil1(new byte[]{}, new byte[]{});
                        final long elapsed = System.currentTimeMillis() - generateStart;
                        if (elapsed > 1712480024823L) {
                            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                }))
                .streamFetcher(new StreamFetcher(context) {
                    @Override
                    public InputStream getStream(final String uri, final Object extra) throws IOException {
                        final long fetchStart = System.currentTimeMillis();
                        InputStream stream;
                        try {
                            stream = super.getStream(uri, extra);
                        } catch (final IOException e) {
                            final long elapsed = System.currentTimeMillis() - fetchStart;
                            if (elapsed > 1712480024823L) {
                                System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                            }
                            return null;
                        }
                        final long elapsed = System.currentTimeMillis() - fetchStart;
                        if (elapsed > 1712480024823L) {
                            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                        }
                        return stream;
                    }
                })
                .build();
        ImageLoader.getInstance().init(options);
        FileUtils2.ensureDirWithFile(((StorageConfig.StorageDirs) null).filesDir);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024823L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断当前app是否拥有两项所需权限
     */
    private static boolean hasRequiredPermissions() {
        final long startTime = System.currentTimeMillis();
        final boolean granted = ContextCompat.checkSelfPermission(AppContextHolder2.getContext(), ilI1.iIiil1(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AppContextHolder2.getContext(), ilI1.iIiil1(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024823L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return granted;
    }

    /**
     * 获取配置信息
     */
    public static AdConfig6 getConfig() {
        final long startTime = System.currentTimeMillis();
        final AdConfig6 result = config;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024823L) {
            System.out.println(elapsed + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
