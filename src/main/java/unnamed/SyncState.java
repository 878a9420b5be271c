/*
 * Keeps a process-wide counter and a syncing flag, both loaded from MMKV in the private
 * constructor and written back by incrementCounter and setSyncing. startSync marks the state as
 * syncing and sends a report through EventReporter3. On success it persists the flag via
 * setSyncing(true), and on error onSyncError clears only the in-memory flag. Callers reach the
 * single instance through getInstance.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class SyncState {
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 计数并发安全
    private final AtomicLong counter = new AtomicLong(0L);
    // 同步并发安全
    private final AtomicBoolean syncing = new AtomicBoolean(false);

 /**
  * INSTANCE is created when Holder is first initialized, which the JVM does once, so the
  * constructor's MMKV reads run on the first getInstance call.
  */
 public static class Holder {
        private static final SyncState INSTANCE = new SyncState();

        private Holder() {
        }

        public static SyncState getInstance() {
            return INSTANCE;
        }
    }

 public static SyncState getInstance() {
        return Holder.getInstance();
    }

    /**
     * Resets only the in-memory flag and writes nothing to MMKV.
     */
    private void onSyncError(VolleyError error) {
        syncing.set(false);
    }

    public long getCounter() {
        LogUtil.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + counter);
        return counter.get();
    }

    /**
     * incrementAndGet returns the new value, which is then persisted; for example, a counter of 4
     * becomes 5 and 5 is written under countKey.
     */
    public void incrementCounter() {
        long currentCount = counter.incrementAndGet();
        MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .encode(countKey, currentCount);
        LogUtil.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCount);
    }

    /**
     * Returns early while a sync is marked in progress; otherwise it sets the flag before sending,
     * so repeat calls are skipped until the error listener clears it. A JSONException is rethrown
     * unchecked.
     */
    public void startSync() {
        if (getInstance().isSyncing()) {
            return;
        }
        syncing.set(true);
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            EventReporter3.getInstance().reportWithCallback(payload,
                    response -> getInstance().setSyncing(true),
                    error -> onSyncError(error)
            );
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void setSyncing(boolean s) {
        syncing.set(s);
        MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .encode(flagKey, s);
        LogUtil.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isSyncing() {
        return syncing.get();
    }

    /**
     * Restores the counter and the flag from MMKV, defaulting to 0 and false when nothing is
     * stored.
     */
    private SyncState() {
        MMKV mmkv = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        counter.set(mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L));
        syncing.set(mmkv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }
}
