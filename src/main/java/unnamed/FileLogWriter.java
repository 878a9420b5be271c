/*
 * Appends text lines to a log file on a background IO thread and keeps the file under a fixed size
 * cap. Each FileLogWriter is bound to one file name when it is constructed. Each appendLine call
 * schedules its own ThreadUtils task, so the call returns before the write happens. The task gets
 * the Application from the AppConfig3 module through ServiceLocator, builds the path under a log
 * directory, deletes the file once it is over the cap, then appends the line. The cancel, failure
 * and success callbacks leave the file alone, so a failed write is neither retried nor reported.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

public class FileLogWriter {
    /**
     * 268435456 bytes is 2^28, that is 256 MiB. doInBackground repeats this value as a literal in
     * its size check, so change both together.
     */
    private static final long maxFileSize = 268435456;
    private static final String logDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String fileName;

    /**
     * A null or empty name is replaced by a fixed default name; any other value is kept as given.
     */
    public FileLogWriter(@Nullable String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            this.fileName = fileName;
        }
    }

    /**
     * Static accessor that lets the anonymous IO task in appendLine read the private fileName of
     * the enclosing writer.
     */
    public static String getFileName(FileLogWriter fileLogWriter) {
        long startTime = System.currentTimeMillis();
        String str = fileLogWriter.fileName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024845L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns right after scheduling. The line is written later on an IO thread, and nothing tells
     * the caller whether the write succeeded.
     */
    public void appendLine(String line) {
        long startTime = System.currentTimeMillis();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public void onCancel() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024845L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFail(Throwable th) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024845L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object obj) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024845L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public Object doInBackground() throws Throwable {
                long startTime = System.currentTimeMillis();
                Application application = ServiceLocator.getModule(AppConfig3.class).getApplication();
                // Without an Application there is no directory to write into, so the line is
                // dropped, not queued.
                if (application == null) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480024845L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                // The directory comes from FileUtils2.getExternalOrInternalDir for the
                // application, and the file inside it is named by fileName. Writers that share a
                // name therefore write to the same file.
                File file = new File(FileUtils2.getExternalOrInternalDir(application, StringDecoder.decode(new byte[]{}, new byte[]{})), FileLogWriter.getFileName(FileLogWriter.this));
                long fileSizeRecursive = FileUtils2.getFileSizeRecursive(file);
                // Rotation is a plain delete: once the file is over 256 MiB, all its contents are
                // lost and the append below starts a new file. The size is measured before the
                // write, so the file can pass the cap by one line. Example: at 268435457 bytes the
                // file is removed; at exactly 268435456 bytes it is kept.
                if (file.exists() && fileSizeRecursive > 268435456L) {
                    FileUtils2.deleteFile(file.getPath());
                }
                // The true flag appends instead of overwriting, and the added newline keeps each
                // call on its own line.
                FileIOUtils.writeFileFromString(file, line + "\n", true);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024845L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024845L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
