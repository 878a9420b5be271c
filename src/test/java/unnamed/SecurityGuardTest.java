/*
 * Tests SecurityGuard under Robolectric. In a debuggable app with a debug SDK config, the first
 * check shows no dialog, and a check after the clock passes twenty seconds shows one. Disabling
 * one check type changes only that type's enabled answer.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SecurityGuardTest {

    @Test
    public void debugBuildShowsFailedChecksOnceAfterTwentySeconds() {
        // Setting the debuggable bit on the shared application info makes the app look like a
        // debug build to the guard.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // the start writes other values under the same hidden (empty) file name and key
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        // debug comes from the SDK config that the start built for a build that was not debuggable
        AppConfig2 started = AppBootstrap.getConfig();
        // The saved config is restored in the finally block, so later tests see the start's config
        // again.
        AppBootstrap.init(new AppConfig2.Builder().debugFlag(true).build());
        try {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SecurityGuard.checkAndShowDialog(activity);
        // The first call falls inside the twenty-second wait, so no dialog exists yet.
        assertNull(ShadowDialog.getLatestDialog());

        // Twenty-one seconds passes the twenty-second threshold, so the next call shows the
        // dialog.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(21));
        SecurityGuard.checkAndShowDialog(activity);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            AppBootstrap.init(started);
        }
    }

    @Test
    public void disablingACheckTypeMarksOnlyThatItemPassed() {
        // STATE_ROOT reports false until disableType marks it passed. STATE_HOOK stays false, and
        // an unlisted type such as 99 reports true.
        assertFalse(SecurityGuard.isTypeEnabled(CheckType.STATE_ROOT));
        SecurityGuard.disableType(CheckType.STATE_ROOT);
        assertTrue(SecurityGuard.isTypeEnabled(CheckType.STATE_ROOT));
        assertFalse(SecurityGuard.isTypeEnabled(CheckType.STATE_HOOK));
        assertTrue(SecurityGuard.isTypeEnabled(99));
    }
}
