package wendu.dsbridge;

/**
 * Stand-in for DSBridge's CompletionHandler (DSBridge-Android, not served by Maven Central): how an
 * asynchronous @JavascriptInterface method answers the page. This stand-in's DWebView records the answers.
 */
public interface CompletionHandler<T> {

    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
