/*
 * Wraps ARouter navigation from URI strings, with or without a transition animation, and reports
 * failures. Both navigate methods ignore a null or empty URI and send unmatched routes to
 * onRouteLost. onRouteLost records an analytics event through SensorsDataAPI only outside debug
 * mode. An exception becomes a toast posted to the main thread, showing the exception message in
 * debug mode and a fixed text otherwise. getFragment and navigateWithArgs build routes with no
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class RouteNavigator {
    public static void navigate(String uri, final Context context) {
        DebugFlags.isDebug();
        if (!TextUtils.isEmpty(uri)) {
            try {
                // A route with no registered target is reported through onLost instead of
                // throwing.
                ARouter.getInstance().build(Uri.parse(uri)).navigation(context, new NavCallback() {
                    @Override
                    public void onLost(Postcard postcard) {
                        super.onLost(postcard);
                        onRouteLost(postcard);
                    }

                    // onArrival is abstract in NavCallback, so it must be overridden even though
                    // nothing happens on arrival.
                    @Override
                    public void onArrival(Postcard postcard) {
                    }
                });
            } catch (final Exception e) {
                // The toast is posted through HandlerUtils.runOnMainThread because the caller's
                // thread may not be able to show one.
                e.printStackTrace();
                if (DebugFlags.isDebug()) {
                    HandlerUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastHelper2.showMessage(context, e.getMessage());
                        }
                    });
                } else {
                    HandlerUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastHelper2.showMessage(context, StringDecoder.decode(new byte[]{},new byte[]{}));
                        }
                    });
                }
            }
        }
    }
    /**
     * Same flow as navigate, but adds enter and exit animation ids with withTransition; passing an
     * Activity to navigation lets ARouter apply them.
     */
    public static void navigateWithTransition(String uri, Activity activity,int enterAnim,int exitAnim) {
        DebugFlags.isDebug();
        if (!TextUtils.isEmpty(uri)) {
            try {
                ARouter.getInstance()
                        .build(Uri.parse(uri))
                        .withTransition(enterAnim,exitAnim)
                        .navigation(activity, new NavCallback() {
                    @Override
                    public void onLost(Postcard postcard) {
                        super.onLost(postcard);
                        onRouteLost(postcard);
                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                    }
                });
            } catch (final Exception e) {
                e.printStackTrace();
                // The toast uses the application context, so the posted Runnable does not depend
                // on the activity.
                final Context context = activity.getApplicationContext();
                if (DebugFlags.isDebug()) {
                    HandlerUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastHelper2.showMessage(context, e.getMessage());
                        }
                    });
                } else {
                    HandlerUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastHelper2.showMessage(context, StringDecoder.decode(new byte[]{},new byte[]{}));
                        }
                    });
                }
            }
        }
    }

    /**
     * Both navigation callbacks delegate here, and the work is done by trackRouteLost.
     */
    public static void onRouteLost(Postcard postcard) {
        trackRouteLost(postcard);
    }
    /**
     * Casts whatever the route resolves to; a target of another type fails with
     * ClassCastException.
     */
    public static Fragment getFragment(String route) {
        return (Fragment) ARouter.getInstance().build(route).navigation();
    }
    private static void trackRouteLost(Postcard postcard) {
        Uri uri = postcard.getUri();
        // Skipped in debug mode and when the postcard has no Uri, as with routes built from a path
        // string like getFragment's.
        if (!DebugFlags.isDebug() && uri != null) {
            try {
                JSONObject data = new JSONObject();
                // Payload carries the lost URI's string form plus a second fixed property.
                data.put(StringDecoder.decode(new byte[]{},new byte[]{}), uri.toString());

                data.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{},new byte[]{}), data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Navigates a fixed route carrying nu and id as string extras plus one boolean extra set to
     * true, with no context or callback.
     */
    public static void navigateWithArgs(String id,String nu) {
// 构建标准的路由请求
        ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{},new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{},new byte[]{}), nu)
                .withBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{},new byte[]{}), id)
                .navigation();
    }
}
