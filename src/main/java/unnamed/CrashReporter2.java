/*
 * Installs itself as the process-wide default uncaught exception handler and turns a Throwable
 * into a key=value report file. install saves the previous handler and stores the Context.
 * handleException then fills the shared properties with package, Build, storage and memory data,
 * custom data and the stack trace, writes them through writeProperties to a time-stamped file
 * under external storage, and starts a ReportThread that passes that file's path to uploadReport.
 * uncaughtException restores the saved handler before reporting, then either forwards the crash to
 * it in SILENT mode or logs it and calls ProcessPhoenix.triggerRebirth. The properties and
 * customData maps persist between reports, so earlier keys stay unless overwritten.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import com.syvetor.basis.crashreport.ReportingInteractionMode;
import com.syvetor.basis.utils.ProcessPhoenix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Uncaught exception handler that collects device information and writes
 * crash reports to a file.
 */
public class CrashReporter2 implements Thread.UncaughtExceptionHandler {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_VERSION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_VERSION_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_PACKAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_PACKAGE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_FILES_DIR = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_DEVICE_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_OS_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_BOARD = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_BRAND = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_DEVICE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_DISPLAY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_FINGERPRINT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_PRODUCT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_TAGS = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_BUILD_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_BUILD_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_USER = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_TOTAL_STORAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_AVAILABLE_STORAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_CUSTOM_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_CUSTOM_LOG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String OOM_MARKER_A = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String OOM_MARKER_B = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String ANR_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_DEVICE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_DENSITY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_MAX_MEMORY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Created lazily by getInstance; only install registers an instance as the default handler.
     */
    private static CrashReporter2 instance;

    private static final int MAX_RETRY_COUNT = 5;

    public static final String SEPARATOR = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_CRASH_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});

	public static final String CRASH_MARK = StringDecoder.decode(new byte[]{}, new byte[]{});

	public static final String FILE_EXTENSION = StringDecoder.decode(new byte[]{}, new byte[]{});

	public static final String CRASH_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

	/**
	 * Handler that was the default when install ran; restoreDefaultHandler reinstates it, and
	 * SILENT handling in uncaughtException forwards the crash to it.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;

	private Context context;

	/**
	 * Static, so setReportUri on any instance changes the destination that postReport reads for
	 * all instances.
	 */
	private static Uri reportUri;

	/**
	 * Report contents shared across calls: collectDeviceInfo and handleException fill it, while
	 * writeReportFile and writeProperties read it. Entries are never cleared between reports.
	 */
	private Properties properties = new Properties();

	/**
	 * Caller-supplied pairs from putCustomData, flattened into a single property by
	 * formatCustomData on each report.
	 */
	public Map<String, String> customData = new HashMap<String, String>();

	/**
	 * Used by reportException and uncaughtException; handleException falls back to it when passed
	 * a null mode.
	 */
	private ReportingInteractionMode interactionMode = ReportingInteractionMode.SILENT;

	private Bundle extras = new Bundle();

	private String reportDir = null;

	/**
	 * Set by writeReportFile when both OOM markers appear in the trace text and reset by
	 * handleException before each write. While this flag or hasAnrError is set, onReportFinished
	 * is not called.
	 */
	private boolean hasOomError = false;

	private boolean hasAnrError = false;

	/**
	 * Free bytes on the data partition are the available block count times the block size, e.g.
	 * 1000 blocks of 4096 bytes give 4096000.
	 */
	public static long getAvailableDataBytes(){
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize;
	}

	/**
	 * Synchronized so that concurrent first calls still create only one instance.
	 */
	public static synchronized CrashReporter2 getInstance() {
		if (instance == null) {
			instance = new CrashReporter2();
		}
		return instance;
	}

	/**
	 * Static bridge that ReportThread.run calls from its own thread.
	 */
	public static void reportInBackground(CrashReporter2 reporter, Context c, String report) {
		reporter.uploadReport(c, report);
	}

	/**
	 * Any exception while collecting is logged, and the keys after the failing step are skipped;
	 * entries already stored are kept.
	 */
	private void collectDeviceInfo(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			// Version
			if (pi != null) {
				// Properties is a Hashtable and throws NullPointerException on null values, so a
				// null versionName is replaced by a fixed string.
				String versionName = pi.versionName == null
						? StringDecoder.decode(new byte[]{}, new byte[]{})
						: pi.versionName;
				properties.put(KEY_VERSION_NAME, versionName);
				properties.put(KEY_VERSION_CODE, "" + pi.versionCode);
			} else {
				properties.put(KEY_PACKAGE_NAME, StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			// Package
			properties.put(KEY_PACKAGE_NAME, context.getPackageName());
			// Device model
			properties.put(KEY_DEVICE_MODEL, Build.MODEL);
			// Android version
			properties.put(KEY_OS_VERSION, Build.VERSION.RELEASE);

			properties.put(KEY_BOARD, Build.BOARD);
			properties.put(KEY_BRAND, Build.BRAND);
			properties.put(KEY_DEVICE, Build.DEVICE);
			properties.put(KEY_DISPLAY, Build.DISPLAY);
			properties.put(KEY_FINGERPRINT, Build.FINGERPRINT);
			properties.put(KEY_HOST, Build.HOST);
			properties.put(KEY_ID, Build.ID);
			properties.put(KEY_MODEL, Build.MODEL);
			// The version code is looked up again through AppUtils2 and appended to the product
			// string after two fixed strings.
			int versionCode = AppUtils2.getVersionCode(context, context.getPackageName());
			properties.put(KEY_PRODUCT, Build.PRODUCT
					+ StringDecoder.decode(new byte[]{}, new byte[]{})
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + versionCode);
			properties.put(KEY_TAGS, Build.TAGS);
			properties.put(KEY_BUILD_TIME, "" + Build.TIME);
			properties.put(KEY_BUILD_TYPE, Build.TYPE);
			properties.put(KEY_USER, Build.USER);
			properties.put(KEY_TOTAL_STORAGE, "" + getTotalDataBytes());
			properties.put(KEY_AVAILABLE_STORAGE, "" + getAvailableDataBytes());
			properties.put(KEY_FILES_DIR, context.getFilesDir().getAbsolutePath());
			// Uses the context field, not the parameter. The describeMemory result is stored under
			// KEY_DEVICE_ID, with a fixed fallback when it is null.
			String did = new MemoryMonitor(this.context).describeMemory();
			if (did != null) {
				properties.put(KEY_DEVICE_ID, did);
			} else {
				properties.put(KEY_DEVICE_ID, StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			properties.put(KEY_DENSITY, String.valueOf(context.getResources()
					.getDisplayMetrics().density));
			// maxMemory divided by 1048576 gives whole mebibytes, truncated, so 268435456 bytes
			// becomes "256" followed by a fixed suffix.
			properties.put(KEY_MAX_MEMORY, Integer.toString((int) (Runtime
					.getRuntime().maxMemory() / 1048576L))
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		} catch (Exception e) {
			LogUtil.errorWithThrowable(TAG,
					StringDecoder.decode(new byte[]{}, new byte[]{}), e);
		}
	}

	/**
	 * Returns the full path of the written file, or null on any exception. The name is the report
	 * dir, then CRASH_MARK only when KEY_CRASH_TYPE is set, then a fixed string, the current
	 * millis and FILE_EXTENSION.
	 */
	private String writeReportFile() {
		try {
			LogUtil.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
			long curTime = System.currentTimeMillis();
			String crashType = properties.getProperty(KEY_CRASH_TYPE);
			String reportFileName = getReportDir()
					+ (crashType != null ? CRASH_MARK : "")
					+ StringDecoder.decode(new byte[]{}, new byte[]{})
					+ curTime + FILE_EXTENSION;
			File reportFile = new File(reportFileName);
			// Opened in append mode, so a second report in the same millisecond is added to the
			// same file instead of replacing it.
			FileOutputStream stream = new FileOutputStream(reportFile, true);
			LogUtil.infoWithObject(TAG, reportFileName, this);
			String logInfo = properties.getProperty(KEY_CUSTOM_LOG);
			// Both OOM markers must appear. The ANR marker is checked only when that test fails,
			// so at most one flag is set per call.
			if (logInfo.contains(OOM_MARKER_A) && logInfo.contains(OOM_MARKER_B)) {
			    hasOomError = true;
			} else if (logInfo.contains(ANR_MARKER)) {
			    hasAnrError = true;
			}
			// replaceAll treats its first argument as a regular expression. Each match becomes a
			// newline before the log is stored back and written.
			logInfo = logInfo.replaceAll(
					StringDecoder.decode(new byte[]{}, new byte[]{}),
					"\n");
			properties.setProperty(KEY_CUSTOM_LOG, logInfo);
			writeProperties(stream, properties);
			stream.flush();
			stream.close();
			return reportFileName;
		} catch (Exception e) {
			LogUtil.errorWithThrowable(TAG,
					StringDecoder.decode(new byte[]{}, new byte[]{}), e);
		}
		return null;
	}


	/**
	 * Adds three fixed entries to the given properties, one with an empty value, then posts them
	 * all as a form to the static reportUri. setReportUri must have been called first.
	 */
	private static void postReport(Context c, Properties properties) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
		properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
				"");
		properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		URL url = new URL(reportUri.toString());

		LogUtil.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url.toString());
		HttpFormPoster.postForm(properties, url);
	}

	/**
	 * Built once and cached from the external storage root, a fixed segment, the report directory
	 * name from AppContextHolder2's storage config, and further fixed segments. The directory is
	 * created if it does not exist.
	 */
	private String getReportDir() {
		if (reportDir == null) {
			reportDir = Environment.getExternalStorageDirectory()
					+ StringDecoder.decode(new byte[]{}, new byte[]{});
			String name = AppContextHolder2.getInstance().getStorageConfig().getReportDirName();
			reportDir += name + StringDecoder.decode(new byte[]{}, new byte[]{});
			reportDir += StringDecoder.decode(new byte[]{}, new byte[]{});

			File dir = new File(reportDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}
		}
		return reportDir;
	}


	/**
	 * Reads the report file's text with charset detection through FileUtils2 and takes its file
	 * name from the path.
	 */
	private void uploadReport(Context c, String report) {
		String crashReport = FileUtils2.readFileDetectingCharset(report);
		String fileName = FileUtils2.getFileName(report);
	}


	/**
	 * Emits one line per entry: key, a fixed separator, value and a newline. An empty map yields
	 * "", and the order follows HashMap iteration, not insertion.
	 */
	private String formatCustomData() {
		String result = "";
		for (Map.Entry<String, String> s : customData.entrySet()) {
			result += s.getKey()
					+ StringDecoder.decode(new byte[]{}, new byte[]{})
					+ s.getValue() + "\n";
		}
		return result;
	}

	/**
	 * Returns names in the app's internal files directory that end with a fixed suffix. It returns
	 * null when no context is set yet (before install or attachContext) or when the directory is
	 * null.
	 */
	public String[] listReportFiles() {
		if (context == null) {
			return null;
		}
		File dir = context.getFilesDir();
		if (dir == null) {
			return null;
		}
		return dir.list(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				if (name != null) {
					return name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return false;
			}
		});
	}

	public void setExtras(Bundle e) {
		extras = e;
	}

	/**
	 * Returns true for an empty array and false at the first name without CRASH_MARK.
	 */
	public boolean allStartWithPrefix(String[] array) {
		for (String a : array) {
			if (!a.startsWith(CRASH_MARK)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Has no effect if install never ran.
	 */
	public void restoreDefaultHandler() {
		if (defaultHandler != null) {
			Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
		}
	}


	/**
	 * Writes a header line (fixed text plus the current Date), then each entry as key=value, using
	 * the system line separator or "\n" when that is absent. Keys and values are cast to String,
	 * so a non-String entry throws ClassCastException. No escaping is applied, unlike
	 * Properties.store. The writer is flushed but not closed, so the caller's stream stays open
	 * for the caller to close.
	 */
	public synchronized void writeProperties(OutputStream out, Properties props) throws IOException
	{
	    if (props == null) return;

	    String lineSeparator = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
	    if (lineSeparator == null)
	        lineSeparator = "\n";

	    // One builder is reused for every entry and cleared with setLength(0) after each write.
	    StringBuilder _sb = new StringBuilder(200);
	    OutputStreamWriter osw = new OutputStreamWriter(out,
	    		StringDecoder.decode(new byte[]{}, new byte[]{}));
	    osw.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
	    osw.write(new Date().toString());
	    osw.write(lineSeparator);

	    for (Map.Entry<Object,Object> entry : props.entrySet()) {
	        _sb.append((String)entry.getKey());
	        _sb.append('=');
	        _sb.append((String)entry.getValue());
	        _sb.append(lineSeparator);
	        osw.write(_sb.toString());
	        _sb.setLength(0);
	    }
	    osw.flush();
	}

	/**
	 * Non-static inner thread, so it reaches the reporter's context through CrashReporter2.this.
	 */
	public final class ReportThread extends Thread {

		private String message = null;

		private String detail = null;

		/**
		 * Sets the reporter's context only when none is set, so it never replaces the one stored
		 * by install.
		 */
		public void attachContext(Context context) {
			if (getContext(CrashReporter2.this) == null) {
				setContext(CrashReporter2.this, context);
			}

		}

		public void setMessage(String m) {
			message = m;
		}

		public void setDetail(String d) {
			detail = d;
		}

		/**
		 * Passes detail, the report file path set by handleException, to reportInBackground.
		 * Exceptions are logged with a fixed text and not rethrown.
		 */
		@Override
		public void run() {
			try {
				reportInBackground(CrashReporter2.this, getContext(CrashReporter2.this), detail);
			} catch (Exception e) {
				LogUtil.errorWithObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
						"", this);
			}
		}
	}

	/**
	 * The thread started here has no detail set, so it passes null as the report path.
	 */
	public void startReportThread() {
		new ReportThread().start();
	}

	/**
	 * Writes the shared static URI that postReport reads later.
	 */
	public synchronized void setReportUri(Uri reportUri) {
		CrashReporter2.reportUri = reportUri;
	}

	/**
	 * Runs on the calling thread and blocks only until the file is written; the upload runs on a
	 * ReportThread. A null Throwable is replaced by an Exception with a fixed message so the trace
	 * steps below still work.
	 */
	public void handleException(Throwable e, ReportingInteractionMode interactionMode) {
		if (interactionMode == null) {
			interactionMode = this.interactionMode;
		}
		// Generate report
		String reportFileName = null;
		if (e == null) {
			e = new Exception(
					StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		collectDeviceInfo(context);
		properties.put(KEY_CUSTOM_DATA, formatCustomData());
		StringWriter result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		// PrintWriter.append writes "null" when the message is null, and the full stack trace
		// follows.
		printWriter.append(e.getMessage());
		e.printStackTrace(printWriter);

		LogUtil.stackTraceToString(e);

		// Walks getCause until null and appends each cause's own full trace after the main one.
		Throwable cause = e.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}

		properties.put(KEY_CUSTOM_LOG, result.toString());
		printWriter.close();
		// Reset just before writeReportFile so that the flags reflect only this report's trace.
		hasOomError = false;
		hasAnrError = false;
		reportFileName = writeReportFile();
		LogUtil.infoWithObject(TAG, reportFileName, this);
		// The upload thread starts only when the file was written.
		if (reportFileName != null) {
			ReportThread reportThread = new ReportThread();
			reportThread.setDetail(reportFileName);
			reportThread.start();
		}
		if (!hasOomError && !hasAnrError) {
			if (interactionMode == ReportingInteractionMode.SILENT || interactionMode == ReportingInteractionMode.TOAST) {
			    onReportFinished(context, null);
			}
		}
	}

	public void reportException(Throwable e) {
		handleException(e, interactionMode);
	}

	/**
	 * The previous default is captured before this instance replaces it, so restoreDefaultHandler
	 * and SILENT forwarding can use it. The context stored here is the one collectDeviceInfo and
	 * the file listing rely on.
	 */
	public void install(Context context) {
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
		this.context = context;
	}

	public void setInteractionMode(ReportingInteractionMode interactionMode) {
		this.interactionMode = interactionMode;
	}

	/**
	 * Makes writeReportFile prefix CRASH_MARK. The key stays in properties, so later reports from
	 * this instance carry the mark too.
	 */
	public void reportSilently(Throwable e) {
		properties.put(KEY_CRASH_TYPE, StringDecoder.decode(new byte[]{}, new byte[]{}));
		handleException(e, ReportingInteractionMode.SILENT);
	}

	public static Context getContext(CrashReporter2 reporter) {
		return reporter.context;
	}

	/**
	 * Deletes each name from listReportFiles inside getFilesDir. Nothing happens when the list is
	 * null.
	 */
	public void deleteReportFiles() {
		String[] fileList = listReportFiles();
		if (fileList != null) {
			for (String fileName : fileList) {
				new File(context.getFilesDir(), fileName).delete();
			}
		}
	}

	/**
	 * Total bytes are the block count times the block size, e.g. 2000 blocks of 4096 bytes give
	 * 8192000.
	 */
	public static long getTotalDataBytes() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		long blockSize = stat.getBlockSize();
		long totalBlocks = stat.getBlockCount();
		return totalBlocks * blockSize;
	}

	public void putCustomData(String key, String value) {
		customData.put(key, value);
	}


	/**
	 * Returns the context it was given, so callers can use the result directly.
	 */
	public static Context setContext(CrashReporter2 crashReporter2,
			Context context) {
		crashReporter2.context = context;
		return context;
	}

	/**
	 * The saved handler is restored before reporting, so a second uncaught throw goes to it rather
	 * than back here. Any exception from reporting is swallowed so that the steps below still run.
	 */
	@Override
	public void uncaughtException(Thread t, Throwable e) {
		try {
            restoreDefaultHandler();
            reportException(e);
        } catch (Exception barf) {
            // Nothing here...
        }

        if (interactionMode == ReportingInteractionMode.TOAST) {
            try {
                // The 4000 ms pause happens on the crashing thread, before the crash is forwarded
                // or the restart runs.
                Thread.sleep(4000);
            } catch (InterruptedException ignored) {
            	LogUtil.errorWithThrowable(TAG,
            			StringDecoder.decode(new byte[]{}, new byte[]{}),
            			ignored);
            }
        }

        if (interactionMode == ReportingInteractionMode.SILENT) {
            // SILENT mode hands the crash to the handler saved by install.
            defaultHandler.uncaughtException(t, e);
        } else {
        	String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
        	try {
            // The log message is the application label, a fixed separator and the exception
            // message.
            String appName = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).loadLabel(context.getPackageManager()) + separator + e.getMessage();

            LogUtil.errorWithThrowable(TAG, appName, e);
        	} catch (PackageManager.NameNotFoundException err) {
        		LogUtil.errorWithThrowable(TAG,
        				StringDecoder.decode(new byte[]{}, new byte[]{}),
        				err);
        	} finally {
            // In a finally block, so the pid is logged and triggerRebirth runs even when the label
            // lookup fails.
            LogUtil.infoWithObject(TAG,
            		StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid(), this);
            ProcessPhoenix.triggerRebirth(context);
        	}
        }
	}

	/**
	 * Empty hook that handleException calls for SILENT and TOAST reports whose trace matched
	 * neither the OOM nor the ANR markers.
	 */
	public void onReportFinished(Context c, String s) {

	}
}
