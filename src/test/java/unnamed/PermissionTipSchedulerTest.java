/*
 * Checks that showTip starts PermissionTipActivity only after 500 ms on the main looper, and that
 * cancelTip both finishes a tip that is already showing and stops one that is still pending. Both
 * cases use the looper's fake clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PermissionTipSchedulerTest {

    @Test
    public void tipShowsAfterHalfASecondAndClosesWhenTheRequestEnds() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionTipScheduler scheduler = new PermissionTipScheduler();
        scheduler.showTip("why we ask");
        // The start is delayed, so no activity is started yet.
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionTipActivity.class.getName(), started.getComponent().getClassName());

        // The activity is built from the started intent, so cancelTip has a live tip to finish.
        ActivityController<PermissionTipActivity> tip = Robolectric.buildActivity(PermissionTipActivity.class, started).setup();
        scheduler.cancelTip();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tip.get().isFinishing());
    }

    @Test
    public void cancelBeforeTheDelayShowsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionTipScheduler scheduler = new PermissionTipScheduler();
        scheduler.showTip("why we ask");
        scheduler.cancelTip();
        // A full second is well past the 500 ms delay, so a start that the cancel left pending
        // would be seen here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
