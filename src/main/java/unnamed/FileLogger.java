/*
 * Writes debug crash reports to a new timestamped log file. On Android Q and later the file goes
 * through MediaStore into Downloads; on earlier versions it goes straight to external storage.
 * reportLog registers a crash callback with CrashHelper. When DebugFlags.isDebug() is true, that
 * callback joins the version name, crash type and error into text and sends it to the writer that
 * matches the SDK level. The single shared instance comes from InstanceHolder, and write failures
 * are swallowed.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;

public class FileLogger {

    private static final int BUFFER_SIZE = 512 * 1024;

    /**
     * Returns the instance built when InstanceHolder is first loaded.
     */
    public static FileLogger getInstance() {
        return FileLogger.InstanceHolder.get();
    }

    public static void logToStorage(FileLogger logger, String s) {
        logger.writeToExternalStorage(s);
    }

    /**
     * A null message writes nothing. Otherwise it writes a prefix, the current date, a line
     * separator and the message, then flushes. It leaves the writer open, so the caller owns
     * closing the stream.
     */
    private void writeLog(OutputStream out, String message) throws IOException {
        if (message == null) {
            return;
        }
        String lineSeparator = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Falls back to "\n" when the property is not set.
        if (lineSeparator == null) {
            lineSeparator = "\n";
        }
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(out, StringDecoder.decode(new byte[]{}, new byte[]{}));
        outputStreamWriter.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
        outputStreamWriter.write(new Date().toString());
        outputStreamWriter.write(lineSeparator);
        outputStreamWriter.write(message);
        outputStreamWriter.flush();
    }

    public static void logToDownloads(FileLogger logger, String s) {
        logger.writeToDownloads(s);
    }

    private void writeToExternalStorage(String message) {
        // Any failure, including file creation, is caught below and silently ignored.
        try {
            // The current time in milliseconds is part of the name, so each call normally creates
            // its own file rather than adding to an earlier one.
            String fileName = Environment.getExternalStorageDirectory() + File.separator + AppConstants6.appSetting44 + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}) + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
            File file = new File(fileName);
            // Creates the file and its missing parent directories before the stream opens it.
            FileUtils.createOrExistsFile(file);
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);//如果是false，那么就变成不追加了，每次启动都会清空之前的，只会保留本次log
            // replaceAll treats its first argument as a regular expression, and every match
            // becomes a newline before writing.
            writeLog(fileOutputStream, message.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n"));
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception exception) {
        }
    }

    /**
     * Only reachable on API 29 or later, because reportLog checks SDK_INT before calling it.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void writeToDownloads(String content) {
        // A relative path under Downloads, as MediaStore expects, rather than an absolute file
        // path.
        String path = Environment.DIRECTORY_DOWNLOADS + File.separator + AppConstants6.appSetting44 + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
        String fileName = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // A null Uri means no entry could be found or created, and nothing is written.
            Uri uriFile = MediaStoreHelper.findOrInsertDownload(fileName, fileName, path, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (uriFile != null) {
                ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
                OutputStreamWriter osw = null;
                try {
                    // UTF-8 is set explicitly here.
                    osw = new OutputStreamWriter(new BufferedOutputStream(contentResolver.openOutputStream(uriFile)), StandardCharsets.UTF_8);
                    osw.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    osw.write(new Date().toString());
                    // Always "\n" here, unlike writeLog, which uses the system line separator.
                    osw.write("\n");
                    osw.write(content);
                    osw.flush();
                } catch (IOException ioException) {
                } finally {
                    // Closing in finally releases the MediaStore stream even when a write throws.
                    try {
                        if (osw != null) {
                            osw.close();
                        }
                    } catch (IOException ignore) {
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public void reportLog(String reportKey, String appChannel, String errorLogUrl) {
        // Passes the channel id, device model, app channel, error-log URL and debug flag along
        // with a callback that CrashHelper invokes per crash.
        CrashHelper.initCrashReport(AppHelper.getApplication(), reportKey, DeviceInfo3.getChannelId(AppHelper.getApplication()),
                android.os.Build.MODEL, appChannel, errorLogUrl, DebugFlags.isDebug(),
                (v, versionName, crashType, err) -> {
                    // Crash text is saved to a file only in debug builds; otherwise the callback
                    // does nothing.
                    if (DebugFlags.isDebug()) {
                        String content = versionName + "\n" + crashType + "\n" + err + "\n";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            FileLogger.logToDownloads(FileLogger.this, content);
                        } else {
                            FileLogger.logToStorage(FileLogger.this, content);
                        }
                    }
                    // The callback's interface requires a return value, and nothing uses it here.
                    return null;
                });
    }

    /**
     * Loading the holder class only on first get() defers creating the instance, and JVM class
     * initialization makes that creation thread-safe.
     */
    public static class InstanceHolder {
        private final static FileLogger instance = new FileLogger();

        private InstanceHolder() {
        }

        public static FileLogger get() {
            return instance;
        }
    }


}
