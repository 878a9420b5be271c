/*
 * Robolectric tests that open the quiz page fragment inside MainActivity, with a QuizPage
 * answering the bridge from examples/exam-classic.json. They then check the state the page's data
 * leaves behind for the classic and the challenge quiz, plus two checks on the media cache's file
 * names. openQuizPage is also called by InPageAdStatusTest to reach the fragment's views, and the
 * page each test installs is uninstalled after it.
 */
package com.syvetor.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;

import com.syvetor.answer.home.VideoWebViewFragment;
import com.syvetor.main.MainActivity;
import com.syvetor.web.CommonWebViewFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import quizpage.QuizPage;
import unnamed.CachePathHelper;
import unnamed.ConfigStore;
import unnamed.DiskCacheManager;
import unnamed.GameVideoState;
import unnamed.WithdrawGuideManager;

/**
 * The quiz page's jobs as the page drives them through the bridge: the classic and the challenge quiz.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizPageJobsTest {

    @After
    public void removePage() {
        // JUnit runs this after every test, even one that fails, so no test leaves its installed
        // page behind.
        QuizPage.uninstall();
    }

    /**
     * Reads the sample file afresh on each call and overrides only gameType, so the classic (0)
     * and challenge (3) tests share all other data.
     */
    private static JSONObject sample(int gameType) throws Exception {
        JSONObject exam = new JSONObject(new String(Files.readAllBytes(
                new File("examples/exam-classic.json").toPath()), StandardCharsets.UTF_8));
        exam.put("gameType", gameType);
        return exam;
    }

    /** Opens the quiz page fragment; the page stand-in calls videoInit once the page loads. */
    static VideoWebViewFragment openQuizPage(QuizPage page) {
        // setup() takes MainActivity through create, start and resume, so the fragment commit
        // below runs on a live activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoWebViewFragment fragment = new VideoWebViewFragment();
        Bundle args = new Bundle();
        args.putString(CommonWebViewFragment.KEY_URL, "http://127.0.0.1/answer/index.html");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(com.cylemex.jbrr.R.id.main_container, fragment).commitNow();
        // commitNow attaches the fragment at once; idling the looper then lets its web view load,
        // and exactly one loaded page must result.
        ShadowLooper.idleMainLooper();
        assertEquals(1, page.getLoadedPages().size());
        return fragment;
    }

    @Test
    public void classicExamInitStopsAtTheOptionsHiddenColours() throws Exception {
        QuizPage page = new QuizPage(sample(0));
        wendu.dsbridge.DWebView.setPageListener(page);
        ViewGroup videoContainer = openQuizPage(page).requireView().findViewById(R.id.container_fl);
        // the page's data reached the quiz state
        assertEquals(10, GameVideoState.getInstance().getAnswerTimeoutSec());
        // Both the 10-second answer timeout above and this guide flag come from the sample file,
        // which reaches the quiz state through the page's init call.
        assertTrue(WithdrawGuideManager.isGuideEnabled());
        // AnswerVideoView is not built: SelectionStrokeTextView parses its hidden (empty) colours
        assertNotNull(videoContainer);
        assertEquals(0, videoContainer.getChildCount());
        // Nothing was posted back to the page, so init ended before any reply was sent.
        assertTrue(page.getPosted().isEmpty());
    }

    @Test
    public void challengeExamInitStopsAtTheOptionsHiddenColours() throws Exception {
        QuizPage page = new QuizPage(sample(3));
        wendu.dsbridge.DWebView.setPageListener(page);
        ViewGroup videoContainer = openQuizPage(page).requireView().findViewById(R.id.container_fl);
        // ChallengeAnswerVideoView is not built: SelectionStrokeTextView2 parses its hidden (empty) colours
        assertEquals(0, videoContainer.getChildCount());
        // After a challenge init, the finish sound read from the config holder is the empty
        // string.
        assertEquals("", ConfigStore.SoundEffectsHolder.getInstance().finishSound());
    }

    @Test
    public void questionVideosWithADottedQueryGetTheirOwnCacheFiles() {
        // The two urls differ only in the file name, and both end in a query that holds a dot; the
        // cache must not take that dot for the start of the extension.
        String first = "http://127.0.0.1/video/q1.mp4?v=1.2";
        String second = "http://127.0.0.1/video/q2.mp4?v=1.2";
        // the video view plays a question from the media cache's file for its url
        CachePathHelper cache = DiskCacheManager.getCache(RuntimeEnvironment.getApplication());
        // Distinct files are needed so that one question's cached video is never played for the
        // other question.
        assertNotEquals(cache.getCacheFile(first), cache.getCacheFile(second));
    }

    @Test
    public void questionVideosOfOneFileNameOnDifferentPathsGetTheirOwnCacheFiles() {
        // The same file name under two directories must still map to two different cache files.
        String first = "http://127.0.0.1/video/1/q.mp4";
        String second = "http://127.0.0.1/video/2/q.mp4";
        CachePathHelper cache = DiskCacheManager.getCache(RuntimeEnvironment.getApplication());
        assertNotEquals(cache.getCacheFile(first), cache.getCacheFile(second));
        // the player reads the file by its kept extension
        assertTrue(cache.getCacheFile(first).getName().endsWith("mp4"));
    }
}
