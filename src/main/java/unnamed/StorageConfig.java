package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface StorageConfig {

    String storageKeyA = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String storageKeyB = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String storageKeyC = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String storageKeyD = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String pathSeparator = Constants4.FILE_SEPARATOR;

    interface ConfigKeys {
        String configKey01 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey02 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey03 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey04 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey05 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey06 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey07 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey08 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey09 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey10 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey11 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey12 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey13 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey14 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey15 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey16 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey17 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey18 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey19 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey20 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey21 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey22 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey23 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey24 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey25 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey26 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey27 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey28 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey29 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String configKey30 = StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    interface DirKeys {
        String dirKey01 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String dirKey02 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String dirKey03 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String dirKey04 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String dirKey05 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String dirKey06 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String dirKey07 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String dirKey08 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String dirKey09 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String dirKey10 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String dirKey11 = StringCipher.decrypt(new byte[]{}, new byte[]{});

        String dirKey12 = StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    public static class StorageDirs {
        public static String rootPath = Environment.getExternalStorageDirectory().getPath();

        public static String baseDir;

        public static String filesDir;

        public static String packageDir;

        public static String cacheDir;

        static {
            baseDir = rootPath + pathSeparator
                    + StringCipher.decrypt(new byte[]{}, new byte[]{});
            filesDir = baseDir + pathSeparator + StringCipher.decrypt(new byte[]{}, new byte[]{});
            packageDir = baseDir + pathSeparator + AppUtils.getAppPackageName() + StringCipher.decrypt(new byte[]{}, new byte[]{});
            cacheDir = baseDir + pathSeparator + StringCipher.decrypt(new byte[]{}, new byte[]{});
        }

        // Without all-files access on Android 11+, the directories are rebuilt under the documents directory.
        @TargetApi(Build.VERSION_CODES.R)
        public static void useDocumentsRoot(Context context) {
            long $t = System.currentTimeMillis();
            if(context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    rootPath = FileUtils2.getExternalOrInternalDir(context, Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                    baseDir = rootPath + pathSeparator + StringCipher.decrypt(new byte[]{}, new byte[]{});
                    filesDir = baseDir + pathSeparator + StringCipher.decrypt(new byte[]{}, new byte[]{});
                    packageDir = baseDir + pathSeparator + AppUtils.getAppPackageName() + StringCipher.decrypt(new byte[]{}, new byte[]{});
                    cacheDir = baseDir + pathSeparator + StringCipher.decrypt(new byte[]{}, new byte[]{});
                }
            }
            long $loadTime = System.currentTimeMillis() - $t;
            if($loadTime > 1712480024801L) {
                System.out.println($loadTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }
}
