package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for DSBridge's DWebView (DSBridge-Android, not served by Maven Central): a WebView whose page
 * calls the @JavascriptInterface methods of the objects added with addJavascriptObject.
 * Robolectric's WebView runs no script, so the page's side is played from Java: {@link #callHandlerFromPage}
 * calls a bridge method as DSBridge's JS would ("namespace.method" with one JSON argument and an optional
 * completion handler; a failing call is printed and answered with no value, as DSBridge does), and every
 * url or script that native code loads is kept in {@link #getLoadedUrls()} for the page to read.
 * A {@link PageListener} hears page loads and posted scripts.
 */
public class DWebView extends WebView {

    private static final String TAG = "dsbridge";

    /** The page's side of the web view, told of every load and every script native code posts. */
    public interface PageListener {
        void onPageLoad(DWebView webView, String url);

        void onScript(DWebView webView, String script);
    }

    private static PageListener pageListener;

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final List<String> loadedUrls = new ArrayList<>();
    private final List<Object> handlerData = new ArrayList<>();

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        loadedUrls.add(url);
        PageListener listener = pageListener;
        if (listener == null) {
            return;
        }
        if (url.startsWith("http:") || url.startsWith("https:") || url.startsWith("file:")
                || url.startsWith("about:")) {
            // a page loads after the current call returns
            post(() -> listener.onPageLoad(this, url));
        } else {
            listener.onScript(this, url);
        }
    }

    /** Runs a script in the page, as DSBridge's evaluateJavascript(String) does (no result wanted). */
    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }

    /** Urls and scripts loaded into this web view, oldest first. */
    public List<String> getLoadedUrls() {
        return loadedUrls;
    }

    /** What bridge methods answered through their CompletionHandler (complete / setProgressData values). */
    public List<Object> getHandlerData() {
        return handlerData;
    }

    /**
     * Calls bridge method "namespace.method" (or "method") with the page's argument, as DSBridge's JS does.
     * Returns the method's return value, or null when it has none or the call failed.
     */
    public Object callHandlerFromPage(String name, JSONObject arg) {
        String namespace = "";
        String method = name;
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            namespace = name.substring(0, dot);
            method = name.substring(dot + 1);
        }
        Object target = javaScriptNamespaceInterfaces.get(namespace);
        if (target == null) {
            Log.e(TAG, "Js bridge called, but can't find a corresponded JavascriptInterface object: " + name);
            return null;
        }
        try {
            Method async = findMethod(target, method, true);
            if (async != null) {
                return async.invoke(target, arg, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        handlerData.add(retValue);
                    }

                    // Records nothing, so getHandlerData never shows a bare complete(); DSBridge
                    // answers the page with no value here.
                    @Override
                    public void complete() {
                    }

                    @Override
                    public void setProgressData(Object value) {
                        handlerData.add(value);
                    }
                });
            }
            Method sync = findMethod(target, method, false);
            if (sync == null) {
                Log.e(TAG, "Not find method \"" + method + "\" implementation! please check if the signature or namespace of the method is right ");
                return null;
            }
            return sync.invoke(target, arg);
        } catch (InvocationTargetException e) {
            e.getCause().printStackTrace();
            Log.e(TAG, String.format("Call failed：The parameter of \"%s\" in Java is invalid.", method), e.getCause());
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Matches on name, annotation and parameter count only; DSBridge looks methods up by exact
     * signature, (Object) or (Object, CompletionHandler).
     */
    private static Method findMethod(Object target, String name, boolean async) {
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || m.getAnnotation(JavascriptInterface.class) == null) {
                continue;
            }
            Class<?>[] types = m.getParameterTypes();
            if (async && types.length == 2 && types[1] == CompletionHandler.class) {
                return m;
            }
            if (!async && types.length == 1) {
                return m;
            }
        }
        return null;
    }
}
