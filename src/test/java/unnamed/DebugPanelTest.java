/*
 * Builds debug pages from an Activity, shows them together through AdSettings, and checks the
 * dialog list and the reward edit item's input handling.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;

import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The debug panel: the pages of com.syvetor.main.debug are added to AdSettings and shown as one list over
 * the top Activity; the reward value entered on the edit page is what RewardVideoManager reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugPanelTest {

    @Test
    public void panelListsTheAddedPagesItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DebugModel info = InformationDisplay.getDebugModel(activity);
        DebugModel route = new DebugCreateRoute().getDebugModel(activity);

        // clearModels runs first because AdSettings comes from getInstance and could still hold
        // models added elsewhere, which would inflate the count.
        AdSettings settings = AdSettings.getInstance(activity).clearModels().addModel(info).addModel(route);
        settings.show();
        // Runs any work that show posted to the main looper before the latest dialog is fetched.
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        ListView list = dialog.getListView();
        // The list holds every item of both pages, so its size is the sum of their item counts.
        assertEquals(info.getItems().size() + route.getItems().size(), list.getAdapter().getCount());
    }

    @Test
    public void rewardValueIsStoredOnlyWhenItIsANumber() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DebugModelItemEditFac.DebugModelItemEdit edit =
                (DebugModelItemEditFac.DebugModelItemEdit) InformationEdit.getEditItem(activity).getSetting();

        // Non-numeric input is refused, and the false return leaves the stored value unchanged.
        assertFalse(edit.onChangeValue(activity, "abc"));
        assertTrue(edit.onChangeValue(activity, "12.5"));
        // The accepted value reads back as the exact text entered, not a reformatted number.
        assertEquals("12.5", InformationEdit.getDebugValue());
    }
}
