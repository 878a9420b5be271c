/*
 * Process-wide singleton keeping the latest integer per key in a ConcurrentHashMap, so record can
 * be called from any thread; each record also writes a debug log of the key and value.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告加载过程中的计数（例如最近一次瀑布流的候选数），按键记录最新值。
 */
public class AdContext {
    public static final String ITEM_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final AdContext INSTANCE = new AdContext();

    private final Map<String, Integer> values = new ConcurrentHashMap<>();

    public static AdContext getInstance() {
        return INSTANCE;
    }

    public void record(String key, int value) {
        values.put(key, value);
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), key + value);
    }
}
