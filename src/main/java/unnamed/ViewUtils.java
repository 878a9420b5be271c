/*
 * Helpers that show, hide or detach an Android view. Each helper does nothing when the view is
 * null or already in the target state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * 视图帮助类
 */
public class ViewUtils {
    /**
     * 显示
     *
     * @param view 目标视图
     */
    public static void showView(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Skips setVisibility when the view is already VISIBLE.
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTime > 1712480025253L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从父容器中删除
     *
     * @param view 目标视图
     */
    public static void removeView2(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (view != null && view.getParent() != null) {
            // The parent is cast to ViewGroup. A parent that is not a ViewGroup would throw
            // ClassCastException here.
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
        }
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTime > 1712480025253L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void hideView(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses GONE rather than INVISIBLE, so the hidden view also stops taking layout space.
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTime > 1712480025253L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
