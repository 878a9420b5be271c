package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 每个广告位当天的展示计数。
 */
@RunWith(RobolectricTestRunner.class)
public class AdCounterTest {

    @Test
    public void showsAreCountedPerPositionForTheDay() {
        AdCounter counter = AdCounter.getInstance();
        // The counter is a shared singleton that other tests may already have counted on, so pos-a
        // is compared with its value before.
        int before = counter.getCount("pos-a");
        counter.increment("pos-a");
        counter.increment("pos-a");
        counter.increment("pos-b");

        assertEquals(before + 2, counter.getCount("pos-a"));
        // A position that was never counted reads 0.
        assertEquals(0, counter.getCount("pos-never-shown"));
    }
}
