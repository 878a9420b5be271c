package unnamed;

/**
 * Logs a caught error with its place and a note.
 */
public class ErrorLogger {
    public static void logError(String tag, Throwable error, String message) {
        // A null error logs the message alone; otherwise the error's toString follows a colon.
        LogUtil.error(tag, message + (error == null ? "" : ": " + error));
    }
}
