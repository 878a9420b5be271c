/*
 * A singleton that turns each request record into one text: the URL, a newline, then the message.
 * It prints that text at the chosen priority under LogUtil.TAG and also passes it to
 * DownloadLogWriter. Severe records and errors use ERROR, responses and JSON use INFO, and
 * logDebug uses DEBUG.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Request log: writes each server call (address, body, answer) to the log and the log file.
 */
public class LogWriter {

    private static final LogWriter instance = new LogWriter();

    public static LogWriter getInstance() {
        return instance;
    }

    public void reportSevere(String url, String requestBody, JSONObject response) {
        // The request body and the response each go on their own line below the URL.
        write(LogUtil.ERROR, url, requestBody + "\n" + response);
    }

    public void reportResponse(String url, String requestBody, JSONObject head) {
        write(LogUtil.INFO, url, requestBody + "\n" + head);
    }

    public void logJson(String url, String requestBody, JSONObject response) {
        write(LogUtil.INFO, url, requestBody + "\n" + response);
    }

    public void logError(String url, String msg) {
        write(LogUtil.ERROR, url, msg);
    }

    public void logDebug(String url, String msg) {
        write(LogUtil.DEBUG, url, msg);
    }

    private void write(int priority, String url, String msg) {
        String text = url + "\n" + msg;
        LogUtil.printLog(priority, LogUtil.TAG, text);
        DownloadLogWriter.writeLog(LogUtil.TAG, text);
    }
}
