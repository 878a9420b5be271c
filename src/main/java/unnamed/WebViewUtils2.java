/*
 * Gathers static helpers that set up Android WebViews, mostly dsbridge DWebViews, and load, post,
 * run scripts in and tear down their pages, plus URL checks and intent launching. Scripts from
 * injectBridge, refreshBridge, notifyPageVisible and toggleScript all go through runScript, which
 * picks evaluateJavascript or a script URL depending on the API level. normalizeUrl leans on
 * isValidUrl and falls back to encodeUrl. setupWebView records each view in a shared list of weak
 * references, locked on the class, which setBlockNetworkImages later walks. configureWebView does
 * not register its view and instead forwards page events to a WebViewCallback.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils2 {

    /**
     * Public fallback that encodeUrl returns when the charset name it decodes is rejected.
     */
    public static final String defaultValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Registered web views, held weakly so they can still be collected.
    private static ArrayList<WeakReference<DWebView>> webViews;

    /**
     * The pattern is decoded and compiled on every call, and both it and the URL are trimmed.
     * matches() needs the whole trimmed URL to fit the pattern, and a null url throws.
     */
    public static boolean isValidUrl(String url) {
        Pattern compile = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}).trim());
        return compile.matcher(url.trim()).matches();
    }

    /**
     * Builds a JSON body with two decoded keys set to 0 and params under a third. If a put fails,
     * the trace is printed and whatever was built so far is still posted.
     */
    public static void postJson(WebView webView, String url, JSONObject params) {
        final JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final byte[] datas = json.toString().getBytes(StandardCharsets.UTF_8);
        webView.postUrl(url, datas);
        // Hands the same URL and UTF-8 body to the Sensors Data helper after the WebView has
        // started the post.
        SensorsDataAutoTrackHelper.postUrl2(webView, url, datas);
    }

    /**
     * A null view is ignored. On API 15 and up the view is first detached from its parent, which
     * is cast to ViewGroup, and only then are children removed and the view destroyed.
     */
    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                final ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * True only for a non-null string that contains at least one of two decoded substrings.
     */
    public static boolean containsKeyword(String color) {
        return color != null && (color.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || color.contains(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Returns whether a back step was taken, so the caller can fall back to its own handling when
     * the history is empty.
     */
    public static boolean goBackIfPossible(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static void injectBridge(DWebView webView) {
        runScript(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void removeJsInterfaces(WebView webView) {
        if (webView != null) {
            // On API 17 and higher this returns at once, so the three named interfaces are removed
            // only on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) return;
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * url must be non-null. If it starts with a decoded prefix, another decoded string is put in
     * front. A result that then matches isValidUrl is returned as is, and otherwise the whole
     * string goes through encodeUrl.
     */
    public static String normalizeUrl(@NonNull String url) {
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        }
        if (isValidUrl(url)) {
            return url;
        }
        return encodeUrl(url);
    }

    /**
     * Has three branches. URLs with either of two decoded prefixes start an activity only if they
     * also end with a decoded suffix, and return true only when startActivity did not throw.
     * Anything isExternalScheme accepts returns true without launching. Everything else gets an
     * intent attempt and returns true even if that fails.
     */
    public static boolean openUrl(Context context, String url) {
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            boolean opened = false;
            if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    context.startActivity(intent);
                    opened = true;
                } catch (Exception e) {
                }
            }
            return opened;
        } else if (isExternalScheme(url)) {
            return true;
        } else {
            try {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
            }
            return true;
        }
    }

    /**
     * A null view is ignored. Under the class lock, the list is created lazily and scanned for
     * null or cleared references, and a view that is already present ends the call early. That
     * early return skips removeAll, so stale entries stay until a later call prunes them. Example:
     * registering B into [A, cleared] leaves [A, B], but registering A again leaves [A, cleared].
     */
    public static void registerWebView(DWebView webView) {
        if (webView != null) {
            synchronized(WebViewUtils2.class) {
                if (webViews == null) {
                    webViews = new ArrayList();
                }

                ArrayList shouldTrash = new ArrayList();
                Iterator iterator = webViews.iterator();

                while(iterator.hasNext()) {
                    WeakReference reference = (WeakReference)iterator.next();
                    if (reference == null) {
                        shouldTrash.add(reference);
                    } else {
                        WebView existed = (WebView)reference.get();
                        if (existed == null) {
                            shouldTrash.add(reference);
                        } else if (existed == webView) {
                            return;
                        }
                    }
                }

                webViews.removeAll(shouldTrash);
                webViews.add(new WeakReference(webView));
            }
        }
    }

    /**
     * Skips a null view or a null or whitespace-only script, and prints any exception instead of
     * throwing.
     */
    public static void evaluateJs(BaseWebView webView, String script) {
        try {
            if (webView != null && script != null && !TextUtils.isEmpty(script.trim())) {
                webView.evaluateJavascript(script);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * webView must be non-null. From KitKat on, the decoded prefix plus the script is evaluated
     * with no result callback. Before that, the same kind of string is loaded as a URL and also
     * reported to the Sensors Data helper.
     */
    private static void runScript(DWebView webView, String script) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + script, null);
        } else {
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + script;
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }
    }

    public static void refreshBridge(DWebView webView) {
        runScript(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Unlike setupWebView, this turns file access, the database and geolocation off, never
     * registers the view, and installs a WebViewClient wired to callback, which may be null.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void configureWebView(DWebView webView, boolean debug, final WebViewCallback callback) {
        if (webView != null) {
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(debug);
            }
            webView.setWebChromeClient(new WebChromeClient());
            WebSettings settings = webView.getSettings();
            // Returning here leaves the chrome client set but no WebViewClient, so the callback
            // never receives events.
            if (settings == null) {
                return;
            }
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowContentAccess(true);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setAllowFileAccess(false);
            settings.setLoadsImagesAutomatically(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setSupportMultipleWindows(false);
            settings.setDatabaseEnabled(false);
            settings.setGeolocationEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Has an effect only below API 17, per removeJsInterfaces.
            removeJsInterfaces(webView);
            // Passes the WebView's current user agent string to DeviceInfo4.setChannel.
            DeviceInfo4.setChannel(settings.getUserAgentString());
            settings.setMediaPlaybackRequiresUserGesture(false);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // The callback sees the finished page before the default handling runs.
                    if (callback != null) {
                        callback.onPageFinished2(view, url);
                    }
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // The callback gets the first say, and returning true stops the WebView from
                    // loading the URL. Otherwise the default decision applies.
                    if (callback != null && callback.interceptUrl(view, url)) {
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);

                }
            });
        }
    }

    public static void notifyPageVisible(DWebView webView) {
        runScript(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The result is a decoded prefix followed by the URL form-encoded with a decoded charset name,
     * so for example spaces become '+'.
     */
    public static String encodeUrl(@NonNull String url) {
        try {
            String encoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(url, encoder);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Does nothing until some view has been registered. Each live registered view gets the flag,
     * and null or cleared references are dropped from the list in the same pass. Views set up only
     * through configureWebView are not in the list and are not affected.
     */
    public static void setBlockNetworkImages(boolean block) {
        synchronized(WebViewUtils2.class) {
            if (webViews != null) {
                ArrayList<WeakReference<DWebView>> trashes = new ArrayList();
                for (WeakReference<DWebView> reference : webViews) {
                    if (reference == null) {
                        trashes.add(reference);
                        continue;
                    }
                    DWebView webView = reference.get();
                    if (webView == null) {
                        trashes.add(reference);
                        continue;
                    }
                    WebSettings settings = webView.getSettings();
                    if (settings != null) {
                        settings.setBlockNetworkImage(block);
                    }
                }
                webViews.removeAll(trashes);
            }
        }
    }

    /**
     * Enables file access, the database with a private directory and geolocation, and registers
     * the view so setBlockNetworkImages can reach it. It sets no WebViewClient.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(Context ctx, DWebView webView, boolean debug) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(debug);
            }
            webView.setWebChromeClient(new WebChromeClient());
            WebSettings settings = webView.getSettings();
            if (settings == null) {
                return;
            }
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setAllowFileAccess(true);
            settings.setAllowContentAccess(true);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setLoadsImagesAutomatically(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setSupportMultipleWindows(false);
            settings.setDatabaseEnabled(true);
            // ctx must be non-null. getDir with mode 0 returns a private app directory, creating
            // it if needed, under a decoded name.
            settings.setDatabasePath(ctx.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getPath());
            settings.setGeolocationEnabled(true);
            registerWebView(webView);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            removeJsInterfaces(webView);

            // Passes the view to AnalyticsTracker.enableWebViewTracking after the settings above
            // are applied.
            AnalyticsTracker.enableWebViewTracking(webView);
            DeviceInfo4.setChannel(settings.getUserAgentString());
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
    }

    /**
     * A null URL counts as a match. Otherwise the URL matches if it starts with any of four
     * decoded prefixes.
     */
    private static boolean isExternalScheme(String url) {
        if (url == null) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else {
            return url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs one of two decoded scripts, chosen by the flag.
     */
    public static void toggleScript(DWebView webView, boolean enabled) {
        String string = enabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        runScript(webView, string);
    }

    /**
     * Hooks that configureWebView forwards. interceptUrl returning true consumes the navigation.
     */
    public interface WebViewCallback {
        boolean interceptUrl(WebView view, String url);

        void onPageFinished2(WebView view, String url);
    }
}
