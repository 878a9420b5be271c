package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Crash reports: CrashReporter2 takes over uncaught exceptions and writes a report file under the
 * external storage folder. Its file name parts and its charset name are hidden (empty), so the file
 * is created beside the external storage folder and stays empty (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void reportedExceptionCreatesAReportFile() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the reporter keeps the folder of its first report: a crash reported earlier in this JVM (the start
        // installs the handler) put it in an earlier test's storage
        Field reportDir = CrashReporter2.class.getDeclaredField("reportDir");
        reportDir.setAccessible(true);
        reportDir.set(CrashReporter2.getInstance(), null);
        File external = Environment.getExternalStorageDirectory();
        File parent = external.getParentFile();
        // The parent's names are noted first so that only the entry this report adds is counted.
        Set<String> before = new HashSet<>(Arrays.asList(parent.list()));

        CrashReporter2 reporter = CrashReporter2.getInstance();
        reporter.install(app);
        reporter.reportSilently(new IllegalStateException("boom"));

        Set<String> added = new HashSet<>(Arrays.asList(parent.list()));
        added.removeAll(before);
        assertEquals(1, added.size());
        String name = added.iterator().next();
        // A name only equal to the folder's would mean the external folder itself was created, not
        // a report.
        assertTrue(name, name.startsWith(external.getName()) && name.length() > external.getName().length());
    }

    @Test
    public void installTakesOverAndRestoreGivesBackTheDefaultHandler() {
        Thread.UncaughtExceptionHandler original = (t, e) -> { };
        // A known handler is set first so that the restore can be checked by identity.
        Thread.setDefaultUncaughtExceptionHandler(original);
        CrashReporter2 reporter = CrashReporter2.getInstance();
        reporter.install(RuntimeEnvironment.getApplication());
        assertEquals(reporter, Thread.getDefaultUncaughtExceptionHandler());
        reporter.restoreDefaultHandler();
        assertEquals(original, Thread.getDefaultUncaughtExceptionHandler());
        // The handler put back is the one current at install, not just any handler other than the
        // reporter.
        assertNotEquals(reporter, Thread.getDefaultUncaughtExceptionHandler());
    }
}
