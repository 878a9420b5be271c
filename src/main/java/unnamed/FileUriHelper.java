/*
 * Builds file Uris and attaches them to Intents in a way that depends on the Android version.
 * Below Android N (API 24) a plain file Uri is used; from N on, a FileProvider content Uri is used
 * along with URI grant flags. getFileUri forms the provider authority from the package name plus a
 * fixed suffix, so a FileProvider with that authority must be declared in the manifest.
 * createFileIfAbsent prepares the target file on disk before a Uri is built for it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件Uri工具类
 */
public class FileUriHelper {
    /**
     * The private constructor keeps this a holder of static helpers only.
     */
    private FileUriHelper() {
    }

    /**
     * 获取当前文件的Uri
     */
    public static Uri getFileUri(Context context, File file) {
        String name = context.getPackageName();
        String suffix = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // The authority is the package name followed by the decoded suffix.
        // FileProvider.getUriForFile throws if the file lies outside the provider's configured
        // paths.
        name = name + suffix;
        return FileProvider.getUriForFile(context, name, file);
    }

    /**
     * 文件转Uri适配
     *
     * @return uri
     */
    public static Uri getUriCompat(Context ctx, File file) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        } else {
            return getFileUri(ctx, file);
        }
    }

    /**
     * 创建文件
     *
     * @param folder file parent
     * @param fileName file name
     *
     * @return creat file
     */
    public static File createFileIfAbsent(String folder, String fileName) {
        String parentFolder = folder;
        String separator = File.separator;
        String newPath = parentFolder + separator + fileName;
        File file = new File(newPath);
        // An existing file is returned untouched; only a missing file triggers directory and file
        // creation.
        if (!file.exists()) {
            try {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // A failure here is only printed, so the returned File does not prove that the
                // file exists.
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 给Intent设置Data和Type
     *
     * @param intent which will hold the data
     * @param type which type of the data
     * @param data uri of the data
     * @param writable add write Flag
     */
    public static void setIntentDataWithFlags(Intent intent, String type, Uri data,
                                              boolean writable) {
        // Grant flags matter only for content Uris, which are used from API 24 on; write access is
        // added only when requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writable) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        intent.setDataAndType(data, type);
    }

    /**
     * Intent添加Uri FLAGS
     *
     * @param intent which will hold the data
     *
     * @param writable add write Flag
     */
    public static void addUriFlags(Intent intent, boolean writable) {
        // Applies the same flag rule as setIntentDataWithFlags without touching the data or type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writable) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }

    /**
     * 判断SDK版本，获取对应的file uri
     */
    public static void setFileIntentData(Context ctx, Intent intent, String type,
                                         File returnFile,
                                         boolean writable) {
        // Builds the Uri itself, so callers pass only the File and need not choose the scheme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = getFileUri(ctx, returnFile);
            intent.setDataAndType(contentUri, type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writable) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            Uri uri = Uri.fromFile(returnFile);
            intent.setDataAndType(uri, type);
        }
    }
}
