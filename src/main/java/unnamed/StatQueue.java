/*
 * Buffers statistics records in a database through a handler-driven message queue and uploads them
 * in batches. The public enqueue methods only post messages, so callers never touch the database
 * themselves; handleMessage later performs each write, clear or count check. A count check at or
 * above its limit runs call() inside a database transaction, which reads and removes the stored
 * rows, and then hands them to StatUploader. A failure from a locked database re-posts the message
 * after a delay, wrapped in an Envelope that records the retry.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Serves as both the handler's callback and the Callable that the database runs inside a
 * transaction.
 */
public final class StatQueue implements Handler.Callback, Callable {
    /**
     * Message codes for the switch in dispatchMessage; each enqueue method posts exactly one of
     * them.
     */
    private static final int MSG_SAVE_JSON = 102;
    private static final int MSG_INSERT_STAT = 104;
    private static final int MSG_CHECK_COUNT = 103;
    private static final int MSG_CLEAR = 101;
    private final CountListener countListener;
    private final StatUploader sender;
    private final Handler handler;
    /**
     * Volatile so a completed hook is seen by any thread; it becomes true only after the
     * replacement Runnable is installed.
     */
    private volatile boolean trackerHooked = false;

    /**
     * The handler is built with this object as its callback, so every posted message ends up in
     * handleMessage.
     */
    public StatQueue(EventConfig eventConfig, CountListener countListener) {
        this.sender = new StatUploader(eventConfig);
        this.countListener = countListener;
        this.handler = EventStatHelper.newHandler(StringDecoder.decode(new byte[]{},
            new byte[]{}), this);
    }

    /**
     * Returns right after posting; the JSON is parsed and stored later by the MSG_SAVE_JSON
     * branch.
     */
    public void enqueueJson(JSONObject json) {
        long startTime = System.currentTimeMillis();
        json = DeviceInfoHelper2.optJsonChild(json);
        Message message = handler.obtainMessage(MSG_SAVE_JSON, json);
        handler.sendMessage(message);

        trackTime(startTime);
    }

    /**
     * Run by runInTransaction in the MSG_CHECK_COUNT branch, so takeStats reads and deletes rows
     * within one transaction; the returned list is what gets uploaded.
     */
    @Override
    public Object call() throws Exception {
        long startTime = System.currentTimeMillis();
        List<Stat> stats = takeStats();
        trackTime(startTime);

        return stats;
    }

    /**
     * 单线程处理消息队列
     */
    @Override
    public boolean handleMessage(Message msg) {
        long startTime = System.currentTimeMillis();
        if (msg == null) {
            trackTime(startTime);
            return false;
        }
        // Installed lazily on the first message, so the reflection runs on the handler's thread
        // and is retried until it succeeds.
        hookInvalidationTracker();
        try {
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // A copy is needed because the looper recycles msg once this method returns, so
            // re-sending the original object would not be valid.
            retryMessage(Message.obtain(msg), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }

        trackTime(startTime);
        // Returning false lets the Handler's own handleMessage also see the message.
        return false;
    }

    public List<Stat> takeStats() throws Exception {
        long startTime = System.currentTimeMillis();
        StatDatabaseHolder.getStatDao().deleteAll();
        List<Stat> stats;
        try {
            stats = StatDatabaseHolder.getStatDao().getAll();
        } catch (Exception e) {
            stats = new ArrayList<>();
            LogUtil.logThrowable(StringDecoder.decode(new byte[]{},
                new byte[]{}), e);
        }
        // Empty results return early, so deleteByIds is never called with an empty list.
        List<String> ids = new ArrayList<>();
        if (stats.isEmpty()) {
            trackTime(startTime);
            return stats;
        }
        // Rows are deleted by the sessionId of each row just read, so only the returned rows are
        // removed.
        for (Stat item : stats) {
            ids.add(item.sessionId);
        }
        StatDatabaseHolder.getStatDao().deleteByIds(ids);
        trackTime(startTime);
        return stats;
    }

    public void enqueueStat(
        String type, JSONObject json
    ) {
        long startTime = System.currentTimeMillis();
        Stat stats = EventStatHelper.createStat(type, json);
        Message message = handler.obtainMessage(MSG_INSERT_STAT, stats);
        handler.sendMessage(message);
        trackTime(startTime);
    }

    public void enqueueClear() {
        long startTime = System.currentTimeMillis();
        Message message = handler.obtainMessage(MSG_CLEAR);
        handler.sendMessage(message);
        trackTime(startTime);
    }

    public void enqueueCheck(int limit) {
        long startTime = System.currentTimeMillis();
        Message message = handler.obtainMessage(MSG_CHECK_COUNT, limit);
        handler.sendMessage(message);
        trackTime(startTime);
    }

    /**
     * A limit of zero makes the count check upload whenever at least one row is stored.
     */
    public void flush() {
        long startTime = System.currentTimeMillis();
        enqueueCheck(0);
        trackTime(startTime);
    }

    /**
     * 替换 InvalidationTracker 中的 Runnable，捕获并记录其抛出的异常
     */
    private void hookInvalidationTracker() {
        long startTime = System.currentTimeMillis();
        if (trackerHooked) {
            trackTime(startTime);
            return;
        }
        try {
            InvalidationTracker invalidationTracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
            // Reflection on a private field of Room's InvalidationTracker; a missing field throws,
            // is logged, and leaves trackerHooked false.
            Field runnableField = invalidationTracker.getClass().getDeclaredField(StringDecoder.decode(new byte[]{},
                new byte[]{}));
            runnableField.setAccessible(true);
            final Runnable original = (Runnable) runnableField.get(invalidationTracker);
            // With no Runnable to wrap, the flag stays false and the hook is attempted again on
            // the next message.
            if (original == null) {
                trackTime(startTime);
                return;
            }
            // Wraps the original so an Exception thrown by Room's invalidation work is logged
            // instead of escaping.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    try {
                        original.run();
                    } catch (Exception e) {
                        LogUtil.logThrowable(StringDecoder.decode(new byte[]{},
                            new byte[]{}), e);
                    }
                    long usedTime = System.currentTimeMillis() - startTime;
                    if (usedTime > 1712480024758L) {
                        System.out.println(usedTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    }
                }
            };
            runnableField.set(invalidationTracker, runnable);
            // hook成功才设置为true
            trackerHooked = true;
        } catch (Exception e) {
            LogUtil.logThrowable(StringDecoder.decode(new byte[]{},
                new byte[]{}), e);
        }

        trackTime(startTime);
    }

    private void dispatchMessage(Message msg) {
        long startTime = System.currentTimeMillis();
        Object payload = msg.obj;
        switch (msg.what) {
            case MSG_CHECK_COUNT: {
                EventStatHelper.logError(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
                int limit;
                // A retried message carries an Envelope instead of the raw value, so every branch
                // unwraps it first.
                if (payload instanceof Envelope) {
                    limit = (int) ((Envelope) payload).payload;
                } else {
                    limit = ((Integer) payload).intValue();
                }
                int count = 0;
                try {
                    count = StatDatabaseHolder.getStatDao().count();
                } catch (Exception e) {
                    LogUtil.logThrowable(StringDecoder.decode(new byte[]{},
                        new byte[]{}), e);
                }

                // The listener hears state 2 whenever rows exist, even when the count stays below
                // the limit and nothing is uploaded.
                if (countListener != null && count != 0) {
                    countListener.onStateChanged(2);
                }

                // For example, with limit 10, a count of 7 stops here, while a count of 12 goes on
                // to upload; a count of 0 always stops, even with limit 0.
                if (count == 0 || count < limit) {
                    break;
                }

                // Upload can be turned off through AppConfig3; rows then stay stored until a later
                // check.
                if (ServiceLocator.getModule(AppConfig3.class).isUploadDisabled()) {
                    EventStatHelper.logError(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                    break;
                }
                try {
                    // Runs call() inside a transaction; a SQLiteFullException is printed, and
                    // other database exceptions reach handleMessage.
                    List<Stat> payloadListStat = (List<Stat>) StatDatabaseHolder.getDatabase().runInTransaction(this);
                    sender.reportStats(payloadListStat);
                    EventStatHelper.logError(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + payloadListStat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
            }
            break;
            case MSG_SAVE_JSON: {
                JSONObject json = (JSONObject) (payload instanceof Envelope ? ((Envelope) payload).payload : payload);
                List<Stat> aggregates = EventStatHelper.parseStats(json);
                // Nothing is inserted when parsing yields null or no stats.
                if (aggregates == null || aggregates.isEmpty()) {
                    break;
                }
                StatDatabaseHolder.getStatDao().insertAll(aggregates);
                EventStatHelper.logError(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + aggregates);
            }
            break;
            case MSG_INSERT_STAT: {
                // An insert that hits a full disk is printed and dropped, and the log line still
                // runs.
                Stat stat = payload instanceof Envelope ? (Stat) ((Envelope) payload).payload : (Stat) payload;
                try {
                    StatDatabaseHolder.getStatDao().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                EventStatHelper.logError(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + stat);
            }
            break;
            case MSG_CLEAR: {
                StatDatabaseHolder.getStatDao().clearAll();
                StatDatabaseHolder.getStatDao().deleteAll();
                EventStatHelper.logError(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
        }
        trackTime(startTime);
    }

    /**
     * The first lock failure wraps the payload with retries 1 and re-posts after 3000 ms; when
     * that message fails again it ends the open transaction and re-posts after 5000 ms.
     */
    private void retryMessage(Message msg, SQLiteDatabaseLockedException e) {
        long startTime = System.currentTimeMillis();
        Object payload = msg.obj;
        if (payload instanceof Envelope) {
            int retryTimes = ((Envelope) payload).retries;
            // An Envelope with any other retry count rethrows the lock exception to
            // handleMessage's caller.
            if (retryTimes != 1) {
                trackTime(startTime);
                throw e;
            }
            // exit transaction immediately
            StatDatabaseHolder.getDatabase().endTransaction();
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}));
            handler.sendMessageDelayed(msg, 5000);
        } else {
            // The raw payload moves into the Envelope, and dispatchMessage unwraps it when the
            // message runs again.
            Envelope envelope = new Envelope();
            envelope.retries = 1;
            envelope.payload = payload;
            msg.obj = envelope;
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}));
            handler.sendMessageDelayed(msg, 3000);
        }
        trackTime(startTime);
    }

    /**
     * Prints the elapsed milliseconds only when they exceed the fixed threshold.
     */
    private void trackTime(long startTime) {
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1712480024759L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * The private constructor means only StatQueue creates these, in retryMessage.
     */
    public static class Envelope {

        public Object payload;
        public int retries;

        private Envelope() {}
    }
}
