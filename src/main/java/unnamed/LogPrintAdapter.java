package unnamed;

import androidx.annotation.Nullable;

/**
 * One output of {@link ExternalLogger}: prints through its {@link LogFormatStrategy} when the line is loggable.
 */
public class LogPrintAdapter {

    private final LogFormatStrategy formatStrategy;

    public LogPrintAdapter(LogFormatStrategy formatStrategy) {
        this.formatStrategy = formatStrategy;
    }

    /**
     * Accepts every priority and tag; ExternalLogger asks this before each line, so a subclass can
     * filter here.
     */
    public boolean isLoggable(int priority, @Nullable String tag) {
        return true;
    }

    public void log(int priority, @Nullable String tag, String message) {
        formatStrategy.log(priority, tag, message);
    }
}
