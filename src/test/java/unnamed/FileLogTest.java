package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * File log: FileLogger writes a crash text to a new log file under the external storage folder. The
 * folder and file name parts and the writer's charset name are hidden (empty), so the file is created
 * and stays empty (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class FileLogTest {

    private static List<File> files(File dir) {
        List<File> out = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children != null) {
            for (File f : children) {
                if (f.isDirectory()) {
                    out.addAll(files(f));
                } else {
                    out.add(f);
                }
            }
        }
        return out;
    }

    @Test
    public void logToStorageCreatesALogFile() {
        File external = Environment.getExternalStorageDirectory();
        int before = files(external).size();
        FileLogger.logToStorage(FileLogger.getInstance(), "version\ncrash type\nstack");
        List<File> after = files(external);
        assertEquals(before + 1, after.size());
        boolean named = false;
        for (File f : after) {
            named |= f.getName().matches("\\d{13}");
        }
        assertTrue(named);
    }

    @Test
    public void deleteRecursiveRemovesAFolderWithANonEmptySubfolder() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "old-logs");
        File sub = new File(dir, "2024");
        assertTrue(sub.mkdirs());
        Files.write(new File(sub, "log.txt").toPath(), new byte[]{1});
        assertTrue(FileUtils2.deleteRecursive(dir.getPath()));
        assertFalse(dir.exists());
    }
}
