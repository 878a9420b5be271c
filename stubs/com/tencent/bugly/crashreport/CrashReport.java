package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

/**
 * Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly:crashreport): the real SDK uploads to
 * Bugly's servers and installs native and JVM-wide crash handlers, which a test run on the JVM must
 * not get. This one keeps the strategy, hands each crash (uncaught or posted) to the strategy's
 * callback and logs it; uncaught crashes then go on to the previous handler. Called members only.
 */
public class CrashReport {

    private static final String TAG = "CrashReport";

    /** Crash types passed to the callback. */
    public static final int CRASHTYPE_JAVA_CRASH = 0;
    public static final int CRASHTYPE_JAVA_CATCH = 1;
    public static final int CRASHTYPE_NATIVE = 2;
    public static final int CRASHTYPE_ANR = 4;

    private static UserStrategy strategy;
    private static String appId;

    public static class CrashHandleCallback {
        public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage,
                                                                   String errorStack) {
            return null;
        }
    }

    public static class UserStrategy {
        private boolean uploadProcess = true;
        private String deviceId;
        private String deviceModel;
        private String appChannel;
        private String appVersion;
        private String appPackageName;
        private CrashHandleCallback callback;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }

        public void setDeviceID(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * The debug flag is ignored here; in Bugly it turns on debug logging.
     */
    public static synchronized void initCrashReport(Context context, String id, boolean debug, UserStrategy userStrategy) {
        boolean first = strategy == null;
        appId = id;
        strategy = userStrategy;
        if (first) {
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                handle(CRASHTYPE_JAVA_CRASH, e);
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            });
        }
    }

    public static void postCatchedException(Throwable throwable) {
        handle(CRASHTYPE_JAVA_CATCH, throwable);
    }

    public static void testJavaCrash() {
        throw new RuntimeException("This Crash create for Test! You can go to Bugly see more detail!");
    }

    /**
     * Only reports a native-type crash to the callback; Bugly's test method really crashes the
     * process in native code.
     */
    public static void testNativeCrash() {
        handle(CRASHTYPE_NATIVE, new RuntimeException("native crash test"));
    }

    /**
     * Reports without blocking; Bugly's version stalls the main thread to produce a real ANR.
     */
    public static void testANRCrash() {
        handle(CRASHTYPE_ANR, new RuntimeException("ANR test"));
    }

    private static void handle(int type, Throwable e) {
        StringWriter stack = new StringWriter();
        e.printStackTrace(new PrintWriter(stack));
        UserStrategy s = strategy;
        if (s != null && s.callback != null) {
            // The returned map is dropped, whereas Bugly adds it to the uploaded report as extra
            // data.
            s.callback.onCrashHandleStart(type, e.getClass().getName(), e.getMessage(), stack.toString());
        }
        Log.e(TAG, "crash " + type + " (" + appId + "): " + e);
    }
}
