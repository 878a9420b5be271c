package unnamed;

import wendu.dsbridge.DWebView;

/**
 * A JS bridge object that a business module hands to the web view (IWebBusinessService.createWebInterface).
 */
public interface WebInterface {

    void onCreate(DWebView webView, WebViewConfig config);

    /**
     * Paired with onCreate for the same web view.
     */
    void onDestroy(DWebView webView);
}
