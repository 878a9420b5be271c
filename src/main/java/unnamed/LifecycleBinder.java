/*
 * Attaches a LifecycleObserver to an Activity's lifecycle through one of two Binder2
 * implementations. A FragmentActivity lends its own Lifecycle. A plain Activity gets a hidden
 * LifecycleFragment added under a fixed tag, and that fragment's Lifecycle hosts the observers.
 * The binder returned by bind must be kept and passed to unbind with the same observer. A static
 * map of pending fragments covers the gap between committing the helper fragment and it becoming
 * findable by tag.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

import java.util.HashMap;
import java.util.Map;

public class LifecycleBinder {

    /**
     * 将生命周期与指定的容器组件（Activity）绑定。
     * 1. 如果 Activity 是 FragmentActivity，那么就向其 Lifecycle 注册监听器；
     * 2. 如果 Activity 不是 FragmentActivity，就通过添加内部 Fragment 来监听 Activity 的生命周期变化。
     *
     * @param activity Activity 容器
     */
    public static Binder2 bind(Activity activity, LifecycleObserver observer) {
        long t1 = System.currentTimeMillis();
        Binder2 binder;
        if (activity instanceof FragmentActivity) {
            binder = new FragmentActivityBinder((FragmentActivity) activity);
        } else {
            binder = new ActivityBinder(activity);
        }
        // The observer is registered at once; androidx Lifecycle then delivers the events up to
        // the owner's current state.
        binder.addObserver2(observer);
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025150L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return binder;
    }

    /**
     * 解绑生命周期监听器: 方法内部也是根据容器类型对应去解绑。
     */
    public static void unbind(Binder2 binder, LifecycleObserver observer) {
        long t1 = System.currentTimeMillis();
        // A null binder, for example from a bind that never ran, makes unbind a no-op.
        if (binder != null) {
            binder.removeObserver2(observer);
        }
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025150L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static final class FragmentActivityBinder implements Binder2 {

        private final FragmentActivity activity;

        public FragmentActivityBinder(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            long t1 = System.currentTimeMillis();
            activity.getLifecycle().addObserver(observer);
            long t2 = System.currentTimeMillis();
            if ((t2 - t1) > 1712480025150L) {
                System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {
            long t1 = System.currentTimeMillis();
            activity.getLifecycle().removeObserver(observer);
            long t2 = System.currentTimeMillis();
            if ((t2 - t1) > 1712480025150L) {
                System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static final class ActivityBinder implements Binder2 {

        /**
         * One fixed tag per FragmentManager means all observers bound to the same plain Activity
         * share a single helper fragment.
         */
        private static final String FRAGMENT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        // helper fragments whose add is committed but not yet run, so not yet found by tag
        private static final Map<android.app.FragmentManager, android.app.Fragment> PENDING = new HashMap<>();

        private final Activity activity;

        public ActivityBinder(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            long t1 = System.currentTimeMillis();
            // The transaction is only committed when a new helper fragment has to be created.
            android.app.FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
            android.app.Fragment fragment = activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (fragment == null) {
                // Looking in PENDING prevents a second helper fragment. Example: two binds in the
                // same main-thread message both miss findFragmentByTag because the first commit
                // has not run, but the second finds the first's fragment here.
                fragment = PENDING.get(activity.getFragmentManager());
            }
            if (fragment == null) {
                fragment = new LifecycleFragment();
                PENDING.put(activity.getFragmentManager(), fragment);
                transaction.add(fragment, FRAGMENT_TAG);
                // Allowing state loss lets binding succeed even after the activity has saved its
                // instance state, where a plain commit would throw.
                transaction.commitAllowingStateLoss();
                // PENDING is an unsynchronized HashMap that this posted runnable also touches on
                // the main thread, so add and remove must be called on the main thread. The
                // removal is queued after the commit, so findFragmentByTag takes over once the
                // transaction has run.
                new Handler(Looper.getMainLooper()).post(() -> PENDING.remove(activity.getFragmentManager()));
            }
            // Assumes the fragment under the tag is a LifecycleOwner; any other fragment stored
            // under that tag would cause a ClassCastException here.
            Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
            // An AutoUnregisterLifeObserver is given the fragment's lifecycle before it is added
            // to it.
            if (observer instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) observer).setLifecycle(lifecycle);
            }
            lifecycle.addObserver(observer);
            long t2 = System.currentTimeMillis();
            if ((t2 - t1) > 1712480025150L) {
                System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {
            long t1 = System.currentTimeMillis();
            // Uses the same tag-then-pending lookup as add; when no helper fragment exists there
            // is nothing to remove from.
            android.app.Fragment fragment = activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (fragment == null) {
                fragment = PENDING.get(activity.getFragmentManager());
            }
            if (fragment != null) {
                ((LifecycleOwner) fragment).getLifecycle().removeObserver(observer);
            }
            long t2 = System.currentTimeMillis();
            if ((t2 - t1) > 1712480025150L) {
                System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Common handle returned by bind so unbind works without knowing which kind of Activity was
     * bound.
     */
    public interface Binder2 {
        void addObserver2(LifecycleObserver observer);

        void removeObserver2(LifecycleObserver observer);
    }
}
