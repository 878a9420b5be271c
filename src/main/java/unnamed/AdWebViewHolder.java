/*
 * Keeps a context plus weak references to a WebView and a NativeAdListener so that holding this
 * object does not by itself keep the view or listener alive. The two getters return the referent,
 * or null once it has been collected or destroy() has run. destroy() sets the flag, clears and
 * drops both references, and releases the context.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class AdWebViewHolder {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * A WeakReference lets the listener be collected while this holder still exists, so get() may
     * return null at any time.
     */
    public WeakReference<NativeAdListener> listenerRef;
    public WeakReference<WebView> webViewRef;
    /**
     * Unlike the view and listener, the context is held strongly until destroy() sets it to null.
     */
    public Context context;
    /**
     * Set to true by destroy(); no shown code sets it back to false.
     */
    public boolean destroyed = false;

    public AdWebViewHolder(Context context, WebView webView, NativeAdListener listener) {
        this.context = context;
        webViewRef = new WeakReference<>(webView);
        listenerRef = new WeakReference<>(listener);
    }

    // 安全获取 listener
    public NativeAdListener getListener() {
        long tId = System.currentTimeMillis();
        // The null check is needed because destroy() replaces listenerRef with null, not only its
        // referent.
        NativeAdListener br = listenerRef != null ? listenerRef.get() : null;
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480024802L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return br;
    }


    public WebView getWebView() {
        long tId = System.currentTimeMillis();
        WebView br = webViewRef != null ? webViewRef.get() : null;
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480024802L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return br;
    }


    // 销毁资源
    public void destroy() {
        long tId = System.currentTimeMillis();
        destroyed = true;
        if (webViewRef != null) {
            // clear() is called first, so any other code still holding this reference object also
            // sees null.
            webViewRef.clear();
            webViewRef = null;
        }
        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }
        context = null;
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480024802L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
