package com.umeng.umcrash;

/**
 * Stand-in for Umeng crash's UMCrashCallback: extra text the crash service adds to a crash report.
 */
public interface UMCrashCallback {
    String onCallback();
}
