/*
 * Robolectric tests that drive ExamWebBridge, VideoWebInterface and CustomEaseInterpolator
 * directly and check what each one hands on: the scripts posted to a DWebView, the calls passed to
 * a VideoContainer, and the eased values. Each test that needs a DWebView builds its own on the
 * Robolectric application, so it starts from an empty list of loaded scripts.
 */
package com.syvetor.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvetor.answer.bean.ExamGroupDto;
import com.syvetor.answer.web.VideoWebInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CustomEaseInterpolator;
import unnamed.ExamWebBridge;
import unnamed.VideoContainer;
import wendu.dsbridge.DWebView;

/**
 * What native code posts back to the quiz page (ExamWebBridge), what the page asks of the video through the
 * bridge (VideoWebInterface), and the quiz's slide easing.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamWebBridgeTest {

    /**
     * Builds exam 7 with a question and two answers; only the first is marked correct, and the
     * second keeps correct at its default.
     */
    private static ExamGroupDto.Exam exam() {
        ExamGroupDto.Exam exam = new ExamGroupDto.Exam();
        exam.examId = 7;
        exam.playUrl = "http://127.0.0.1:9/video/7.mp4";
        exam.question = "2 + 2 ?";
        ExamGroupDto.ExamAnswer right = new ExamGroupDto.ExamAnswer();
        right.answerName = "4";
        right.correct = true;
        ExamGroupDto.ExamAnswer wrong = new ExamGroupDto.ExamAnswer();
        wrong.answerName = "5";
        exam.answerVos = Arrays.asList(right, wrong);
        return exam;
    }

    @Test
    public void groupInfoAndStatsArePostedAsScriptsToThePage() {
        DWebView webView = new DWebView(RuntimeEnvironment.getApplication());
        ExamWebBridge.INSTANCE.pushGroupInfo(webView, exam(), false);
        ExamWebBridge.INSTANCE.pushExamStats(webView, exam(), 0, 1, true, false, false, false);
        // One push of group info and one push of stats give exactly two loaded scripts, so each
        // call posts a single script.
        assertEquals(2, webView.getLoadedUrls().size());
        for (String script : webView.getLoadedUrls()) {
            // a call of the page's function with one JSON argument (the function's name is hidden)
            assertTrue(script, script.startsWith("{") && script.endsWith("})"));
        }
    }

    @Test
    public void nothingIsPostedWithoutAWebViewOrAnExam() {
        DWebView webView = new DWebView(RuntimeEnvironment.getApplication());
        // A null exam with a live web view, and a null web view with a real exam, must each post
        // nothing; only this web view can be checked, since the null-view calls have no view to
        // post to.
        ExamWebBridge.INSTANCE.pushGroupInfo(webView, null, false);
        ExamWebBridge.INSTANCE.pushExamStats(webView, null, 1, 1, true, false, false, false);
        ExamWebBridge.INSTANCE.pushGroupInfo(null, exam(), false);
        ExamWebBridge.INSTANCE.pushExamStats(null, exam(), 1, 1, true, false, false, false);
        assertTrue(webView.getLoadedUrls().isEmpty());
    }

    @Test
    public void thePageResetsTheVideoAnswerWithoutAnArgument() {
        List<String> asked = new ArrayList<>();
        VideoWebInterface bridge = new VideoWebInterface();
        // A dynamic proxy implements VideoContainer, records the name of each method it receives
        // and returns null, so the test sees exactly which container calls the bridge made.
        bridge.setContainer((VideoContainer) Proxy.newProxyInstance(VideoContainer.class.getClassLoader(),
                new Class<?>[]{VideoContainer.class}, (proxy, method, args) -> {
                    asked.add(method.getName());
                    return null;
                }));
        DWebView webView = new DWebView(RuntimeEnvironment.getApplication());
        // Registered with a null namespace, so the page call below reaches the handler by its bare
        // name.
        webView.addJavascriptObject(bridge, null);
        webView.callHandlerFromPage("resetVideoAnswer", null);
        // The assertion follows an idle of the main looper, so a container call posted to the main
        // thread is counted as well.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("resetVideoAnswer"), asked);
    }

    @Test
    public void slideEasingRunsFromStartToEndThroughTheMiddle() {
        CustomEaseInterpolator interpolator = new CustomEaseInterpolator();
        // Exact at 0 and at 0.5 but only within 0.01 at 1, while an input past the end such as 1.5
        // comes out as exactly 1; 0.25 maps below the middle and 0.75 above it.
        assertEquals(0f, interpolator.getInterpolation(0f), 0f);
        assertEquals(0.5f, interpolator.getInterpolation(0.5f), 0f);
        assertEquals(1f, interpolator.getInterpolation(1f), 0.01f);
        assertTrue(interpolator.getInterpolation(0.25f) < 0.5f);
        assertTrue(interpolator.getInterpolation(0.75f) > 0.5f);
        assertEquals(1f, interpolator.getInterpolation(1.5f), 0f);
    }
}
