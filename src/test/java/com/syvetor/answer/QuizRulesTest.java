/*
 * Each test builds the one object under test directly, drives it with Robolectric's main looper,
 * an RxJava TestScheduler or reflection, and asserts on the state it leaves, without opening a
 * quiz page. Two tests read examples/exam-classic.json, the sample the other quiz tests use. The
 * idle-timer test swaps RxJava's computation and io schedulers and resets RxJavaPlugins in a
 * finally block, so the tests after it get the default schedulers back.
 */
package com.syvetor.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.ExamGroupDto;
import com.syvetor.answer.bean.ShowSplashInnerABean;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.manager.SoundPoolManager;
import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.answer.video.BaseAnswerVideoView;
import com.syvetor.answer.view.AnswerAView;
import com.syvetor.answer.view.TimeOutProgressBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import unnamed.GameVideoState;
import unnamed.UsageRecord;
import unnamed.UsageTracker;

/**
 * Rules the quiz jobs rest on: the exam data the bridge parses, the answer ad's interval, the countdown's warning sound and progress
 * ring, the quiz video view's idle timer, the in-page splash cover's progress bar, the main page's visit count.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizRulesTest {

    @Test
    public void sampleExamFileParsesAsTheBridgeParsesVideoInit() throws Exception {
        String json = new String(Files.readAllBytes(new File("examples/exam-classic.json").toPath()),
                StandardCharsets.UTF_8);
        // fastjson maps the JSON keys onto VideoInitBean's public fields; the numbers asserted
        // below are the sample file's values: game type 0, a 10-second timeout, and two exams.
        VideoInitBean bean = JSON.parseObject(json, VideoInitBean.class);
        assertEquals(0, bean.gameType);
        assertEquals(10, bean.answerTimeoutSec);
        assertEquals(2, bean.examGroupInfo.exams.size());
        ExamGroupDto.Exam first = bean.examGroupInfo.exams.get(0);
        assertEquals(101, first.examId);
        assertEquals(2, first.answerVos.size());
        assertTrue(first.answerVos.get(0).correct);
        // The group also carries four common urls, in a list kept apart from the exams.
        assertEquals(4, bean.examGroupInfo.commonUrls.size());

        // the page's next exams (pageSelect) parse the same way
        AnswerWebCallbackBean next = JSON.parseObject(
                "{\"answerExamTotal\":3,\"correctTotal\":2,\"currChallengeCorrect\":1,\"isTheLastExam\":true,"
                        + "\"exams\":[{\"examId\":9,\"answerVos\":[{\"answerName\":\"x\",\"correct\":true}]}]}",
                AnswerWebCallbackBean.class);
        // The reply's exams parse into the same Exam type as the group info, so exam 9 is read the
        // same way as exam 101 above.
        assertEquals(3, next.answerExamTotal);
        assertTrue(next.isTheLastExam);
        assertEquals(9, next.exams.get(0).examId);
    }

    /** The challenge quiz's answer ad (an answer interval of 3) comes at every third correct answer of the challenge. */
    @Test
    public void answerAdComesAtEachMultipleOfItsInterval() {
        VideoInitBean bean = new VideoInitBean();
        bean.answerAdInterval = 3;
        GameVideoState state = GameVideoState.getInstance();
        state.initWithBean(bean);
        // With an interval of 3, the totals 3 and 6 are multiples and show the ad, while 4 is not
        // a multiple and does not.
        state.setCorrectTotalPerChallenge(3);
        assertTrue(state.shouldShowAnswerAd());
        state.setCorrectTotalPerChallenge(4);
        assertFalse(state.shouldShowAnswerAd());
        state.setCorrectTotalPerChallenge(6);
        assertTrue(state.shouldShowAnswerAd());
    }

    @Test
    public void countdownWarningPlaysTheTimeOutSound() throws Exception {
        SoundPoolManager manager = SoundPoolManager.Companion.getInstance();
        manager.loadSound();
        manager.playSound();
        // soundPoolLazy is a Kotlin Lazy that holds the SoundPool. Reading it by reflection gives
        // the very pool that playSound used, so Robolectric's shadow can tell which raw resource
        // was played.
        Field lazy = SoundPoolManager.class.getDeclaredField("soundPoolLazy");
        lazy.setAccessible(true);
        SoundPool pool = (SoundPool) ((kotlin.Lazy<?>) lazy.get(manager)).getValue();
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.time_out_warn));
    }

    @Test
    public void cancellingTheCountdownRingSkipsItsEndCallback() {
        TimeOutProgressBarView ring = new TimeOutProgressBarView(Robolectric.buildActivity(Activity.class).get());
        boolean[] ended = {false};
        // The end callback is a Kotlin function, so the lambda has to return Unit.INSTANCE.
        ring.startAnimation(1, 0, null, () -> {
            ended[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        ring.cancelAnimator();
        // Two seconds of looper time pass after the cancel, and the callback must still not have
        // been called.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(ended[0]);
    }

    @Test
    public void aCountdownRingStartedAgainAfterACancelCallsItsEndCallback() {
        TimeOutProgressBarView ring = new TimeOutProgressBarView(Robolectric.buildActivity(Activity.class).get());
        // The first run has no callback and is cancelled at once; the second run's callback must
        // still fire, so a cancel does not block later starts.
        ring.startAnimation(1, 0, null, null);
        ring.cancelAnimator();
        boolean[] ended = {false};
        ring.startAnimation(1, 0, null, () -> {
            ended[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(ended[0]);
    }

    /** The quiz video view's idle timer (replay the question after a minute) ends when the view leaves the window. */
    @Test
    public void aQuizVideoViewLeavingTheWindowDropsItsIdleTimer() throws Exception {
        // The TestScheduler becomes the computation scheduler, so the minute-long idle timer can
        // be moved forward at once, while io work runs in place on the trampoline.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            VideoInitBean bean = JSON.parseObject(new String(Files.readAllBytes(
                    new File("examples/exam-classic.json").toPath()), StandardCharsets.UTF_8), VideoInitBean.class);
            // An anonymous subclass with an empty loadExam keeps the view from loading an exam,
            // leaving the idle timer as the only thing that can act.
            BaseAnswerVideoView view = new BaseAnswerVideoView(activity, new WebView(activity), bean) {
                @Override
                public void loadExam(ExamGroupDto.Exam exam, boolean force) {
                }
            };
            activity.setContentView(view);
            view.startIdleTimer();
            ((ViewGroup) view.getParent()).removeView(view);
            // Advancing 60 seconds after the view has left the window would fire a timer that was
            // still running; a play state that stays 0 is what the test takes as the timer having
            // been dropped.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertEquals(0, view.getPlayState());
        } finally {
            // Puts back every RxJavaPlugins handler, even when an assertion above fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void splashCoverBoundWhileShownFillsItsProgressBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnswerAView cover = new AnswerAView(activity);
        activity.setContentView(cover);
        ShadowLooper.idleMainLooper();
        // The cover must be attached before bind is called, as this assert checks. Binding 1000 ms
        // then fills the bar to 1000 once two seconds have been idled.
        assertTrue(cover.isAttachedToWindow());
        ShowSplashInnerABean bean = new ShowSplashInnerABean();
        bean.progressTimeMillis = 1000;
        cover.bind(bean);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1000, ((ProgressBar) cover.findViewById(R.id.progress_bar)).getProgress());
    }

    @Test
    public void enteringTheMainPageCountsVisits() {
        AnswerMainBusinessService service = new AnswerMainBusinessService();
        service.onEnterMain(null);
        service.onEnterMain(null);
        UsageRecord record = UsageTracker.INSTANCE.loadRecord();
        assertNotNull(record);
        // The two calls above must add up to exactly 2 in the record loaded back, and lastVisit
        // must be set to a positive time.
        assertEquals(2, record.totalCount);
        // (dailyCount goes by DateUtils.isToday, which Robolectric runs on its own clock)
        assertTrue(record.lastVisit > 0);
    }
}
