/*
 * Tests AdCounter's daily show count per position and its daily and running loader counts per ad
 * type. The counter is a single shared instance whose counts outlive each test, so the assertions
 * compare against values read before the calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 每个广告位当天的展示计数。
 */
@RunWith(RobolectricTestRunner.class)
public class AdCounterTest {

    @Test
    public void showsAreCountedPerPositionForTheDay() {
        AdCounter counter = AdCounter.getInstance();
        int before = counter.getCount("pos-a");
        counter.increment("pos-a");
        counter.increment("pos-a");
        counter.increment("pos-b");

        assertEquals(before + 2, counter.getCount("pos-a"));
        // A position that was never incremented reads 0.
        assertEquals(0, counter.getCount("pos-never-shown"));
    }

    /** 没有来源配置的加载器展示后，按类型的当日和累计展示数照样各记一次 */
    @Test
    public void showOfLoaderWithoutSourceConfigIsCountedByType() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(77);
        // The second argument is null, so the loader has no source config. The empty loadAd means
        // nothing is ever requested.
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, item, null,
                new ViewState(), "pos") {
            @Override
            public void loadAd() {
            }
        };
        AdCounter counter = AdCounter.getInstance();
        int today = counter.getLoaderCount(77);
        int total = counter.getLoaderTotal(77);

        // Recording one load raises both the daily count and the running total for type 77 by
        // exactly one.
        counter.recordLoad(loader);

        assertEquals(today + 1, counter.getLoaderCount(77));
        assertEquals(total + 1, counter.getLoaderTotal(77));
    }
}
