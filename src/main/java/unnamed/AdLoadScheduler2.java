/*
 * Schedules ad loaders in priority groups. Each pass picks a priority range and hands every
 * unloaded candidate in it to its channel, arming a per-loader timeout on a main-looper Handler.
 * Timeouts, releases and retries come back as Handler messages: each loader's key is handled once,
 * its channel slot is freed, and then either another pass starts or, once scheduling has finished,
 * the controller is asked to continue. tryLoadNext ends scheduling when a succeeded candidate is
 * not blocked by an earlier unfinished group, and then detaches unused loaders from the
 * controller's chain. An AtomicBoolean keeps at most one pass running, and requests that arrive
 * meanwhile collapse into one follow-up pass; passes do nothing until setLoaders supplies a list
 * or after destroy clears it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 功能描述:优先级调度器
 */
public class AdLoadScheduler2 implements AdCacheManager {

    /**
     * Sentinel for "no ready priority" and "no delay": findReadyIndex returns it when nothing has
     * succeeded, and MSG_ADD_LOADER uses it as the delay for normal adds.
     */
    private static final int NONE = -1;

    /**
     * arg1 value that addLoader sends when canLoad is false.
     */
    private static final int PRIORITY_NORMAL = 1;

    /**
     * arg1 value for canLoad true; it shares the number 2 with MSG_ADD_LOADER without clashing,
     * since one is an argument and the other a what code.
     */
    private static final int PRIORITY_HIGH = 2;

    /**
     * MSG_ADD_LOADER carries the position id as obj, the priority flag as arg1 and the loader
     * weight as arg2.
     */
    private static final int MSG_ADD_LOADER = 2;

    /**
     * MSG_RETRY asks for a scheduling pass; obj is a debug tag or null, and arg1 is the delay
     * value passed on to startLoad.
     */
    private static final int MSG_RETRY = 3;

    /**
     * MSG_TIMEOUT carries the AdLoader itself as obj, so cancelTimeout can remove exactly that
     * loader's pending timeout.
     */
    private static final int MSG_TIMEOUT = 4;

    //调度器实现类
    private final AdStrategyFactory2 channelProvider;

    // 依赖的核心对象
    private final AbstractAdLoadController controller;

    // 是否正在加载
    private final AtomicBoolean loading;

    /**
     * Set by startLoad when a pass is already running. The end of a pass that loaded a range
     * clears it and posts one MSG_RETRY, so several requests during one pass collapse into a
     * single follow-up; a pass that returns early leaves it set.
     */
    public final AtomicBoolean pendingRetry = new AtomicBoolean(false); // 是否有延迟重试

    // 状态管理
    private final AtomicBoolean finished;

    // 已请求的广告ID集合
    public final Set<String> requestedIds;

    // 消息处理器
    public final Handler handler;

    // 调度相关变量
    public List<AdCandidate> loaders; // 广告加载器列表

    /**
     * Tag for the verbose tracing in tryLoadNext and loadInRange, while logTag carries the regular
     * log lines; all three tags come from setTags.
     */
    private String debugTag;

    private String logTag;

    /**
     * Prefix prepended to every log message written by this class.
     */
    private String tag;

    /**
     * Appears only in the log line written when tryLoadNext picks a winner.
     */
    private String scene; // 场景标识

    /**
     * The controller supplies the destroyed flag, the timeout option, the loader chain and the
     * placement counters used below; the candidate list arrives later through setLoaders.
     */
    public AdLoadScheduler2(AbstractAdLoadController controller) {
        this.controller = controller;
        this.loading = new AtomicBoolean(false);
        this.finished = new AtomicBoolean(false);
        this.requestedIds = new HashSet<>();
        // Bound to the main looper, so timeouts, retries and add requests are handled one at a
        // time on the main thread, while the pass itself runs through
        // HandlerUtils.runInBackground.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long ts = System.currentTimeMillis(); // 记录处理开始时间
                switch (msg.what) {

                    // The loader's timeout elapsed before cancelTimeout removed it, so the loader
                    // is treated as done and rescheduled through processLoadedAd.
                    case MSG_TIMEOUT: {
                        // 加载超时，处理该加载器
                        AdLoader loader = (AdLoader) msg.obj;
                        notifyLoaded(AdLoadScheduler2.this, loader);
                        break;
                    }
                    // Skipped once the controller is destroyed, so retries that were queued before
                    // teardown start nothing.
                    case MSG_RETRY: {
                        // 发起加载
                        String flag = msg.obj == null ? null : (String) msg.obj;
                        // arg1 only changes log wording in startLoad and loadInBackground; nothing
                        // postpones the pass by this amount.
                        int delay = msg.arg1;
                        if (!controller.destroyed) startLoad(flag, delay);
                        break;
                    }
                    case MSG_ADD_LOADER: {
                        // 添加加载器
                        boolean priority = msg.arg1 == PRIORITY_HIGH;
                        // High-priority adds forward the loader weight (arg2) as the delay value,
                        // and normal adds forward NONE. Example: a canLoad add of weight 5 posts
                        // MSG_RETRY with arg1 5, and a normal add posts -1.
                        int delay = priority ? msg.arg2 : NONE;
                        String tag = (String) msg.obj;
                        // After a winner was chosen or stop ran, no pass is started here; control
                        // goes back to the controller through retryPending instead.
                        if (getFinished(AdLoadScheduler2.this).get()) {
                            // 调度已结束，仅通知控制器重试
                            String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                                    + StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (priority) {
                                info += StringDecoder.decode(new byte[]{-56, -107, -102, -47, -67, -78, -41, -71, -87, -46, -89, -85}, new byte[]{});
                            } else {
                                info += StringDecoder.decode(new byte[]{-56, -107, -102, -47, -67, -78, -44, -107, -120, -33, -103, -111}, new byte[]{});
                            }
                            LogUtil.info(getLogTag(AdLoadScheduler2.this), getTag(AdLoadScheduler2.this) + info
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Lets the controller decide through checkAllLoaders whether to begin
                            // its own next load.
                            retryPending();
                        } else {
                            // 发起加载
                            Message retryMsg = obtainMessage(MSG_RETRY, delay, 0, tag);
                            // Posted rather than called directly, so the retry runs after the
                            // messages already queued on the main looper.
                            retryMsg.sendToTarget();
                        }
                        break;
                    }

                }
                // Elapsed time is printed only when it exceeds the fixed threshold; the same
                // measurement pattern wraps most methods here and does not affect any result.
                long cost = System.currentTimeMillis() - ts; // 计算耗时
                if (cost > 1712480025182L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // Maps each loader to the AdChannel that admits its load and later releases it.
        this.channelProvider = new AdStrategyFactory2();
    }


    // 内部方法：处理加载超时的广告
    private void processLoadedAd(AdLoader loader) {
        // Handles a timed-out loader in a fixed order: notify the loader, release its channel slot
        // via addLoader with canLoad false, re-evaluate the groups with tryLoadNext, then hand the
        // loader to the controller. Because addLoader dedupes by unique key, a loader that already
        // passed through addLoader is neither released nor re-posted a second time.
        long start = System.currentTimeMillis();
        // 输出调试日志，显示当前处理的广告标识
        LogUtil.warn(logTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 通知加载器已超时
        loader.onTimeout();
        // 将该加载器加入队列，但不允许其发起加载
        addLoader(loader, false);
        // 尝试查找下一个可用的加载器
        tryLoadNext(loader);
        // 输出调试日志
        LogUtil.debugChunked(logTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 通知控制器处理该加载器
        controller.processLoader(loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the main-looper handler used by sendTimeout and cancelTimeout.
     */
    private Handler getHandler() {
        long start = System.currentTimeMillis();
        Handler h = handler;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return h;
    }

    // 内部方法：在后台加载
    private synchronized void loadInBackground(String debug, int delay) {
        // Runs one scheduling pass off the main thread. It is synchronized with destroy, so
        // destroy cannot null the list midway through a pass. The finally block clears the loading
        // flag on every exit, which lets the next startLoad begin a new pass.
        long start = System.currentTimeMillis();
        // Becomes true only after loadInRange has run; the follow-up for pendingRetry is posted
        // only in that case.
        boolean rangeLoaded = false;
        try {
            // 调度已结束（或已销毁）
            if (finished.get() || loaders == null) {
                // Early exit when scheduling has finished or destroy has cleared the list; the log
                // text differs by whether delay is positive.
                if (LogUtil.isLogEnabled()) {
                    // 记录加载已结束的日志
                    String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + debug
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (delay > 0) {
                        log += StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        log += StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    LogUtil.info(logTag, tag + log + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            int[] range = getPriorityRange();
            // No candidate is waiting, so nothing is started and pendingRetry stays as it was.
            if (range == null) {
                return;
            }
            // 加载指定优先级范围内的广告
            loadInRange(range[0], range[1]);
            // 记录加载广告的日志
            LogUtil.info(logTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + debug
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            rangeLoaded = true;
        } finally {
            // 重置加载标志
            loading.compareAndSet(true, false);
            // 加载完成后检查是否有待处理的重试
            if (rangeLoaded && pendingRetry.compareAndSet(true, false)) {
                // When finished was set during the pass, the follow-up is not posted, although the
                // pending flag has already been consumed.
                if (!finished.get()) {
                    // 记录重试广告的日志
                    LogUtil.info(logTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 启动新的加载过程
                    handler.obtainMessage(MSG_RETRY, NONE, 0, null).sendToTarget();
                }
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712480025182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Static bridge that the handler's timeout branch uses to reach processLoadedAd.
     */
    public static void notifyLoaded(AdLoadScheduler2 t,AdLoader loader) {
        long ts = System.currentTimeMillis(); // 记录方法开始时间
        t.processLoadedAd(loader); // 调用内部方法处理加载超时的广告
        long cost = System.currentTimeMillis() - ts; // 计算方法耗时
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Arms the timeout for one loader: MSG_TIMEOUT with the loader as obj, delivered after
     * controller.option.getStamp() milliseconds unless cancelTimeout removes it first.
     */
    private void sendTimeout(AdLoader loader) {
        long start = System.currentTimeMillis();
        Handler h = getHandler();
        Message msg = h.obtainMessage(MSG_TIMEOUT, loader);
        h.sendMessageDelayed(msg, controller.option.getStamp());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessors for the tags, used from handleMessage.
     */
    public static String getLogTag(AdLoadScheduler2 t) {
        long start = System.currentTimeMillis();
        String tag = t.logTag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTag(AdLoadScheduler2 t) {
        long start = System.currentTimeMillis();
        String tag = t.tag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Computes the inclusive priority range the next pass should load, or null when no candidate
     * is waiting. It takes the priority of the first succeeded candidate from findReadyIndex and
     * the first candidate still unloaded or unfinished from findLoaderByPriority. The last list
     * element's priority serves as the upper cap, which matches a list in ascending priority
     * order.
     */
    @WorkerThread
    public int[] getPriorityRange() {
        long start = System.currentTimeMillis();
        // out[0] is the lowest priority to load and out[1] the highest, both inclusive as
        // loadInRange reads them.
        int[] out = new int[2]; // 最小优先级，最大优先级
        // NONE (-1) when no candidate has succeeded yet.
        int readyLoaderPriority = findReadyIndex(); // 查找已就绪加载器的优先级

        // The ready priority is passed as the scan limit; with NONE the scan has no limit.
        AdCandidate firstLoader = findLoaderByPriority(readyLoaderPriority); // 查找第一个未加载或尚未加载完成的广告加载器

        // Every candidate scanned is already loaded and finished, so there is nothing to start.
        if (firstLoader == null) {
            // 记录没有找到合适广告的日志
            if (LogUtil.isLogEnabled()) {
                int priority;
                // For the log only: when no candidate is ready, the last candidate's priority is
                // reported.
                if (readyLoaderPriority == NONE) {
                    priority = loaders.get(loaders.size() - 1).priority;
                } else {
                    priority = readyLoaderPriority;
                }
                String note = readyLoaderPriority > 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + priority
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});

                LogUtil.warn(logTag, tag + note + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712480025182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        //出口1
        if (readyLoaderPriority > 0) {
            // A candidate has already succeeded, so the range runs from the first waiting priority
            // up to the ready priority. Example: ready at priority 3 and first unfinished at
            // priority 1 gives [1, 3]. A ready priority of 0 or below falls through to the second
            // exit.
            out[0] = firstLoader.priority;
            out[1] = readyLoaderPriority;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712480025182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return out;
        }

        //出口2
        int desPriority = firstLoader.priority;
        // 获取广告配置信息
        AdConfig7 conf = PositionConfigCache.getCachedData();

        // 获取最大加载范围
        int delta = 3;
        // The window width defaults to 3 and is replaced by maxAdCount whenever cached position
        // config exists.
        if (conf != null) {
            delta = conf.maxAdCount;
        }
        // 限制最大加载范围
        int maxPriority = desPriority + delta;
        // The window starts at the first waiting priority and is capped by the last candidate's
        // priority. Example: first waiting priority 2, maxAdCount 2 and last priority 10 give [2,
        // 4]; with last priority 3 the result is [2, 3].
        int finalMax = Math.min(loaders.get(loaders.size() - 1).priority, maxPriority);


        if (LogUtil.isLogEnabled()) {
            LogUtil.debugChunked(logTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + firstLoader.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + firstLoader.loader.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + desPriority + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + delta + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + desPriority + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + finalMax + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        out[0] = desPriority;
        out[1] = finalMax;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    /**
     * Stores the reference as given; loadInBackground exits early and tryLoadNext returns true
     * while it is null.
     */
    @Override
    public void setLoaders(List<AdCandidate> loaders) {
        long start = System.currentTimeMillis();
        this.loaders = loaders;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Decides whether scheduling can end. It returns true when scheduling has already ended (null
     * list, empty list or finished set) or when a winner is found now, and false otherwise.
     * Candidates are scanned in list order and grouped by equal consecutive priority. A succeeded
     * candidate wins only if every candidate in the earlier groups was loaded and finished without
     * success; unfinished members of its own group do not block it.
     */
    @Override
    public boolean tryLoadNext(AdLoader ended) {
        long start = System.currentTimeMillis();
        // ended only feeds log text; null gives an empty string.
        String info = ended != null ? ended.getPositionId() : "";


        if (isDebugEnabled()) {
            LogUtil.debugChunked(debugTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + info
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 广告加载结束判断
        if (loaders == null || loaders.size() == 0 || finished.get()) {
            if (isDebugEnabled()) {
                LogUtil.debugChunked(debugTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + info
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712480025182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            //出口1
            return true;
        }

        // hasUnloaded marks that the current group still has a candidate that is not loaded or not
        // finished, and prevOrder holds that group's priority.
        boolean hasUnloaded = false;
        int prevOrder = 0;
        AdCandidate validAdCandidate = null;

        // 遍历所有加载器，查找合适的下一个加载器
        for (AdCandidate it : loaders) {
            int currentPriority = it.priority;
            // 检查是否遇到新的优先级分组
            if (hasUnloaded) {
                if (isDebugEnabled()) {
                    LogUtil.debugChunked(debugTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + prevOrder
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // 上一个优先级分组中还有未加载完成的加载器，不再跨越到新的优先级分组
                if (prevOrder != currentPriority) {
                    if (isDebugEnabled()) {
                        LogUtil.debugChunked(debugTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + prevOrder
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Example: priorities [1, 1, 2] with A failed, B still loading and C
                    // succeeded. On reaching C, hasUnloaded is set and 1 differs from 2, so the
                    // scan stops with no winner; once B fails too, C wins.
                    break;
                }
            }
            prevOrder = currentPriority;

            // 检查当前加载器是否已加载
            if (it.loaded.get()) {
                // Loaded and finished: a success wins at once, and a failure is passed over
                // without blocking later groups.
                if (it.loader.loadFinished) {
                    if (it.loader.loadSucceeded) {
                        if (isDebugEnabled()) {
                            info = describeLoader(it.loader);
                            LogUtil.debugChunked(debugTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + it.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + currentPriority + StringDecoder.decode(new byte[]{}, new byte[]{}) + info
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        validAdCandidate = it;
                        break;
                    }
                    if (isDebugEnabled()) {
                        info = describeLoader(it.loader);
                        LogUtil.debugChunked(debugTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + it.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + currentPriority + StringDecoder.decode(new byte[]{}, new byte[]{}) + info);
                    }
                } else {
                    if (isDebugEnabled()) {
                        LogUtil.debugChunked(debugTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + it.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + currentPriority + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Loaded but still in flight, which blocks the move into the next priority
                    // group.
                    hasUnloaded = true;
                }
            } else {
                if (isDebugEnabled()) {
                    LogUtil.debugChunked(debugTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + it.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + currentPriority + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Not yet handed to a channel, which blocks later groups the same way.
                hasUnloaded = true;
            }
        }
        // 找到有效出价则结束
        if (validAdCandidate != null) {
            AdLoader like = validAdCandidate.loader;
            // Setting finished stops later passes, sends MSG_ADD_LOADER to retryPending, and makes
            // later tryLoadNext calls return true at once.
            finished.set(true);
            LogUtil.debugChunked(logTag, tag + scene + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + like.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + like.weight
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + like.getIndex()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Walks the controller's linked loader chain and detaches every loader that is not in
            // use, passing true to detachLoader.
            AdLoader iter = controller.firstLoader;

            while (iter != null) {
                // The successor is read before detaching, so the walk continues from the right
                // node even if detaching changes iter's link.
                AdLoader temp = iter.getNextLoader();
                if (!iter.isInUse()) {
                    controller.detachLoader(iter, true);
                    if (isDebugEnabled()) {
                        LogUtil.debugChunked(debugTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + iter.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + iter.weight
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                iter = temp;
            }
        }
        //出口2
        boolean isFinish = validAdCandidate != null;

        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isFinish;
    }

    /**
     * Marks scheduling finished without touching queued messages or the list; reset and destroy
     * handle those.
     */
    @Override
    public void stop() {
        long start = System.currentTimeMillis();
        finished.set(true);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parameter order is logTag, tag, debugTag.
     */
    @Override
    public void setTags(String logTag, String tag, String debugTag) {
        long start = System.currentTimeMillis();
        this.tag = tag;
        this.debugTag = debugTag;
        this.logTag = logTag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Drops this loader's pending timeout first, so its MSG_TIMEOUT no longer fires, and then
     * re-evaluates the groups through tryLoadNext.
     */
    @Override
    public void cancelLoad(AdLoader loader, boolean isSuccess) {
        long start = System.currentTimeMillis();
        cancelTimeout(loader);
        tryLoadNext(loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handler matches the queued MSG_TIMEOUT by the same loader object, so other loaders' timeouts
     * stay queued.
     */
    private void cancelTimeout(AdLoader AdLoader) {
        long start = System.currentTimeMillis();
        getHandler().removeMessages(MSG_TIMEOUT, AdLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Synchronized with loadInBackground, so a running pass completes before the list is dropped;
     * later passes exit early because loaders is null.
     */
    @Override
    public synchronized void destroy() {
        long start = System.currentTimeMillis();
        // Removes every queued timeout, retry and add message.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        requestedIds.clear();
        loaders = null;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only writes a warning section; it starts no pass and changes no state.
     */
    @Override
    public void onAdFailed(AdLoader al, int code) {
        long start = System.currentTimeMillis();
        boolean loadFinished = al.loadFinished;
        LogUtil.printWarnSection(logTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // region 内部方法


    /**
     * 按优先级顺序查找第一个未加载或尚未加载完成的广告加载器
     *
     * @param max 最大优先级限制，大于0时，遇到优先级超过此值的加载器即停止查找
     * @return 找到的广告加载器，若没有找到则返回null
     */

    public AdCandidate findLoaderByPriority(int max) {
        // Returns the first candidate in list order that is either not loaded, or loaded with a
        // loader that has not finished. The max limit is checked only after both of those tests,
        // so the scan stops just past the first finished candidate whose priority exceeds max.
        // Example: with max 2, [1 finished, 3 finished, 3 unloaded] returns null, while [1
        // finished, 3 unloaded] returns the priority-3 candidate.
        long start = System.currentTimeMillis(); // 记录方法开始时间
        for (AdCandidate it : loaders) {
            // 判断该加载器是否未加载
            if (!it.loaded.get()) {
                long cost = System.currentTimeMillis() - start; // 计算方法耗时
                if (cost > 1712480025182L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return it;
            }
            // 判断该加载器是否尚未加载完成
            if (!it.loader.loadFinished) {
                long cost = System.currentTimeMillis() - start; // 计算方法耗时
                if (cost > 1712480025182L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return it;
            }
            // 如果传入了最大优先级限制，且当前加载器优先级大于此限制，则停止查找

            if (max > 0 && it.priority > max) {
                // Reached only for a loaded, finished candidate above the limit; null is returned
                // after the loop.
                LogUtil.info(logTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            }
        }
        long cost = System.currentTimeMillis() - start; // 计算方法耗时
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null; // 没有找到可加载的加载器，返回null
    }


    /**
     * Allows at most one pass at a time. The caller that flips loading from false to true
     * schedules loadInBackground through HandlerUtils.runInBackground, and a caller that loses the
     * race only sets pendingRetry. A null or empty debug suppresses both log lines.
     */
    public void startLoad(String debug, int delay) {
        long start = System.currentTimeMillis(); // 记录开始时间

        // 尝试将加载状态从false设置为true，表示开始加载
        if (loading.compareAndSet(false, true)) {
            // 输出加载开始日志
            if (LogUtil.isLogEnabled() && !TextUtils.isEmpty(debug)) {
                String msg = delay > 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + delay
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.info(logTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + debug
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }
            // 在后台线程中执行加载操作
            HandlerUtils.runInBackground(() -> loadInBackground(debug, delay));
        } else {
            // 如果加载已经开始，则记录等待日志
            if (LogUtil.isLogEnabled() && !TextUtils.isEmpty(debug)) {
                // A pass is running; the pendingRetry set below lets that pass, if it loads a
                // range, post one MSG_RETRY when it ends.
                String msg = delay > 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + delay
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.info(logTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + debug
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }
            // 记录有一个重试正在等待执行
            pendingRetry.set(true);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    // endregion

    // region 请求去重
    // 添加加载器

    public void addLoader(AdLoader loader, boolean canLoad) {
        // Releases a loader's channel slot and requests the next step, at most once per unique key
        // until reset or destroy clears requestedIds.
        long start = System.currentTimeMillis();
        // A repeated key returns without releasing the slot or posting a message.
        if (isRequested(loader)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712480025182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            //出口1
            return;
        }
        requestedIds.add(loader.getUniqueKey());
        AdChannel channel = getChannel(loader);
        // Frees the loader from its channel; canLoad is forwarded to the channel and also sets the
        // priority flag below.
        channel.remove(loader, canLoad);
        // Handled on the main thread, where it becomes either MSG_RETRY for a new pass or
        // retryPending when scheduling has already finished.
        handler.obtainMessage(MSG_ADD_LOADER, canLoad ? PRIORITY_HIGH : PRIORITY_NORMAL,
                loader.weight, loader.getPositionId()).sendToTarget();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns true when o1 has the greater weight, or, on equal weight, when o1 appears later in
     * loaders than o2. Positions are 1-based and 0 means not found, so a found o1 against a
     * missing o2 gives true, and two missing loaders give false. Example: equal weights with o1
     * third and o2 first gives 3 > 1, so true.
     */
    @Override
    public boolean compareLoaders(AdLoader o1, AdLoader o2) {
        long start = System.currentTimeMillis();
        if (o1.weight == o2.weight) {
            int index = 0;
            int idx1 = 0;
            int idx2 = 0;

            for (AdCandidate it : loaders) {
                index++;
                if (it.loader == o1) {
                    idx1 = index;
                } else if (it.loader == o2) {
                    idx2 = index;
                }

                // Stops scanning as soon as both positions are known.
                if (idx1 > 0 && idx2 > 0) {
                    break;
                }
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712480025182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return idx1 > idx2;
        } else {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712480025182L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return o1.weight > o2.weight;
        }
    }

    @Override
    public String describeLoader(AdLoader loader) {
        String info;
        long start = System.currentTimeMillis();
        // Builds a status text from the exclusion flag plus one of five states: finished and
        // succeeded, finished and pending, finished otherwise, unfinished in use, unfinished idle.
        // In this class it is called only while logging is on.
        info = loader.isExcluded() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        if (loader.loadFinished) {
            if (loader.loadSucceeded) {
                info += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (loader.isPending()) {
                info += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                info += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            if (loader.isInUse()) {
                info += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                info += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * True after stop, or after tryLoadNext has picked a winner.
     */
    @Override
    public boolean isFinished() {
        long start = System.currentTimeMillis();
        boolean result = finished.get();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Membership is checked by unique key, not by position id.
     */
    public boolean isRequested(AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean contains = requestedIds.contains(loader.getUniqueKey());

        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    @Override
    public void loadNext() {
        long start = System.currentTimeMillis();
        // Passes no debug text, so startLoad skips its log lines.
        startLoad(null, NONE);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to addLoader, which ignores keys it has already seen.
     */
    @Override
    public void enqueueLoader(AdLoader loader, boolean canLoad) {
        long start = System.currentTimeMillis();
        addLoader(loader, canLoad);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdChannel getChannel(AdLoader loader) {
        long start = System.currentTimeMillis();
        // The channel returned here is the one loadInRange adds to and addLoader removes from.
        AdChannel ch = channelProvider.getStrategy(loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ch;
    }

    // endregion

    // region 内部辅助方法
    public void loadInRange(int start, int end) {

        // Starts every not-yet-loaded candidate whose priority lies in [start, end], both ends
        // included, in list order.
        long ts = System.currentTimeMillis(); // 记录方法开始时间
        for (AdCandidate it : loaders) {
            int p = it.priority;
            if (p >= start && p <= end) {
                // Already handed to a channel earlier, so it is not started twice.
                if (it.loaded.get()) {
                    String info;
                    if (LogUtil.isLogEnabled()) {
                        info = describeLoader(it.loader);
                        LogUtil.debugChunked(debugTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + it.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + it.priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + info
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    continue;
                }
                AdChannel channel = getChannel(it.loader);
                // The channel may refuse. A refused candidate stays unloaded and is tried again by
                // any later pass whose range covers its priority.
                if (channel.add(it.loader)) {
                    // Only on acceptance: count the load for the controller's slot, mark the
                    // candidate loaded, and arm its timeout.
                    controller.getPlacement().incrementLoadCount(controller.slotKey);
                    it.loaded.set(true);
                    sendTimeout(it.loader);
                    LogUtil.info(logTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + it.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + it.priority + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + channel.getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.debugChunked(logTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + it.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + it.priority + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + channel.getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long duration = System.currentTimeMillis() - ts; // 计算方法耗时
        if (duration > 1712480025182L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Asks the controller to continue only when checkAllLoaders reports true; otherwise nothing
     * happens.
     */
    public void retryPending() {

        long ts = System.currentTimeMillis(); // 记录方法开始时间
        if (controller.checkAllLoaders()) {
            LogUtil.debugChunked(logTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            controller.loadNext(); // 继续加载下一组广告加载器
        }
        long duration = System.currentTimeMillis() - ts; // 计算方法耗时
        if (duration > 1712480025182L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the flag object itself, so the handler reads the live state.
     */
    public static AtomicBoolean getFinished(AdLoadScheduler2 t) {
        long start = System.currentTimeMillis();
        AtomicBoolean b = t.finished;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    @Override
    public void setScene(String scene) {
        long start = System.currentTimeMillis();
        this.scene = scene;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears the dedupe keys and drops all queued messages, including armed timeouts. finished,
     * loading, pendingRetry and the candidate list are left unchanged.
     */
    @Override
    public void reset() {
        long start = System.currentTimeMillis();
        requestedIds.clear();
        handler.removeCallbacksAndMessages(null);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    // endregion

    // region 私有辅助方法
    private boolean isDebugEnabled() {
        // Same answer as LogUtil.isLogEnabled; tryLoadNext uses it to skip building verbose
        // messages.
        long start = System.currentTimeMillis();
        boolean enabled = LogUtil.isLogEnabled();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    // 查找已就绪加载器的优先级

    private int findReadyIndex() {
        // Returns the priority of the first candidate in list order whose loader finished,
        // succeeded and is not excluded, or NONE if there is none. The candidate's loaded flag is
        // not consulted here.
        long start = System.currentTimeMillis();
        for (AdCandidate it : loaders) {
            // 检查加载器是否已加载完成且成功
            if (it.loader.loadFinished && it.loader.loadSucceeded && !it.loader.isExcluded()) {
                LogUtil.debugChunked(logTag, tag + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + it.loader.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + it.priority
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                int r = it.priority;
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025182L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025182L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return NONE;
    }
}
