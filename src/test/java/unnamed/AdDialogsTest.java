/*
 * Robolectric tests for two ad dialogs: a LoadingDialog is shown, dismissed and stopped, then
 * asked to show again; the install/open dialog helper is called with a callback that records each
 * answer as text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad part's dialogs: the loading box is not shown again once its dialog has stopped; the install/open app
 * dialog answers "no app" when the GDT SDK has none to show.
 */
@RunWith(RobolectricTestRunner.class)
public class AdDialogsTest {

    @Test
    public void loadingBoxIsNotShownAfterItsDialogStopped() {
        // The dialog needs a live activity, which Robolectric builds and takes through its setup.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        dialog.showDialog();
        // Idling the main looper runs any tasks queued on the main thread before the visibility
        // check.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isDialogVisible());
        dialog.dismissDialog();
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isStopped());
        // Once the dialog has stopped, this call must leave the box hidden.
        dialog.showDialog();
        assertFalse(dialog.isDialogVisible());
    }

    @Test
    public void installOpenDialogAnswersNoAppWhenTheSdkHasNone() {
        final List<String> answers = new ArrayList<>();
        // Each answer is stored as "yes" or "no" plus its type, so the list shows which branch
        // ran.
        InstallOpenDialogHelper.showInstallOpenDialog(new AppActionCallback() {
            @Override
            public void onPositiveResult(GdtApkType.Type type) {
                answers.add("yes " + type);
            }

            @Override
            public void onNegativeResult(GdtApkType.Type type) {
                answers.add("no " + type);
            }
        });
        // Exactly one negative NO_APP answer and no positive one, as List.toString prints it.
        assertEquals("[no " + GdtApkType.Type.NO_APP + "]", answers.toString());
    }
}
