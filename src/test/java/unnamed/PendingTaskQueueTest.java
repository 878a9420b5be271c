package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * PendingTaskQueue holds back tasks of other keys while a key is held, and runs them once it is released;
 * its gate stays active while any opening is left. IntervalTimer, which ticks on the main looper too, runs on to
 * its finish after a pause and a resume.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingTaskQueueTest {

    @Test
    public void tasksOfOtherKeysWaitForTheRelease() {
        PendingTaskQueue queue = PendingTaskQueue.getInstance();
        List<String> ran = new ArrayList<>();
        queue.acquire("splash");
        queue.submit("other", () -> ran.add("other"));
        ShadowLooper.idleMainLooper();
        assertTrue(ran.isEmpty());

        queue.release("splash");
        ShadowLooper.idleMainLooper();
        assertEquals(1, ran.size());
    }

    @Test
    public void gateClosesOnlyWhenEveryOpeningIsClosed() {
        PendingTaskQueue queue = PendingTaskQueue.getInstance();
        queue.setActive(true);
        queue.setActive(true);
        queue.setActive(false);
        assertTrue(queue.isActive());
        queue.setActive(false);
        assertFalse(queue.isActive());
    }

    @Test
    public void intervalTimerFinishesAfterAPauseAndAResume() {
        long[] finished = {-1};
        IntervalTimer timer = new IntervalTimer(3000, 1000) {
            @Override
            public void onTick(long elapsedTime) {
            }

            @Override
            public void onFinish(long elapsedTime) {
                finished[0] = elapsedTime;
            }
        };
        timer.start();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        timer.pause();
        timer.resume();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(finished[0] >= 3000);
    }
}
