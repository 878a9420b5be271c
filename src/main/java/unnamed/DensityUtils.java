package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Density pixel conversion helper.
 */
public class DensityUtils {

    /**
     * Conversion: dip to px
     *
     * @param context application context
     * @param dip     dip number
     * @return the number of corresponding px when the hardware screen is converted from dip to px
     */
    public static int dipToPx(Context context, float dip) {
        long g = System.currentTimeMillis();

        DisplayMetrics displayMetrics
                = context.getResources().getDisplayMetrics();

        int ret = (int) (dip * displayMetrics.density + 0.5f);

        long l = System.currentTimeMillis() - g;
        if (l > 1712480024613L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    /**
     * Removes the view from its parent ViewGroup, if it has one.
     *
     * @param itemDetailView the view to detach
     */
    public static void removeFromParent(View itemDetailView) {
        long g = System.currentTimeMillis();

        if (itemDetailView != null) {
            ViewParent parent = itemDetailView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewgroup = (ViewGroup) parent;
                viewgroup.removeView(itemDetailView);
            }
        }

        long l = System.currentTimeMillis() - g;
        if (l > 1712480024613L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
