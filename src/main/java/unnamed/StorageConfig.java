/*
 * Supplies storage-related string constants and a set of directory paths. Every key and name
 * string comes from StringDecoder.decode and is evaluated once when its enclosing interface is
 * initialized. getReportDirName is the exception and decodes again on each call. StorageDirs keeps
 * four mutable static paths that all derive from rootPath: its static initializer builds them from
 * the external storage directory the first time StorageDirs is used, and useDocumentsRoot may
 * later rebuild all of them under a documents directory. Code that reads the paths before calling
 * useDocumentsRoot sees the external-storage versions.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface StorageConfig {

    /**
     * Interface fields are implicitly public static final, so these values are fixed once the
     * interface initializes and are shared by every implementer.
     */
    String storageKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});

    String storageKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});

    String storageKeyC = StringDecoder.decode(new byte[]{}, new byte[]{});

    String storageKeyD = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Joins every path segment built in StorageDirs.
     */
    String pathSeparator = Constants4.FILE_SEPARATOR;

    /**
     * Implementers may override this; the default builds a new decoded string on every call rather
     * than caching one.
     */
    default String getReportDirName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Holds thirty configuration key strings, each decoded once when ConfigKeys is first
     * initialized.
     */
    interface ConfigKeys {
        String configKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey13 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey14 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey15 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey16 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey17 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey18 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey19 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey20 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey21 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey22 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey23 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey24 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey25 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey26 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey27 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey28 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey29 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Holds twelve directory key strings, each decoded once when DirKeys is first initialized.
     */
    interface DirKeys {
        String dirKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String dirKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String dirKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String dirKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String dirKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String dirKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String dirKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String dirKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String dirKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String dirKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String dirKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String dirKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static class StorageDirs {
        /**
         * Public and non-final: useDocumentsRoot and any other code may reassign these paths after
         * the static initializer sets them.
         */
        public static String rootPath = Environment.getExternalStorageDirectory().getPath();

        public static String baseDir;

        public static String filesDir;

        public static String packageDir;

        public static String cacheDir;

        static {
            // Runs once, on first use of StorageDirs, after rootPath's initializer above, because
            // each path is built from an earlier one: baseDir from rootPath, and the other three
            // from baseDir.
            baseDir = rootPath + pathSeparator
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            filesDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
            // No separator is placed between the package name and the decoded suffix, so the
            // suffix joins directly onto the package name.
            packageDir = baseDir + pathSeparator + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
            cacheDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Without all-files access on Android 11+, the directories are rebuilt under the documents directory.
        @TargetApi(Build.VERSION_CODES.R)
        public static void useDocumentsRoot(Context context) {
            long $t = System.currentTimeMillis();
            // Both checks are needed: the app must target API 30 or higher and the device must run
            // it. The SDK_INT check also keeps isExternalStorageManager, added in API 30, from
            // being called on older devices.
            if(context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    // All four derived paths are rebuilt after rootPath changes because they were
                    // concatenated from the old root and would otherwise keep pointing under
                    // external storage.
                    rootPath = FileUtils2.getExternalOrInternalDir(context, Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                    baseDir = rootPath + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
                    filesDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
                    packageDir = baseDir + pathSeparator + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    cacheDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            long $loadTime = System.currentTimeMillis() - $t;
            if($loadTime > 1712480024801L) {
                System.out.println($loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
