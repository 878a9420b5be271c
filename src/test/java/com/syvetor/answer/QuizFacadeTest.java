/*
 * Reaches the quiz module's main business service through ARouter's IMainBusinessService path and
 * checks several of its behaviours. The module switch is off by default, and the main fragment
 * route fails on its empty path. The debug model holds one editable web address item. User groups
 * stay unset without a group config. clearPreferenceStores, which PermissionScreenTest also uses,
 * empties PreferenceStore2's static map by reflection before each test.
 */
package com.syvetor.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.answer.util.UserGroupTestManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvetor.main.MainActivity;

import java.lang.reflect.Field;
import java.util.Map;

import unnamed.PreferenceStore2;

/**
 * The quiz module's facade (the main business service) as the app reaches it through ARouter.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizFacadeTest {

    /** PreferenceStore2 keeps its stores in a static map; each test starts from fresh preferences. */
    static void clearPreferenceStores() throws Exception {
        // The field is private, so reflection opens it; get(null) works because it is static.
        Field stores = PreferenceStore2.class.getDeclaredField("stores");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
    }

    @Before
    public void freshPreferences() throws Exception {
        clearPreferenceStores();
    }

    private static IMainBusinessService service() {
        // Navigation by the interface's PATH resolves to whichever service the build registered,
        // which the first test checks is AnswerMainBusinessService.
        return (IMainBusinessService) ARouter.getInstance().build(IMainBusinessService.PATH).navigation();
    }

    @Test
    public void routerGivesTheQuizFacadeAndItsModuleSwitchIsOffUntilSet() {
        IMainBusinessService service = service();
        assertTrue(service instanceof AnswerMainBusinessService);
        // the switch (a cached preference) is off until the server's config turns it on
        assertFalse(service.isAnswerEnabled());
    }

    @Test
    public void mainFragmentStopsAtTheHiddenRoutePath() {
        try {
            // The activity is only built, not set up; the callback fails the test if a fragment
            // arrives, but the empty path makes ARouter throw HandlerException first.
            service().createMainFragment(Robolectric.buildActivity(MainActivity.class).get(), null,
                    fragment -> fail("no fragment can be routed"));
            fail("ARouter builds no route from the hidden (empty) path");
        } catch (HandlerException expected) {
        }
    }

    @Test
    public void debugModelEditsTheAnswerWebUrl() {
        DebugModel model = service().getDebugModel();
        // A single item is expected, and the cast below would fail if that item stopped being an
        // edit setting.
        assertEquals(1, model.getItems().size());
        DebugModelItemEditFac.DebugModelItemEdit edit =
                (DebugModelItemEditFac.DebugModelItemEdit) model.getItems().get(0).getSetting();
        // The edit is expected to accept a local http address for the answer page.
        assertTrue(edit.onChangeValue(RuntimeEnvironment.getApplication(), "http://127.0.0.1/answer.html"));
    }

    @Test
    public void userGroupsStayUnsetWithoutAGroupConfig() throws Exception {
        // Both a null config and one without a group entry must leave the groups untouched,
        // checked only after both calls.
        service().parseUserGroup(null);
        service().parseUserGroup(new JSONObject().put("other", 1));
        assertNull(UserGroupTestManager.Companion.getInstance().getGroupA());
        assertFalse(UserGroupTestManager.Companion.getInstance().isInGroupA());
        // An empty group name counts as no test group while the groups are unset.
        assertFalse(UserGroupTestManager.Companion.getInstance().isTestGroup(""));
    }
}
