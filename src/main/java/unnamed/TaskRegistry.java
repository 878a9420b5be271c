/*
 * Keeps a TimingStats record per task name in a static map and lets callers stamp phases on it by
 * name. registerTask must run first: it creates the record, reads an offset out of the name, and
 * replaces any earlier record for that name. Every other method looks up the name and calls
 * exactly one mark method on the record. A name that was never registered is ignored, so calls
 * made before registration are lost, not queued. Which mark each method sets is given by its body;
 * for example, pauseTask sets the close end and startTask sets the render start.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TaskRegistry {

    /**
     * Entries are added only by registerTask, and no method removes one.
     */
    private static Map<String, TimingStats> tasks = new HashMap<>();

    /**
     * Sets the close end on the named record; like every lookup below, it ignores an unregistered
     * name.
     */
    public static void pauseTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markCloseEnd();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the resume start; releaseTask sets the matching resume end.
     */
    public static void resumeTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markResumeStart();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the render start; pauseAllTask sets the matching render end.
     */
    public static void startTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markRenderStart();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the complete start, which has no matching end mark in this class.
     */
    public static void finishTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markCompleteStart();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored record, or null if the name was never registered. The record is live, so
     * marks set later are visible through it.
     */
    public static TimingStats getTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return metrics;
    }

    /**
     * Sets the pause end; retryTask sets the matching pause start.
     */
    public static void stopTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markPauseEnd();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the idle start, which has no matching end mark in this class.
     */
    public static void cancelTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markIdleStart();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the load start; renewTask sets the matching load end.
     */
    public static void flushTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markLoadStart();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call creates a new TimingStats, so registering a name again discards every mark
     * recorded for it before.
     */
    public static void registerTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats task = new TimingStats();
        // Stays 0 unless a matching token parses.
        long deviation = 0;
        // Splits the whole name on the decoded delimiter characters; StringTokenizer skips empty
        // tokens between adjacent delimiters.
        StringTokenizer tokenizer = new StringTokenizer(taskName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            // Only the first token that starts with the decoded prefix is used, and the loop stops
            // after it whether or not it parses.
            if (token != null && token.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    // replace removes every occurrence of the prefix, not just the leading one,
                    // before parsing. For example, a remainder of 250 gives an offset of 250,
                    // while a remainder of 25x throws and the offset falls back to 0.
                    deviation = Long.parseLong(token.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                } catch (Exception e) {
                    deviation = 0;
                }
                break;
            }
        }
        // The offset is stored on the record before the record becomes reachable through the map.
        task.setOffset(deviation);
        // 保存任务
        tasks.put(taskName, task);

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the request end; skipTask sets the matching request start.
     */
    public static void reloadTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markRequestEnd();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the close start; pauseTask sets the matching close end.
     */
    public static void resetTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markCloseStart();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the render end, the counterpart of startTask.
     */
    public static void pauseAllTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markRenderEnd();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the request start, the counterpart of reloadTask.
     */
    public static void skipTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markRequestStart();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the show start; expireTask sets the matching show end.
     */
    public static void holdTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markShowStart();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the resume end, the counterpart of resumeTask.
     */
    public static void releaseTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markResumeEnd();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the pause start, the counterpart of stopTask.
     */
    public static void retryTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markPauseStart();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the show end, the counterpart of holdTask.
     */
    public static void expireTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markShowEnd();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the load end, the counterpart of flushTask.
     */
    public static void renewTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markLoadEnd();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the fallback time, which is a single mark with no start and end pair.
     */
    public static void closeTask(String taskName) {
        long startMillis = System.currentTimeMillis();

        TimingStats metrics = tasks.get(taskName);
        if (metrics != null) {
            metrics.markFallbackTime();
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024824L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
