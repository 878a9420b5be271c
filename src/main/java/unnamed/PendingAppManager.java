/*
 * Tracks apps that have not been installed yet and reports each one once it appears on the device.
 * The pending map is rebuilt from MMKV when the singleton is built. submitInstall adds a record,
 * and resumePending restarts checking for records loaded from storage. Both paths go through
 * scheduleProcessing, which starts one HandlerThread on demand and posts processPendingApps to it.
 * Each pass drops expired records, reports installed ones, saves the map on a background executor,
 * and re-posts itself every minute while records remain. The map is read and changed inside
 * synchronized methods, so the worker pass, new submissions and saving are serialized on the
 * manager's monitor.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 待观察应用管理器（单例）
 * <p>
 * 负责跟踪尚未安装的应用，安装后上报
 * 使用 MMKV 本地存储持久化，并定期检查应用安装状态
 * </p>
 */
public class PendingAppManager {
    private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String storeKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String stateKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Maps a package name to its click record. A second submission for the same package replaces
     * the earlier record rather than adding another.
     */
    private final Map<String, ClickRecord> pendingApps = new HashMap<>();
    private final MMKV store; // 本地存储实例，使用 MMKV 进行高效的 KV 存储
    private WorkerThread2 workerThread; // 后台工作线程，用于执行应用安装检查任务

    /**
     * Runs once, through the Holder class. It restores records saved by earlier runs so that
     * resumePending has something to check after a restart.
     */
    private PendingAppManager() {
        this.store = MmkvStore2.openMmkv(StringDecoder.decode(new byte[] {}, new byte[] {}));
        String json = store.decodeString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // An empty or missing stored string leaves the map empty. A null parse result is also
        // ignored, so a bad stored value does not fail construction.
        if (!TextUtils.isEmpty(json)) {
            Map<String, ClickRecord> loaded = GsonUtils.fromJson(json, new TypeToken<Map<String, ClickRecord>>() {
            }.getType());
            if (loaded != null) {
                pendingApps.putAll(loaded);
            }
        }
    }

    /** 获取单例实例 */
    public static PendingAppManager getInstance() {
        long start = System.currentTimeMillis();
        // Holder builds the instance lazily, the first time the Holder class is touched, and the
        // JVM's class initialization makes that build happen once even across threads.
        PendingAppManager getInstanceInstance = PendingAppManager.Holder.getInstance();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712480025147L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return getInstanceInstance;
    }


    /** 提交应用安装记录 */
    public void submitInstall(AdTrackingRecord record) {
        long start = System.currentTimeMillis();
        // When the global config is disabled, the record is only logged and dropped, so nothing is
        // stored or scheduled.
        if (!AppBootstrap.getConfig().isEnabled()) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025147L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        if (record == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025147L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        addPendingApp(record);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712480025147L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /** 恢复待处理任务 */
    public void resumePending() {
        long start = System.currentTimeMillis();
        if (!AppBootstrap.getConfig().isEnabled()) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025147L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        if (pendingApps.isEmpty()) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025147L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        scheduleProcessing();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712480025147L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Synchronized with processPendingApps, so a new record cannot be put into the map while a
     * worker pass is iterating over it.
     */
    private synchronized void addPendingApp(AdTrackingRecord record) {
        long start = System.currentTimeMillis();
        ClickRecord tracking = new ClickRecord();
        String packageName = record.getKey();
        // An app that is already installed gets no record and no report here, because only
        // installs that happen after the click are tracked.
        if (AppUtils.isAppInstalled(packageName)) {
            LogUtil.info(TAG, packageName + StringDecoder.decode(new byte[] {}, new byte[] {}));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025147L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        tracking.setAppPackageName(packageName);
        tracking.setClickTime(record.getTimestamp());
        // The ad source is kept as a JSON string. processPendingApps later parses it back into an
        // AdPositionInfo to build the install report.
        tracking.setSessionId(GsonUtils.toJson(record.source));
        pendingApps.put(packageName, tracking);
        scheduleProcessing();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712480025147L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * The worker is created and started once, on first use, and then reused. Posting with a delay
     * of 0 runs a check as soon as the worker's looper is free.
     */
    private void scheduleProcessing() {
        long start = System.currentTimeMillis();
        if (workerThread == null) {
            workerThread = new WorkerThread2(this::processPendingApps);
            WorkerThread2.startWorker(workerThread);
        }
        if (!pendingApps.isEmpty()) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            WorkerThread2.schedule(workerThread, 0L);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712480025147L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    private synchronized void processPendingApps() {
        long start = System.currentTimeMillis();
        if (pendingApps.isEmpty()) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025147L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        LogUtil.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (AppBootstrap.isDebug()) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + pendingApps);
        }
        // Packages to drop are collected first and removed after the loop, because removing from
        // the HashMap while walking its key iterator would throw ConcurrentModificationException.
        Iterator<String> it = pendingApps.keySet().iterator();
        List<String> removeList = new ArrayList<>();
        while (it.hasNext()) {
            String packageName = it.next();
            ClickRecord clickRecord = pendingApps.get(packageName);
            // Expiry is checked before install status, so an expired record is dropped without a
            // report even if its app has since been installed.
            if (clickRecord.isExpired()) {
                LogUtil.info(TAG, packageName + StringDecoder.decode(new byte[] {}, new byte[] {}));
                removeList.add(packageName);
            } else if (AppUtils.isAppInstalled(packageName)) {
                LogUtil.info(TAG, packageName + StringDecoder.decode(new byte[] {}, new byte[] {}));
                String sessionJson = pendingApps.get(packageName).getSessionId();
                // A record with no stored source is still removed but sends no report. Its source
                // is parsed and marked enabled before being passed to the reporter.
                if (sessionJson != null) {
                    AdPositionInfo sourceInfo = GsonUtils.fromJson(sessionJson, AdPositionInfo.class);
                    sourceInfo.setEnabled(true);
                    EventReporter5.reportInstall(sourceInfo);
                }
                removeList.add(packageName);
            } else {
                LogUtil.info(TAG, packageName + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        // 移除处理过的包名
        for (String packageName : removeList) {
            pendingApps.remove(packageName);
        }
        // Saving runs on another thread, but persistPendingApps is synchronized, so it waits until
        // this pass releases the monitor and then writes the map with the removals applied.
        persistAsync();
        if (!pendingApps.isEmpty()) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            // 60 * 1000 ms gives one check per minute while any record is neither installed nor
            // expired. Once the map is empty, nothing is re-posted and the worker stays idle.
            WorkerThread2.schedule(workerThread, 60 * 1000L);
        } else {
            LogUtil.info(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712480025147L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Serializes the whole map and overwrites the value under stateKey, so the stored copy always
     * matches the map at the time of the call.
     */
    private synchronized void persistPendingApps() {
        long start = System.currentTimeMillis();
        String json = GsonUtils.toJson(pendingApps);
        store.encode(stateKey, json);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712480025147L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void persistAsync() {
        long start = System.currentTimeMillis();
        AsyncTaskExecutor.getInstance().execute(this::persistPendingApps);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712480025147L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * A single background looper thread that runs one fixed task. postDelayedRun clears its queue
     * first, so at most one run of the task is waiting at any time.
     */
    public static class WorkerThread2 extends HandlerThread {
        private final Runnable task;
        private Handler handler;

        public WorkerThread2(Runnable task) {
            super(StringDecoder.decode(new byte[] {}, new byte[] {}));
            this.task = task;
        }

        /**
         * Delegates to postDelayedRun. The thread must have been started through startWorker
         * first, because handler stays null until then.
         */
        public static void schedule(WorkerThread2 thread, long delay) {
            long start = System.currentTimeMillis();
            thread.postDelayedRun(delay);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025147L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        public static void startWorker(WorkerThread2 thread) {
            long start = System.currentTimeMillis();
            thread.startLooper();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025147L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * HandlerThread.getLooper blocks until the thread started just above has prepared its
         * looper, so the handler is bound to this thread's queue. Calling start a second time on
         * the same thread would throw IllegalThreadStateException.
         */
        private void startLooper() {
            long start = System.currentTimeMillis();
            this.start();
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025147L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        private void postDelayedRun(long delay) {
            long start = System.currentTimeMillis();
            // Removing all queued callbacks first means a new schedule replaces any pending run.
            // For example, a submission during the one-minute wait moves the next check to the
            // requested delay instead of adding a second check.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delay);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025147L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Holds the singleton. INSTANCE is built when this class is first initialized, which happens
     * on the first call to getInstance.
     */
    public static class Holder {
        private static final PendingAppManager INSTANCE = new PendingAppManager();

        private Holder() {
            // 私有构造函数防止外部实例化
        }

        public static PendingAppManager getInstance() {
            long start = System.currentTimeMillis();
            PendingAppManager getInstanceInstance = Holder.INSTANCE;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025147L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return getInstanceInstance;
        }
    }
}
