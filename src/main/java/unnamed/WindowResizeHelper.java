/*
 * Registers a global layout listener on the first child of the activity's android.R.id.content
 * FrameLayout. On each layout pass, resizeContent compares the visible window height with the last
 * one seen. When the height changes, it writes a new height into the child's layout params and
 * requests a layout. usableHeightPrevious and layoutParams are the state kept between passes.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Resizes the activity's content view when the visible window area changes,
 * e.g. when the soft keyboard is shown or hidden.
 * Create it with the host activity after the content view is set and call
 * {@link #removeListener()} when it is no longer needed.
 */

public class WindowResizeHelper {

    private final FrameLayout content;
    private View contentChild;
    /**
     * Starts at 0, so the first layout pass resizes the child unless the visible height is also 0.
     */
    private int usableHeightPrevious;
    /**
     * Same object the child holds, so writing height here and calling requestLayout applies the
     * new height.
     */
    private FrameLayout.LayoutParams layoutParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;;

    public WindowResizeHelper(Activity activity) {

        // getChildAt(0) returns null if no content view was set, and the listener registration
        // below then throws NullPointerException.
        content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentChild = content.getChildAt(0);

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                final long startTime = System.currentTimeMillis();
                // Delegates to the static onLayoutChanged, which runs resizeContent on this
                // instance.
                WindowResizeHelper.onLayoutChanged(WindowResizeHelper.this);
                final long concurrentTime = System.currentTimeMillis() - startTime;
                if (concurrentTime > 1712480025251L){
                    System.out.println(concurrentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        // The listener is tied to this child's observer, so removeListener must remove it from the
        // same view.
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Get the screen's layout parameters.
        layoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    /**
     * Called on every global layout change of the content view.
     */
    public static void onLayoutChanged(WindowResizeHelper windowResizeHelper) {
        final long startTime = System.currentTimeMillis();
        // Does the height comparison and resize; nothing changes when the visible height is the
        // same as before.
        windowResizeHelper.resizeContent();
        final long concurrentTime = System.currentTimeMillis() - startTime;
        if (concurrentTime > 1712480025251L){
            System.out.println(concurrentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Height of the window area that is still visible, for example 1200 minus 72 gives 1128. The
     * soft keyboard shrinks this area.
     */
    private int computeUsableHeight() {
        final long startTime = System.currentTimeMillis();
        // Height of the visible window area
        Rect r = new Rect();
        contentChild.getWindowVisibleDisplayFrame(r);
        final int height = r.bottom - r.top;
        final long conCurrentTime = System.currentTimeMillis() - startTime;
        if (conCurrentTime > 1712480025251L) {
            System.out.println(conCurrentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    private void resizeContent() {
        final long startTime = System.currentTimeMillis();
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int contentHeight = content.getMeasuredHeight();

            int heightDifference = contentHeight - usableHeightNow;

            // A drop of more than a quarter of the content height counts as covered. For example,
            // a content height of 1800 and a usable height of 1000 give a difference of 800, which
            // is over 450, so the height becomes 1000, plus the status bar height on KitKat and
            // later. A usable height of 1750 gives a difference of 50, so the full 1800 is
            // restored.
            if (heightDifference > (contentHeight / 4)) {
                // depending on keyboard height
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    layoutParams.height = contentHeight - heightDifference + StatusBarUtils.getStatusBarHeight(content.getResources());
                } else {
                    layoutParams.height = contentHeight - heightDifference;
                }
            } else {
                // keyboard probably just became hidden
                layoutParams.height = contentHeight;
            }
            contentChild.requestLayout();
            // Saved after resizing, so a layout pass started by requestLayout with the same
            // visible height does not resize again.
            usableHeightPrevious = usableHeightNow;
        }
        final long concurrentTime = System.currentTimeMillis() - startTime;
        if (concurrentTime > 1712480025251L) {
            System.out.println(concurrentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void removeListener() {
        //Free up resources
        final long startTime = System.currentTimeMillis();
        // Nulling the listener after removal makes a second call do nothing.
        if (layoutListener != null && contentChild != null) {
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        final long concurrentTime = System.currentTimeMillis() - startTime;
        if (concurrentTime > 1712480025251L) {
            System.out.println(concurrentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
