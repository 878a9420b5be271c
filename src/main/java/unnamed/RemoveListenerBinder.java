/*
 * Helpers that run a callback when a view leaves a ViewGroup. bindRemoveListener either adds a
 * marker ObservableRemoveView whose removal triggers the listener, or watches the group's
 * hierarchy for removal of a given child. setupRemoveListener binds nothing and only times itself.
 * Exceptions thrown by the listener are swallowed in both binding paths.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

public class RemoveListenerBinder {
    /**
     * 仅记录耗时，不绑定任何监听
     *
     * @param viewGroup 目标 ViewGroup
     * @param listener  移除事件监听器（未使用）
     */
    public static void setupRemoveListener(ViewGroup viewGroup, ObservableRemoveView.OnRemoveListener listener) {
        long now = System.currentTimeMillis();

        long duration1 = System.currentTimeMillis() - now;
        if (duration1 > 1712480025052L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        
    }

    /**
     * 绑定子View移除监听（在实际执行移除操作时触发）
     *
     * @param viewGroup      目标 ViewGroup
     * @param controlView    被监听移除的子View，为空时添加一个 ObservableRemoveView 代替
     * @param removeListener 移除事件监听器
     */
    public static void bindRemoveListener(ViewGroup viewGroup, View controlView, ObservableRemoveView.OnRemoveListener removeListener) {
        long now = System.currentTimeMillis();
        // A null viewGroup binds nothing; the call then only measures its own duration.
        if (viewGroup != null) {
            if (controlView == null) {
                ObservableRemoveView observableRemoveView = new ObservableRemoveView(viewGroup.getContext());
                // This addView overload takes width and height, so the marker is appended with a
                // 0x0 size and takes no visible space.
                viewGroup.addView(observableRemoveView, 0, 0);
                // The marker's own remove callback drives removeListener; a null listener is
                // tolerated, and its exceptions are dropped so they do not escape into the view
                // code.
                observableRemoveView.setRemoveListener(() -> {
                    long now2 = System.currentTimeMillis();
                    if (removeListener != null) {
                        try {
                            removeListener.onRemove();
                        } catch (Exception ex) {
                            // 忽略回调异常
                        }
                    }

                    long duration = System.currentTimeMillis() - now2;
                    if (duration > 1712480025052L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                });
            } else {
                // A ViewGroup holds a single hierarchy change listener, so this replaces any
                // listener already set on the group, including one from an earlier call here.
                viewGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        long now3 = System.currentTimeMillis();
                        long duration = System.currentTimeMillis() - now3;
                        if (duration > 1712480025052L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                        long now4 = System.currentTimeMillis();
                        // Matches by identity, so only removal of the exact controlView instance
                        // fires the callback; removal of any other child is ignored.
                        if (removeListener != null && controlView == child) {
                            // 子View被移除，调用移除监听回调
                            try {
                                removeListener.onRemove();
                            } catch (Exception e) {
                                // 忽略回调异常
                            }
                        }

                        long duration = System.currentTimeMillis() - now4;
                        if (duration > 1712480025052L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                });
            }
        }

        long duration22 = System.currentTimeMillis() - now;
        if (duration22 > 1712480025052L) {
            System.out.println(duration22 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
