package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Tints the status bar on Android 4.4 (translucent status): a view of the status bar's height laid over
 * the top of the window's decor view, shown when tinting is on, in the tint colour.
 */
public class StatusBarTintController {

    private final View tintView;

    public StatusBarTintController(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        tintView = new View(activity);
        // The height is read once at construction. The view does not follow later changes of the
        // status bar's height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(activity));
        // The decor view is a FrameLayout, so these params and TOP gravity lay the view over the
        // status bar area.
        params.gravity = Gravity.TOP;
        tintView.setLayoutParams(params);
        // Starts hidden until setStatusBarTintEnabled(true).
        tintView.setVisibility(View.GONE);
        decor.addView(tintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        tintView.setBackgroundColor(color);
    }

    /**
     * Same as setStatusBarTintColor.
     */
    public void setTintColor(int color) {
        setStatusBarTintColor(color);
    }
}
