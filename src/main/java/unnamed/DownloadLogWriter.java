/*
 * Appends timestamped log lines to a file under the public Downloads folder, but only when
 * DebugFlags is enabled. Each entry is written on one shared single-thread executor, so writes
 * from different callers run one after another. On Android Q and later the file is reached through
 * a MediaStore Uri, and its old content is copied back ahead of the new entry. On older versions
 * the file path is built directly and the entry is appended. Both paths keep the file under
 * MAX_FILE_SIZE.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日志写入-Download 目录下
 */
public class DownloadLogWriter {

    // 最大文件限制
    public static final long MAX_FILE_SIZE = 512 * 1024 * 1024; // 512M

    /**
     * Size, in chars, of the buffer used to copy existing content on the MediaStore path.
     */
    private static final int BUFFER_SIZE = 512 * 1024; // 512K

    /**
     * Created on first use by writeLogEntry, then reused for all later entries.
     */
    private static ExecutorService executor;

    /**
     * Contains the time this class was loaded, so one process keeps writing to the same file.
     */
    private static final String logFileName = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Relative to Downloads; the MediaStore path uses it as the folder, while the older path adds
     * the external storage root in front.
     */
    private static final String logDirPath;

    static {
        logDirPath = Environment.DIRECTORY_DOWNLOADS + File.separator + AppConstants6.appSetting44 + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取文件大小
     *
     * @param file 文件
     * @return 文件大小
     */
    private static long getFileSize(final File file) {
        // Returns -1 for a missing path or a directory, so the size check in writeLogEntry never
        // deletes it.
        if (!FileUtils.isFile(file)) return -1;
        return file.length();
    }

    private static String getTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        // Values with fewer than 13 digits are treated as seconds and scaled up, e.g. 1234567890
        // becomes 1234567890000; a normal millisecond value passes through unchanged.
        long timestamp = String.valueOf(currentTimeMillis).length() < 13 ? currentTimeMillis * 1000 : currentTimeMillis;
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(new Date(timestamp));
    }

    /**
     * 写入日志
     */
    public static void writeLog(String tag, String msg) {
        if (!DebugFlags.isEnabled()) {
            return;
        }
        String level = StringDecoder.decode(new byte[]{}, new byte[]{});
        writeLogEntry(level, tag, msg);
    }

    private static void writeLogEntry(String level, String tag, String msg) {
        // Lazily created; the first caller creates it.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri uri = MediaStoreHelper.findOrInsertDownload(logFileName, logFileName, logDirPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (uri != null) {
                    ContentResolver cr = AppHelper.getApplication().getContentResolver();
                    InputStreamReader reader = null;
                    OutputStreamWriter writer = null;
                    try {
                        InputStream inputStream = cr.openInputStream(uri);
                        // Old content is only read back when available() reports less than the
                        // limit; otherwise reader stays null and only the new entry is written.
                        if (inputStream != null && inputStream.available() < MAX_FILE_SIZE) {
                            reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // A failure here leaves writer null, and the whole entry is then skipped.
                        OutputStream os = cr.openOutputStream(uri);
                        BufferedOutputStream bos = new BufferedOutputStream(os);
                        writer = new OutputStreamWriter(bos, StandardCharsets.UTF_8);
                    } catch (Exception e) {
                    }

                    if (writer != null) {
                        String entry = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getTimestamp(), level, tag, msg);
                        try {
                            char[] buffer = new char[BUFFER_SIZE];
                            int count;
                            // Copies the previous content first so the new entry ends up after it.
                            if (reader != null) {
                                do {
                                    count = reader.read(buffer);
                                    if (count == -1) break;
                                    writer.write(buffer, 0, count);
                                } while (true);
                            }
                            writer.write(entry);
                        } catch (IOException e) {
                            // ignore
                        } finally {
                            // Closing the writer also flushes the buffered stream; the reader is
                            // closed afterwards.
                            try {
                                writer.close();
                            } catch (IOException e) {
                                // ignore
                            }
                            if (reader != null) {
                                try {
                                    reader.close();
                                } catch (IOException e) {
                                    // ignore
                                }
                            }
                        }
                    }
                }
            } else {
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + AppConstants6.appSetting44 + File.separator + logFileName);
                if (file.exists()) {
                    long fileSize = getFileSize(file);
                    // An oversized file is deleted before appending, so the entry starts a new
                    // file.
                    if (fileSize > MAX_FILE_SIZE) {
                        FileUtils.delete(file);
                    }
                }
                String entry = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getTimestamp(), level, tag, msg);
                // The true flag appends rather than overwrites.
                FileIOUtils.writeFileFromString(file, entry, true);
            }
        });
    }
}
