package com.syvetor.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.IAdProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import quizpage.QuizPage;
import unnamed.AdInfo3;
import unnamed.AdInstance;
import unnamed.AdListener6;
import unnamed.AdRequest;
import unnamed.StatusInfo;

/**
 * The quiz page's in-page ad (showSplashInnerA): the bridge shows the ad page over the quiz and answers the
 * page with one status code per ad event. The ad core is played by a provider that hands out an ad whose
 * events the test fires, as the ad core fires them. The status key is hidden (empty), so each answer is {"":code}.
 */
@RunWith(RobolectricTestRunner.class)
public class InPageAdStatusTest {

    /** An ad as the ad core hands it out: the test fires its events on the request's listener. */
    public static class PlayedAd extends AdInstance {
        int loads;

        public PlayedAd(AdRequest request) {
            super(request);
        }

        AdListener6 events() {
            return getRequest().getListener();
        }

        @Override public void preload() { loads++; }
        @Override public void show() { loads++; }
        @Override public boolean isReady() { return false; }
        @Override public void showAd(Activity activity) { }
        @Override public void showWithConfig(Activity activity, AdRequest request) { }
        @Override public void closeAd(Activity activity) { }
        @Override public void release() { }
        @Override public void clearCache() { }
        @Override public void pause() { }
        @Override public void destroy() { }
        @Override public AdInfo3 getAdInfo() { return null; }
    }

    private final List<PlayedAd> ads = new ArrayList<>();
    private IAdProvider previousProvider;
    private QuizPage page;
    private ViewGroup answerLayout;

    @Before
    public void openQuizPage() throws Exception {
        page = new QuizPage(new JSONObject(new String(Files.readAllBytes(
                new File("examples/exam-classic.json").toPath()), StandardCharsets.UTF_8)));
        wendu.dsbridge.DWebView.setPageListener(page);
        answerLayout = QuizPageJobsTest.openQuizPage(page).requireView().findViewById(R.id.answer_a_view);
        // the app's start installs the ad core's provider; this test's provider takes its place
        previousProvider = ComponentManager.Companion.getInstance().getAdProvider();
        ComponentManager.Companion.getInstance().setAdProvider(new IAdProvider() {
            @Override
            public void clearCache() {
            }

            @Override
            public AdInstance createAd(AdRequest request) {
                PlayedAd ad = new PlayedAd(request);
                ads.add(ad);
                return ad;
            }
        });
    }

    @After
    public void closeQuizPage() {
        ComponentManager.Companion.getInstance().setAdProvider(previousProvider);
        QuizPage.uninstall();
    }

    /**
     * The page asks for the ad: spaceId and timeout sit under hidden keys (so none is given: the bridge waits
     * 5 s), the ad page's title, desc and countdown under the bean's own names. The countdown animates while
     * the looper idles, moving the clock on by its length.
     */
    private PlayedAd showAd() throws Exception {
        page.call("showSplashInnerA", new JSONObject()
                .put("title", "Ad").put("desc", "after the ad, the next question").put("progressTimeMillis", 1000));
        ShadowLooper.idleMainLooper();
        assertEquals(1, ads.size());
        return ads.get(0);
    }

    private List<Object> answers() {
        return page.getWebView().getHandlerData();
    }

    private JSONObject lastAnswer() throws Exception {
        List<Object> answers = answers();
        return new JSONObject((String) answers.get(answers.size() - 1));
    }

    private int lastCode() throws Exception {
        return lastAnswer().getInt("");
    }

    private CPOnSPage2 adPage() {
        for (int i = 0; i < answerLayout.getChildCount(); i++) {
            View child = answerLayout.getChildAt(i);
            if (child instanceof CPOnSPage2) {
                return (CPOnSPage2) child;
            }
        }
        return null;
    }

    @Test
    public void adEventsReachThePageAsStatusCodesAndClosingRemovesTheAdPage() throws Exception {
        PlayedAd ad = showAd();
        // the ad page lies over the quiz and the ad's load started
        assertEquals(View.VISIBLE, answerLayout.getVisibility());
        assertNotNull(adPage());
        assertEquals(1, ad.loads);

        ad.events().onAdLoaded();
        assertEquals(1, lastCode());
        ad.events().onAdShow();
        assertEquals(3, lastCode());
        ad.events().onAdClick();
        assertEquals(4, lastCode());
        ad.events().onAdComplete();
        assertEquals(8, lastCode());
        ad.events().onAdSkip();
        assertEquals(10, lastCode());
        ad.events().onAdClose();
        assertEquals(6, lastCode());
        assertEquals(null, adPage());
        assertEquals(6, answers().size());
    }

    @Test
    public void aFailedShowAnswersWithTheErrorAndRemovesTheAdPage() throws Exception {
        PlayedAd ad = showAd();
        ad.events().onAdError(new StatusInfo(-1, "no fill"));
        // code 5 and the error's label go under the same hidden key: the label, put last, is what the page reads
        assertEquals(1, answers().size());
        assertEquals("no fill", lastAnswer().getString(""));
        assertEquals(null, adPage());
    }

    @Test
    public void noAdWithinTheTimeoutAnswersTwo() throws Exception {
        showAd();
        assertTrue(answers().isEmpty());
        // the page gave no timeout: the bridge waits 5 s
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, answers().size());
        assertEquals(2, lastCode());
    }

    @Test
    public void anAdLoadedWithinTheTimeoutIsNotAnsweredFailedWhenTheTimeoutRunsOut() throws Exception {
        PlayedAd ad = showAd();
        ad.events().onAdLoaded();
        ad.events().onAdShow();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(2, answers().size());
        assertEquals(3, lastCode());
    }

    @Test
    public void hidingTheAdRemovesTheAdPage() throws Exception {
        showAd();
        assertNotNull(adPage());
        page.call("hideSplashInnerA", new JSONObject());
        ShadowLooper.idleMainLooper();
        assertEquals(null, adPage());
    }
}
