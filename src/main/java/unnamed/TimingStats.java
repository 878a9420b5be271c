/*
 * Records SystemClock.elapsedRealtime() stamps for the phases of an ad's life and derives
 * millisecond intervals from pairs of them. Each mark method overwrites one field with the time
 * since boot, counting deep sleep, so marking twice keeps only the latest stamp and wall-clock
 * changes do not skew results. The interval getters subtract two fields and clamp at 0. An end
 * that is unmarked or earlier than its start yields 0, while an unmarked start (still 0) yields
 * the end's whole uptime.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 广告耗时统计数据的类
 */
public class TimingStats {

    /**
     * Start of the getCompleteDelay interval, which ends at showStart.
     */
    private long requestStart; // 请求开始时间

    /**
     * Baseline for getRenderDuration, and returned raw by getRequestEnd.
     */
    private long requestEnd; // 请求结束时间

    /**
     * Start of the getLoadDuration interval, which ends at loadEnd.
     */
    private long loadStart; // 加载开始时间

    private long loadEnd; // 加载结束时间

    /**
     * A value of 0 means unmarked, and getRenderTime then falls back to fallbackTime.
     */
    private long renderStart; // 渲染开始时间

    /**
     * End of the getResumeDuration interval, which starts at pauseEnd.
     */
    private long renderEnd; // 渲染结束时间

    private long showStart; // 展示开始时间

    /**
     * End of the getShowDuration interval, which starts at pauseStart.
     */
    private long showEnd; // 展示结束时间

    /**
     * End of the getPauseDuration interval, which starts at idleStart.
     */
    private long
         closeStart; // 关闭开始时间

    /**
     * End of the getCloseDelay interval, which starts at completeStart.
     */
    private long closeEnd; // 关闭结束时间
    /**
     * 渲染开始时间未记录时使用的备用时间戳
     */
    private long
         fallbackTime;
    /**
     * 广告暂停开始时间
     */
    private long
         pauseStart;
    /**
     * 广告暂停结束时间
     */
    private long
         pauseEnd;
    /**
     * 广告恢复开始时间
     */
    private long
         resumeStart;
    /**
     * 广告恢复结束时间
     */
    private long
         resumeEnd;
    /**
     * 广告完成时间
     */
    private long completeStart;
    /**
     * 广告空闲开始时间
     */
    private long idleStart;
    /**
     * 未使用
     */
    private long reservedTime;
    /**
     * 外部设置的偏移量
     */
    private long
         offset;

    /**
     * 标记广告展示结束的时间
     */
    public void markShowEnd() {
        // Stamp taken on entry. Every method in this class compares the time since this stamp
        // against expectedDurationMillis and prints only when it is larger.
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Overwrites any earlier showEnd. elapsedRealtime gives milliseconds since boot including
        // sleep, the same clock used by every other mark here.
        showEnd = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记备用时间（渲染开始时间未记录时使用）
     */
    public void markFallbackTime() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Read only when renderStart is 0 (getRenderTime) or is not after requestEnd
        // (getRenderDuration).
        fallbackTime = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记广告渲染开始的时间
     */
    public void markRenderStart() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Stamping this after markRequestEnd is what lets getRenderDuration use it instead of
        // fallbackTime.
        renderStart = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记请求结束
     */
    public void markRequestEnd() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Must be stamped before the render marks for getRenderDuration to give a positive value.
        requestEnd = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取从请求结束到渲染开始的时长，渲染开始不晚于请求结束时改用备用时间计算
     *
     * @return 渲染持续时间（毫秒），不小于 0
     */
    public long getRenderDuration() {
        long currentTimeMs = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Primary case: for example, requestEnd 1000 and renderStart 1500 give 500.
        long diff = renderStart - requestEnd;
        // A zero or negative diff covers both an unmarked renderStart (0 - 1000) and a render
        // stamped at or before the request end. For example, fallbackTime 1300 then gives 300.
        if (diff <= 0) {
            diff = fallbackTime - requestEnd;
        }
        // If the fallback is also unmarked or too early, as in 0 - 1000, the result is clamped to
        // 0.
        long renderDuration = Math.max(0, diff);
        long elapsedTime = System.currentTimeMillis() - currentTimeMs;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return renderDuration;
    }

    /**
     * 标记广告暂停开始时间
     */
    public void markPauseStart() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Read only by getShowDuration, as the start of the interval that ends at showEnd.
        pauseStart = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记加载开始的时间
     */
    public void markLoadStart() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        loadStart = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记广告恢复开始时间
     */
    public void markResumeStart() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Paired only with resumeEnd, in getResumeDelay.
        resumeStart = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取请求结束的时间
     *
     * @return 请求结束的时间（毫秒）
     */
    public long getRequestEnd() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Returns a raw stamp since boot, not a duration. It is 0 if markRequestEnd was never
        // called.
        long result = requestEnd;

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标记广告展示开始的时间
     */
    public void markShowStart() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        showStart = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取完成标记到关闭结束的间隔
     *
     * @return 间隔（毫秒），不小于 0
     */
    public long getCloseDelay() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // For example, completeStart 2000 and closeEnd 2600 give 600. If closeEnd is unmarked, 0 -
        // 2000 clamps to 0, while an unmarked completeStart gives closeEnd's whole uptime.
        long result = Math.max(0, closeEnd - completeStart);

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标记广告完成的时间
     */
    public void markCompleteStart() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Overwritten on each call, so getCloseDelay always measures from the latest completion
        // mark.
        completeStart = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记广告恢复结束时间
     */
    public void markResumeEnd() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        resumeEnd = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取暂停结束到渲染结束的间隔
     *
     * @return 间隔（毫秒），不小于 0
     */
    public long getResumeDuration() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Runs from pauseEnd to renderEnd: for example, 4000 to 4250 gives 250. If pauseEnd is
        // later than renderEnd, the result is 0.
        long result = Math.max(0, renderEnd - pauseEnd);

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取广告恢复开始到恢复结束的间隔
     *
     * @return 间隔（毫秒），不小于 0
     */
    public long getResumeDelay() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // For example, resumeStart 5000 and resumeEnd 5120 give 120. An unmarked resumeEnd gives
        // 0.
        long result = Math.max(0, resumeEnd - resumeStart);

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标记广告关闭开始的时间
     */
    public void markCloseStart() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        closeStart = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记广告关闭结束的时间
     */
    public void markCloseEnd() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        closeEnd = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记广告渲染结束的时间戳
     */
    public void markRenderEnd() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Overwritten on each call, so if this is marked again, getResumeDuration measures to the
        // latest render end.
        renderEnd = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告渲染的时间，未记录渲染开始时返回备用时间
     *
     * @return 广告渲染的时间（毫秒）
     */
    public long getRenderTime() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Returns a stamp, not a duration: renderStart when it is marked, otherwise fallbackTime,
        // and 0 when neither was marked.
        long result = renderStart == 0 ? fallbackTime : renderStart;

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标记广告暂停结束的时间
     */
    public void markPauseEnd() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Start of the getResumeDuration interval, which ends at renderEnd.
        pauseEnd = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记广告空闲开始时间
     */
    public void markIdleStart() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Start of the getPauseDuration interval, which ends at closeStart.
        idleStart = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取加载的时长
     *
     * @return 加载的时长（毫秒），不小于 0
     */
    public long getLoadDuration() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // For example, loadStart 800 and loadEnd 1100 give 300. An unmarked loadEnd clamps the
        // result to 0.
        long result = Math.max(0, loadEnd - loadStart);

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标记请求开始的时间
     */
    public void markRequestStart() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        requestStart = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取请求开始到展示开始的间隔
     *
     * @return 间隔（毫秒），不小于 0
     */
    public long getCompleteDelay() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // For example, requestStart 100 and showStart 2100 give 2000. A showStart earlier than
        // requestStart gives 0.
        long result = Math.max(0, showStart - requestStart);

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取暂停开始到展示结束的间隔
     *
     * @return 间隔（毫秒），不小于 0
     */
    public long getShowDuration() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Spans pauseStart to showEnd. A showEnd stamped before pauseStart gives 0.
        long result = Math.max(0, showEnd - pauseStart);

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 设置偏移量
     *
     * @param offset 偏移量
     */
    public void setOffset(long offset) {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // Stored as given. No getter in this class adds it to any interval.
        this.offset = offset;
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取偏移量
     *
     * @return 偏移量
     */
    public long getOffset() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        long result = offset;

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标记加载结束的时间
     */
    public void markLoadEnd() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        loadEnd = SystemClock.elapsedRealtime();
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取空闲开始到关闭开始的间隔
     *
     * @return 间隔（毫秒），不小于 0
     */
    public long getPauseDuration() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480024823L;
        // For example, idleStart 7000 and closeStart 7400 give 400. An unmarked closeStart gives
        // 0.
        long result = Math.max(0, closeStart - idleStart);

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
