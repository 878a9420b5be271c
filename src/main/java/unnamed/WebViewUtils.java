/*
 * Static helpers for Android WebViews: configuring a view, keeping a weak registry of configured
 * views, rewriting and posting data, routing URLs, and running JavaScript. initWebView applies one
 * fixed set of settings and then adds the view to the shared registry through registerWebView.
 * setAllBlockNetworkImage later walks that same registry to change image loading on every live
 * view at once. Both methods that touch the registry are synchronized on the class, and both drop
 * entries whose view has been collected. The string helpers, URL routing, EventBus posting and
 * JavaScript evaluation hold no state and can be called in any order.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * Every member is static, so the registry below is shared by every caller in the process.
 */
public class WebViewUtils {
    /**
     * Null until the first registerWebView call creates it, so setAllBlockNetworkImage does
     * nothing before any view is registered. Views are held weakly so this list never keeps a
     * destroyed view alive; stale entries are dropped on the next registry walk.
     */
    private static ArrayList<WeakReference<WebView>> viewRefs;

    //发送event
    public static void postEvent(int event, String url) {
        long startTime = System.currentTimeMillis();
        // A null URL is dropped silently rather than posted, so subscribers never receive an event
        // without a URL.
        if (url == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Posted on the default EventBus instance, so only subscribers registered on that instance
        // for WebEvent receive it.
        WebEvent webEvent = new WebEvent(event, url);
        EventBus.getDefault().post(webEvent);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //设置webveiw图片显示模式
    public static synchronized void setAllBlockNetworkImage(boolean isShowImg) {
        long startTime = System.currentTimeMillis();
        if (viewRefs == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Dead entries are gathered and removed after the loop, because removing from an ArrayList
        // inside a for-each loop would throw ConcurrentModificationException.
        ArrayList<WeakReference<WebView>> deadRefs = new ArrayList<>();
        for (WeakReference<WebView> webViewRef : viewRefs) {
            if (webViewRef == null) {
                deadRefs.add(webViewRef);
                continue;
            }
            WebView webView = webViewRef.get();
            if (webView == null) {
                deadRefs.add(webViewRef);
                continue;
            }
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                // The flag is passed straight through: true makes each live view block network
                // images, and false lets them load.
                settings.setBlockNetworkImage(isShowImg);
            }
        }
        // Pruning happens here, so the list shrinks only when this method or a registration walks
        // it.
        viewRefs.removeAll(deadRefs);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //注册webveiw
    public static synchronized void registerWebView(WebView webView2) {
        long startTime = System.currentTimeMillis();
        if (webView2 == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The registry is created lazily on first registration.
        if (viewRefs == null) {
            viewRefs = new ArrayList<>();
        }
        ArrayList<WeakReference<WebView>> deadRefs = new ArrayList<>();
        for (WeakReference<WebView> webViewRef : viewRefs) {
            if (webViewRef == null) {
                deadRefs.add(webViewRef);
                continue;
            }
            if (webViewRef.get() == null) {
                deadRefs.add(webViewRef);
                continue;
            }
            // Views are matched by identity. A view that is already registered returns early,
            // before the prune below, so dead entries seen so far stay until the next walk.
            if (webViewRef.get() == webView2) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025257L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Runs only after the whole list has been checked for a duplicate, so each view is added
        // at most once.
        viewRefs.removeAll(deadRefs);
        viewRefs.add(new WeakReference<>(webView2));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 初始化webView
     * <p>
     * web视图普通设置
     *
     * @param isDebug 是否开启调试模式
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void initWebView(Context context,WebView view, boolean isDebug) {
        long startTime = System.currentTimeMillis();
        if (view == null || context == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The application context is used for the database directory below, so the path does not
        // depend on the caller's Activity.
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This switch is static on WebView, so it changes debugging for every WebView in the
            // process, not just this one.
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        view.setWebChromeClient(new WebChromeClient());
        WebSettings settings = view.getSettings();
        // If settings are unavailable, the method returns before registering, so such a view never
        // joins the registry.
        if (settings == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        //允许js运行
        settings.setJavaScriptEnabled(true);

        //允许js弹出窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        //开启应用程序缓存
        settings.setAppCacheEnabled(true);

        //开启 DOM storage 缓存
        settings.setDomStorageEnabled(true);

        //让WebView 支持 <meta name="viewport" /> 标签
        settings.setUseWideViewPort(true);

        //设置Webview是否处于概览模式（使其可缩小）
        settings.setLoadWithOverviewMode(true);

        //支持缩放
        settings.setSupportZoom(true);

        //使用内置缩放机制
        settings.setBuiltInZoomControls(true);

        //隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);

        //允许访问文件
        settings.setAllowFileAccess(true);

        //是否加载网络图片
        settings.setLoadsImagesAutomatically(true);

        //缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //设置是否支持多窗口。如果设置为true，主程序要实现onCreateWindow(WebView, boolean, boolean, Message)
        settings.setSupportMultipleWindows(false);

        // Data Base 开启数据库
        settings.setDatabaseEnabled(true);

        //设置数据库路径
        settings.setDatabasePath(applicationContext.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath());

        //开启h5 地理设置
        settings.setGeolocationEnabled(true);

        //设置字体显示比例,规则：*100
        settings.setTextZoom(100);

        //不允许 file 页面跨域
        settings.setAllowUniversalAccessFromFileURLs(false);

        //注册
        registerWebView(view);

        //允许混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //删除远程注入的限制接口
        removeJavascriptInterfaces(view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //在标记位置后插入参数列表
    public static String formatMessage(String message, Object... args) {
        long startTime = System.currentTimeMillis();
        // Blank text or a null argument array returns the message unchanged, so callers can pass
        // untrusted input without a check.
        if (message == null
                || TextUtils.isEmpty(message.trim())
                || args == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        // Only the first match of the marker is used; later matches are copied through untouched.
        int index = message.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (index == -1) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        StringBuffer sb = new StringBuffer();
        // The split point is index + 1, so the first character of the marker match stays in front
        // of the inserted arguments. For example, with a match at index 3, characters 0 to 3 come
        // first, then the arguments, then the text from index 4 onward.
        String substring = message.substring(0, index + 1);
        sb.append(substring);
        int c = 0;
        for (Object arg : args
                ) {
            // Null arguments are skipped without advancing c, so separators are counted only
            // between non-null arguments. For example, (null, 5, "a") gives 5 first, then the
            // separator and the wrapped "a".
            if (arg == null) {
                continue;
            }

            // String arguments are wrapped in a decoded prefix and suffix; other types are
            // appended through their toString.
            if (arg instanceof String) {
                arg = StringDecoder.decode(new byte[]{}, new byte[]{}) + arg + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // The first non-null argument is written bare, and each later one gets the decoded
            // separator in front of it.
            if (c == 0) {
                sb.append(arg);
            } else {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(arg);
            }
            c++;
        }
        // The tail resumes at the same index + 1 split point, so no character of the original
        // message is lost or duplicated.
        String substring1 = message.substring(index + 1, message.length());
        sb.append(substring1);
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String insertArg(String message, Object arg) {
        long startTime = System.currentTimeMillis();
        if (message == null
                || TextUtils.isEmpty(message.trim())
                || arg == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        int index = message.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (index == -1) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        // The single argument is wrapped the same way as the strings in formatMessage, and it is
        // spliced in at the same index + 1 split point.
        if (arg instanceof String) {
            arg = StringDecoder.decode(new byte[]{}, new byte[]{}) + arg + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        String substring = message.substring(0, index + 1);
        String substring1 = message.substring(index + 1, message.length());

        String final_message = substring + arg + substring1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return final_message;
    }

    /**
     * 从父视图中删除web视图并且释放资源
     * 在webview销毁的时候使用
     */
    public static void destroyWebView(WebView webView) {
        long startTime = System.currentTimeMillis();
        // A null view is ignored rather than throwing.
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                // The view is detached from its parent before destroy, so the hierarchy does not
                // hold a destroyed view. Its registry entry is not removed here; it is pruned
                // later, after the view is collected.
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }

            // Child views are cleared first; destroy must be the last call, since the view cannot
            // be used after it.
            webView.removeAllViews();
            webView.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void callJavascript(DWebView view, String methodName) {
        long startTime = System.currentTimeMillis();
        try {
            // A null or blank script is skipped. Any exception from the bridge view is printed and
            // not rethrown to the caller.
            if (view != null && methodName != null && !TextUtils.isEmpty(methodName.trim())) {
                view.evaluateJavascript(methodName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static boolean isSpecialScheme(String url) {
        long startTime = System.currentTimeMillis();
        // A null URL counts as special, so callers treat it as handled.
        if (url == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // The last prefix check decides the result when none of the three earlier prefixes match.
        boolean startsWith = url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startsWith;
    }

    public static boolean handleUrl(Context context,String url) {
        long startTime = System.currentTimeMillis();
        // URLs with either of these two prefixes return false, which leaves them for the WebView
        // to load itself.
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Special schemes are reported as handled (true) without starting anything.
        if (WebViewUtils.isSpecialScheme(url)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // Any other URL goes to the system as an Intent. The method returns true even when
        // startActivity throws, because the exception is swallowed.
        try {
            // Pass this to the system to handle it for us
            context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
        } catch (Exception e2) {
            // Nothing Important
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public static void postJsonData(WebView view, String url, JSONObject jsonData) {
        long startTime = System.currentTimeMillis();
        // The payload wraps jsonData under one key next to two keys fixed at 0. If a put fails,
        // the error is printed and whatever was already built is still posted.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getBytes uses the platform default charset to encode the JSON text.
        byte[] postData = jsonObject.toString().getBytes();

        view.postUrl(url, postData);

        // The analytics helper gets the same view, URL and bytes right after the real post.
        SensorsDataAutoTrackHelper.postUrl2(view, url, postData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 删除JavascriptInterfaces 导出的名称
     * 在sdk 17之前 存在webview远程接口安全hole，建议删除
     */
    public static void removeJavascriptInterfaces(WebView webView) {
        long startTime = System.currentTimeMillis();
        if (webView != null) {
            // The three interface names are removed only below API 17; on newer versions this
            // method does nothing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 验证返回结果
     */
    public static void evaluateBoolean(WebView view, final String jsConfirm, final ValueCallback<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        // An empty script with a callback yields false at once. With no callback, execution
        // continues, and any failure is caught below.
        if (TextUtils.isEmpty(jsConfirm) && callback != null) {
            callback.onReceiveValue(false);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Below KitKat evaluateJavascript is unavailable, so the callback gets true without
        // running anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // replaceAll treats its first argument as a regular expression, not as literal
                // text, and each match is removed from the script.
                String replaceResult = jsConfirm.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                replaceResult = replaceResult.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The cleaned script fills both placeholders of the format. The result arrives
                // asynchronously, so this method returns before the callback runs.
                view.evaluateJavascript(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), replaceResult, replaceResult), s -> {
                    long callbackStartTime = System.currentTimeMillis();
                    if (callback != null) {
                        // The callback gets true only when the returned string equals the decoded
                        // expected value exactly; any other result, including null, gives false.
                        callback.onReceiveValue(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), s));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    if (callbackElapsed > 1712480025258L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } catch (Exception e) {
                // Any exception while building or starting the evaluation gives true rather than
                // false.
                if (callback != null) {
                    callback.onReceiveValue(true);
                }
            }
        } else {
            // Older versions skip evaluation and report true, the same as the failure path.
            if (callback != null) {
                callback.onReceiveValue(true);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
