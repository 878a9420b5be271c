/*
 * Drives AnswerCheckPermissionActivity directly through its storage outcomes and records what
 * reaches its static callback, then checks how needRequestPermission answers afterwards. The
 * denial test also builds a second screen inside the back-off, which closes at once. It then shows
 * that AnswerMainBusinessService.checkPermission answers granted without any screen. The
 * first-show test expects creation itself to throw on the statement's text before any outcome is
 * reported.
 */
package com.syvetor.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.answer.router.AnswerMainBusinessService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionCallback;

/**
 * The permission screen: a denial backs the request off for 24 hours.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {

    /**
     * Outcomes in the order the screen reports them, so the assertions can check both the count
     * and the order.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void freshPreferences() throws Exception {
        // Empties the cached preference stores so that no denial time kept by an earlier test
        // suppresses the first request.
        QuizFacadeTest.clearPreferenceStores();
    }

    /**
     * Records outcomes instead of acting on them; each test assigns it to the activity's static
     * field before building a screen, because the screen reports there.
     */
    private final AnswerCheckPermissionActivity.AnswerPermissionCallback callback =
            new AnswerCheckPermissionActivity.AnswerPermissionCallback() {
                @Override
                public void onAllowed() {
                    events.add("allowed");
                }

                @Override
                public void onRejected() {
                    events.add("rejected");
                }
            };

    @Test
    public void denialBacksOffTheRequestFor24Hours() {
        // With fresh preferences no denial is stored, so a request is needed.
        assertTrue(AnswerCheckPermissionActivity.needRequestPermission(RuntimeEnvironment.getApplication()));
        AnswerCheckPermissionActivity.mAnswerPermissionCallback = callback;

        // the user denies: the time is kept and the screen closes with "rejected"
        AnswerCheckPermissionActivity screen = Robolectric.buildActivity(AnswerCheckPermissionActivity.class).get();
        // Calls the denial handler directly, with no permission dialog involved.
        screen.onStorageDenied();
        assertTrue(screen.isFinishing());
        assertEquals("rejected", events.get(0));
        // The denial time just kept now suppresses the request.
        assertFalse(AnswerCheckPermissionActivity.needRequestPermission(RuntimeEnvironment.getApplication()));

        // within the back-off the screen closes at once, without asking
        ActivityController<AnswerCheckPermissionActivity> again = Robolectric.buildActivity(
                AnswerCheckPermissionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnswerCheckPermissionActivity.class)).create();
        // create() alone is enough here: inside the back-off the screen finishes during creation
        // and reports rejected a second time, making two events.
        assertTrue(again.get().isFinishing());
        assertEquals(2, events.size());
        assertEquals("rejected", events.get(1));

        // and the facade's check proceeds without the screen
        List<String> facade = new ArrayList<>();
        // The facade checks the same back-off and reports granted directly, without
        // onRequestStart.
        new AnswerMainBusinessService().checkPermission(new PermissionCallback() {
            @Override
            public void onRequestStart() {
                facade.add("start");
            }

            @Override
            public void onAllGranted() {
                facade.add("granted");
            }

            @Override
            public void onDenied() {
                facade.add("denied");
            }
        });
        // List equality also rules out a start or denied entry, either of which would mean the
        // facade went on to ask.
        assertEquals(List.of("granted"), facade);
    }

    @Test
    public void grantedScreenReportsAllowed() {
        AnswerCheckPermissionActivity.mAnswerPermissionCallback = callback;
        AnswerCheckPermissionActivity screen = Robolectric.buildActivity(AnswerCheckPermissionActivity.class).get();
        // Runs the granted path directly, which finishes the screen and reports allowed exactly
        // once.
        screen.checkStorageNotPhoneStateNeedPermission();
        assertTrue(screen.isFinishing());
        assertEquals(List.of("allowed"), events);
        // an allowed request keeps no back-off
        assertTrue(AnswerCheckPermissionActivity.needRequestPermission(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void firstShowStopsAtTheHiddenStatementText() {
        AnswerCheckPermissionActivity.mAnswerPermissionCallback = callback;
        try {
            // Creation shows the statement, whose bold span runs past the empty text, so create()
            // throws IndexOutOfBoundsException.
            Robolectric.buildActivity(AnswerCheckPermissionActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AnswerCheckPermissionActivity.class)).create();
            fail("the statement's bold span runs past its hidden (empty) text");
        } catch (IndexOutOfBoundsException expected) {
        }
        // No outcome fired because creation stopped before reaching a decision.
        assertTrue(events.isEmpty());
    }
}
