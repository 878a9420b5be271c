/*
 * Prints one log message through android.util.Log using settings fixed at build time: the base
 * tag, whether the thread name is printed, and how many stack frames to print, and from which
 * offset, before the message. One call may print several separate lines, all under the same tag.
 */
package unnamed;

import android.util.Log;

/**
 * How {@link LogPrintAdapter} prints a line: the tag, and optionally the thread and the calling methods.
 */
public class LogFormatStrategy {

    private final boolean showThreadInfo;
    private final int methodCount;
    private final int methodOffset;
    private final String tag;

    private LogFormatStrategy(Builder builder) {
        this.showThreadInfo = builder.showThreadInfo;
        this.methodCount = builder.methodCount;
        this.methodOffset = builder.methodOffset;
        this.tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void log(int priority, String onceTag, String message) {
        // A per-call tag is added after a hyphen: base "App" with onceTag "Net" gives "App-Net". A
        // null, empty or identical onceTag keeps the base tag alone.
        String logTag = onceTag == null || onceTag.isEmpty() || onceTag.equals(tag) ? tag : tag + "-" + onceTag;
        if (showThreadInfo) {
            Log.println(priority, logTag, Thread.currentThread().getName());
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // Stops after methodCount frames or at the end of the trace, whichever comes first. The
        // top of the trace holds the logging calls themselves, so with offset 0 those frames are
        // printed rather than the caller's.
        for (int i = 0; i < methodCount && methodOffset + i < trace.length; i++) {
            StackTraceElement element = trace[methodOffset + i];
            Log.println(priority, logTag, element.getClassName() + "." + element.getMethodName()
                    + " (" + element.getFileName() + ":" + element.getLineNumber() + ")");
        }
        // String.valueOf prints a null message as the text "null" instead of failing.
        Log.println(priority, logTag, String.valueOf(message));
    }

    public static class Builder {
        /**
         * By default the thread name is shown, two frames are printed from offset 0, and the base
         * tag is empty.
         */
        private boolean showThreadInfo = true;
        private int methodCount = 2;
        private int methodOffset = 0;
        private String tag = "";

        public Builder showThreadInfo(boolean showThreadInfo) {
            this.showThreadInfo = showThreadInfo;
            return this;
        }

        public Builder methodCount(int methodCount) {
            this.methodCount = methodCount;
            return this;
        }

        public Builder methodOffset(int methodOffset) {
            this.methodOffset = methodOffset;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogFormatStrategy build() {
            return new LogFormatStrategy(this);
        }
    }
}
