package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Privacy consent (PrivacyManager.requirePrivacyConsent, as AuthStateManager calls it with the current Activity):
 * with no signed-in user it asks the config manager, which answers offline (its network check reads a hidden
 * system service name, see README) with consent needed, so the policy dialog shows. Disagree leaves the flow
 * waiting; agree records the answer and goes on, and a later request goes on at once.
 *
 * <p>Its own sandbox (an extra instrumented package): PrivacyManager and AuthStateManager are process-wide
 * singletons that read their state once, from preference keys that are hidden (one empty name) and that the
 * start's device id report writes too; a fresh sandbox starts them from this test's own fresh start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed.privacyconsent")
public class PrivacyConsentTest {

    private static class Flow implements PrivacyCallback {
        final List<String> steps = new ArrayList<>();

        @Override
        public void setStep(int step) {
            steps.add("step " + step);
        }

        @Override
        public void onFinish() {
            steps.add("finish");
        }
    }

    private static AlertDialog shownDialog() {
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void agreeRecordsTheAnswerAndDisagreeKeepsTheFlowWaiting() {
        // the start's next step after the one that stops at a hidden display service name (AppInitializer.launch):
        // the ad component builds the SDK config that the consent reads
        ComponentManager.getInstance().getAdComponent().preInit(RuntimeEnvironment.getApplication(), new AdRequest3());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyManager privacy = PrivacyManager.getInstance();

        Flow first = new Flow();
        privacy.requirePrivacyConsent(activity, first);
        AlertDialog dialog = shownDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("step 0", "step 2"), first.steps);
        assertFalse(privacy.isPrivacyRejected());

        ShadowAlertDialog.reset();
        Flow second = new Flow();
        privacy.requirePrivacyConsent(activity, second);
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("step 0", "step 1", "finish"), second.steps);
        // the stored flag that tells the consent is settled
        assertTrue(privacy.isPrivacyRejected());

        ShadowAlertDialog.reset();
        Flow third = new Flow();
        privacy.requirePrivacyConsent(activity, third);
        assertEquals(List.of("finish"), third.steps);
        assertNull(shownDialog());
    }

    /**
     * Asked before the SDK config is built (no preInit), the consent goes on as without a priority mode and shows
     * the policy dialog. Its own sandbox (another extra package): the first case's answer stays in the singletons.
     */
    @Test
    @Config(instrumentedPackages = "unnamed.consentwithoutconfig")
    public void consentBeforeTheConfigIsBuiltStillAsks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Flow flow = new Flow();

        PrivacyManager.getInstance().requirePrivacyConsent(activity, flow);

        assertNotNull(shownDialog());
        assertEquals(List.of("step 0"), flow.steps);
    }
}
