package com.syvetor.basis.crashreport;

/**
 * How the user is told of a crash report (CrashReporter / CrashReporter2).
 */
public enum ReportingInteractionMode {
    /**
     * SILENT tells the user nothing. TOAST and NOTIFICATION name how the user is told.
     */
    SILENT,
    TOAST,
    NOTIFICATION
}
