/*
 * Checks that LifecycleBinder delivers an Activity's lifecycle events to observers through a
 * fragment it adds, that unbind stops delivery to one observer while another stays bound, and that
 * RemoveListenerBinder calls back when a view leaves its parent. Robolectric's ActivityController
 * drives the Activity through pause, stop and destroy after binding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle of a plain Activity through LifecycleBinder's view-less fragment, and a view's removal through
 * RemoveListenerBinder's ObservableRemoveView.
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleBinderTest {

    @Test
    public void plainActivityLifecycleReachesTheObserverUntilDestroy() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<Lifecycle.Event> events = new ArrayList<>();
        AutoUnregisterLifeObserver observer = new AutoUnregisterLifeObserver() {
            @Override
            protected void onEvent(LifecycleOwner source, Lifecycle.Event event) {
                events.add(event);
            }
        };
        LifecycleBinder.bind(controller.get(), observer);
        // Binding commits a fragment transaction; running it now attaches the fragment before the
        // controller moves the Activity on, so the later events reach the observer.
        controller.get().getFragmentManager().executePendingTransactions();
        controller.pause().stop().destroy();

        assertTrue(events.contains(Lifecycle.Event.ON_CREATE));
        // ON_DESTROY must be the last event heard, so nothing reaches the observer after the
        // Activity ends.
        assertEquals(Lifecycle.Event.ON_DESTROY, events.get(events.size() - 1));
    }

    @Test
    public void observersBoundInOneFrameShareTheFragmentSoUnbindRemovesEach() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<Lifecycle.Event> events = new ArrayList<>();
        LifecycleObserver first = (LifecycleEventObserver) (source, event) -> events.add(event);
        LifecycleBinder.Binder2 binder = LifecycleBinder.bind(controller.get(), first);
        // A second observer on the same Activity keeps the shared fragment in use, so the test
        // shows that unbind detaches only the first observer.
        LifecycleBinder.bind(controller.get(), (LifecycleEventObserver) (source, event) -> { });
        controller.get().getFragmentManager().executePendingTransactions();
        LifecycleBinder.unbind(binder, first);
        // Events heard before the unbind are dropped, so only those after it count toward the
        // empty check.
        events.clear();
        controller.pause().stop().destroy();

        assertTrue(events.isEmpty());
    }

    @Test
    public void removedContainerTellsTheRemoveListener() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        FrameLayout root = new FrameLayout(controller.get());
        FrameLayout container = new FrameLayout(controller.get());
        root.addView(container);
        controller.get().setContentView(root);
        // A one-element array lets the lambda set the flag, since a captured local must be
        // effectively final.
        boolean[] removed = new boolean[1];

        // The callback runs when root.removeView detaches the container; the second argument is
        // passed as null.
        RemoveListenerBinder.bindRemoveListener(container, null, () -> removed[0] = true);
        root.removeView(container);

        assertTrue(removed[0]);
    }
}
