/*
 * Reports and clears an app's caches: Glide's memory and disk caches, and a folder inside the
 * application's cache directory whose path is getCacheDir() plus two decoded suffixes.
 * getCacheSize walks that folder with getFolderSize and turns the byte total into text with
 * formatSize, while clearCache removes the same path through the recursive deleteFile. Glide's
 * memory cache is cleared only from the main thread, and its disk cache is always cleared off it.
 * No state is shared between calls.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class CacheManager2 {

    /**
     * 格式化单位
     *
     * @param size 字节数
     */
    private static String formatSize(double size) {
        // Each tier divides by 1024 and stops at the first quotient below 1. For 1536 bytes,
        // kiloByte is 1.5 and megaByte is about 0.0015, so the result is "1.50" plus the decoded
        // unit suffix.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1024 bytes the raw double is used without rounding, so 500 gives "500.0"
            // followed by the suffix.
            return size + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Passing Double.toString gives BigDecimal the short decimal form rather than the full
            // binary value, and setScale(2, HALF_UP) then rounds to two places.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // There is no tier above this one, so 1024 or more of this unit is still shown in it.
        BigDecimal result4 = new BigDecimal(teraBytes);

        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 取得文件夹大小
     *
     * @param f 文件
     */
    private long getFolderSize(File f) throws Exception {
        // Only regular file lengths are added, across all nested directories. listFiles returns
        // null for a missing path or a non-directory, which leaves the total at 0.
        long size = 0;
        try {
            File[] flist = f.listFiles();
            if (flist != null) {

                for (File file : flist) {
                    if (file.isDirectory()) {
                        size = size + getFolderSize(file);
                    } else {
                        size = size + file.length();
                    }

                }
            }


        } catch (Exception e) {
            // An exception ends the scan, and the size counted up to that point is returned.
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 递归删除文件夹
     *
     * @param deleteThisPath 删除路径
     * @param isRoot         是否删除该路径本身
     */
    private boolean deleteFile(String deleteThisPath,
                               boolean isRoot) {
        try {
            File file = new File(deleteThisPath);
            // Children are deleted first with isRoot true, so each subtree is emptied before its
            // parent is checked.
            if (file.isDirectory()) {
                //获取子文件夹
                File[] files = file.listFiles();
                //递归删除子件夹
                for (File listFile : files) {
                    deleteFile(listFile.getAbsolutePath(), true);
                }
            }
            // With isRoot false the contents are removed but the given directory itself is kept.
            if (isRoot) {
                //删除文件，或已经清空的文件夹
                if (!file.isDirectory()) {
                    file.delete();
                } else if (file.listFiles().length == 0) {
                    file.delete();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * 清理内存缓存（仅在主线程执行）
     */
    public boolean clearMemoryCache(Application application) {
        try {
            // Glide's clearMemory must run on the main thread. From any other thread this returns
            // false without clearing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(application).clearMemory();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 清理磁盘缓存
     */
    public boolean clearDiskCache2(Application application) {
        try {
            // clearDiskCache must not block the main thread, so it moves to a new thread, and true
            // is returned before the clearing finishes.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(application).clearDiskCache();
                    }
                }).start();

            } else {
                Glide.get(application).clearDiskCache();
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 删除缓存目录下的缓存文件夹
     */
    public boolean clearCache(Application application) {
        // This builds the same path that getCacheSize measures, so the size it reports is what
        // gets deleted.
        return deleteFile(application.getCacheDir() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public String getCacheSize(Application application) {
        try {
            return formatSize(getFolderSize(new File(application.getCacheDir() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When an exception occurs, this decoded fallback text is returned in place of a size.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
