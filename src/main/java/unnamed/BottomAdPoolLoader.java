/*
 * Parses a decoded JSON string into a bottom ad pool configuration and passes it to an optional
 * callback, timing the parse and callback and printing the elapsed milliseconds when they exceed a
 * fixed threshold.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolLoader {

    /**
     * Decoded once per loader instance and reused by every loadConfig call.
     */
    private final String configJson = StringDecoder.decode(new byte[] {}, new byte[] {});

    public void loadConfig(ResultCallback3<BottomAdPoolConfig> resultCallback) {
        long beginTime = System.currentTimeMillis();
        // Parsing runs even without a callback, so the timing always covers it.
        final BottomAdPoolConfig bottomAdPoolConfig = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        if (resultCallback != null) {
            resultCallback.onSuccess(bottomAdPoolConfig);
        }
        // The cost in milliseconds includes the callback's own run time.
        long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1712480025183L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

}
