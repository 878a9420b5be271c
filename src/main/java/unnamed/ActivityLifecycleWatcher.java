/*
 * Counts the activities that are between onStart and onStop to tell when the app moves to the
 * background and back, using callbacks that registerLifecycleCallbacks installs on the
 * Application. The callbacks share startedCount, foregroundTime and backgroundTime. When the count
 * drops to 0, onActivityStopped records backgroundTime. When it climbs back to 1,
 * onActivityStarted compares that time with the new foregroundTime and may route to a page through
 * ARouter. Going to the background can post delayed tasks, and the next return to the foreground
 * removes them. Created, resumed and destroyed activities are reported to TopActivityHolder, and
 * isExcludedActivity keeps listed pages out of the foreground handling.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 监听activity生命周期。当onStart的activity数量变为0的时候，视为应用切换到后台。
 */
public class ActivityLifecycleWatcher {

    /**
     * Wall-clock milliseconds of the last switch to the foreground (count going from 0 to 1); the
     * constructor sets it so it holds a time before any activity starts.
     */
    private long foregroundTime;
    /**
     * Milliseconds when the started count last reached 0, or -1 when there is no background period
     * left to measure; it is reset after each return and when MainActivity is created.
     */
    private long backgroundTime;

    /**
     * Grows by 10 on each run of scheduleRecheck and is not reset in this class, so it keeps its
     * total across background periods.
     */
    private int delayCounter = 0;
    private Runnable pendingTask = new Runnable() {
        @Override
        public void run() {

        }
    };

    /**
     * Runs scheduleRecheck, which posts this same task again, so once posted it repeats every 10
     * seconds on the main thread until onActivityStarted removes it.
     */
    private Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            scheduleRecheck();
        }

    };

    /**
     * Each run adds 10 to delayCounter and reposts checkTask, so three runs in total leave the
     * counter at 30.
     */
    private void scheduleRecheck() {
        delayCounter += 10;
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

        String counterText = StringDecoder.decode(new byte[]{}, new byte[]{}) + delayCounter;

        HandlerUtils.postMainDelayed(checkTask,
                10 * 1000);   // 每10秒再次执行
    }


    /**
     * Taken from the nested Holder, so the single instance exists as soon as this class is
     * initialized.
     */
    private static final ActivityLifecycleWatcher instance = Holder.getInstance();

    /**
     * Activities currently started and not yet stopped; 0 means the app is in the background.
     */
    private int startedCount;

    /**
     * backgroundTime starts at -1 so the first activity start is not treated as a return from the
     * background.
     */
    private ActivityLifecycleWatcher() {
        this.foregroundTime = System.currentTimeMillis();
        this.backgroundTime = -1;
    }

    private static class Holder {
        private static final ActivityLifecycleWatcher instance = new ActivityLifecycleWatcher();
        public static ActivityLifecycleWatcher getInstance() {
            return instance;
        }
    }

    public static ActivityLifecycleWatcher getInstance() {
        return instance;
    }

    /**
     * Must be called with the Application before any counting happens; calling it again registers
     * a second callback set that changes the same counters, so each start would be counted twice.
     */
    public void registerLifecycleCallbacks(final Application application) {

        application.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {

                    @Override
                    public void onActivityCreated(final Activity activity, Bundle bundle) {
                        String activityCreated = StringDecoder.decode(new byte[]{}, new byte[]{});

                        String onCreated = StringDecoder.decode(new byte[]{}, new byte[]{})+ activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

                        String localName = activity.getLocalClassName();
                        
                        // Only activities whose local name contains one of two decoded markers are
                        // tracked, and the main service's own activity returns early here, which
                        // also skips the MainActivity branch below.
                        if (localName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || localName
                                .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            if (TextUtils.equals(ComponentManager.Companion.getInstance().getMainService().getActivityName(), localName)){
                                return;
                            }

                            TopActivityHolder.getInstance().addActivity(activity);
                        }

                        // Clearing backgroundTime stops a later start from being measured against
                        // a background time recorded before MainActivity was created.
                        if (activity instanceof MainActivity){
                            backgroundTime = -1; // 主页面创建时，重置为-1
                            if (!AppPreferences.getInstance().getBooleanDefaultFalse()) {
                                AppInitializer.getInstance().startOnce();
                            }

                        }
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {

                        String activityStarted = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String onStarted = StringDecoder.decode(new byte[]{}, new byte[]{})+ activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

                        startedCount++;
                        // Only the 0 to 1 step counts as entering the foreground; moving from
                        // activity A to B starts B (count 2) before A stops (count 1), so no event
                        // fires.
                        if (startedCount == 1) {
                            ForegroundTracker.getInstance().onEnterForeground();

                            // 前台
                            foregroundTime = System.currentTimeMillis();
                            // A time other than -1 means the app went to the background since the
                            // last reset, so this start is a return.
                            if (backgroundTime != -1) { // 从后台切回来
                                String exclude = StringDecoder.decode(new byte[]{}, new byte[]{}) + isExcludedActivity(activity);

                                if (!isExcludedActivity(activity)) {
                                    // The cached value is in seconds and a negative one falls back
                                    // to AppConstants6.appSetting37; with 30 the limit is 30000
                                    // ms, so returning after 45 s (45000 ms) passes the check
                                    // below, while 0 lets any positive gap pass.
                                    long timeLimit = 1000L * AppPreferences.getInstance().getCachedInt();
                                    if (timeLimit < 0) {
                                        timeLimit = AppConstants6.appSetting37;
                                    }

                                    if ((foregroundTime - backgroundTime) > timeLimit) {
                                        if (AppPreferences.getInstance().isDefaultTrue()) {
                                            if (AppPreferences.getInstance().getBooleanDefaultFalse()) {
                                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                                StringDecoder.decode(new byte[]{}, new byte[]{});


                                                // Navigation needs the gap over the limit, both
                                                // preference flags and splash not suppressed;
                                                // withTransition passes zero animation ids.
                                                if (!ComponentManager.Companion.getInstance().getAppStateService().isSplashSuppressed()) {
                                                    ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withTransition(0, 0).navigation(activity);
                                                }

                                            }

                                        }
                                    }

                                }

                                // Reset whether or not navigation happened, so each background
                                // period is evaluated only once.
                                backgroundTime = -1;
                            }

                            // 前台,取消任务执行
                            HandlerUtils.removeBackgroundCallbacks(pendingTask);
                            // Removes the tasks posted when the app last went to the background,
                            // including the self-reposting checkTask.
                            HandlerUtils.removeMainCallbacks(checkTask);

                            // Excluded activities still reset the timers above but do not report
                            // the foreground to the app-state service.
                            if (!isExcludedActivity(activity)){
                                ComponentManager.Companion.getInstance().getAppStateService().onAppForeground();
                            }

                        }
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        // The resumed activity becomes the top one, so the holder follows the
                        // visible page.
                        TopActivityHolder.getInstance().setTopActivity(activity);
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {

                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        String activityStopped = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String onStopped = StringDecoder.decode(new byte[]{}, new byte[]{})+ activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                        startedCount--;
                        // Reaching 0 means no started activity is left, so this is the switch to
                        // the background.
                        if (startedCount == 0) {

                            ForegroundTracker.getInstance().onEnterBackground();


                            backgroundTime = System.currentTimeMillis();
                            // 每次切后台时都读取最新配置
                            PreferenceStore2 preferenceStore = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
                            boolean disable = preferenceStore.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false /*defaultValue*/);
                            int openAdPeriodSeconds = preferenceStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                            String s2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + disable + openAdPeriodSeconds;
                            // Tasks are posted only when the stored flag is false, the remote flag
                            // is off and the period is above 0; with 60 seconds, pendingTask runs
                            // after 60000 ms on the background handler and checkTask after 10000
                            // ms on the main thread.
                            if (!disable && !AppPreferences.getInstance().isRemoteEnabled() && openAdPeriodSeconds > 0){
                                // 每次一进入后台时，就使用最新的间隔执行
                                HandlerUtils.postBackgroundDelayed(pendingTask, openAdPeriodSeconds * 1000);
                                HandlerUtils.postMainDelayed(checkTask, 10 * 1000);
                            }


                            // Called at every switch to the background, whether or not the tasks
                            // above were posted.
                            ComponentManager.Companion.getInstance().getAppStateService().onAppBackground();


                        }
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {


                        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String onDestroyed = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                        // Keeps the holder from referring to an activity after it has been
                        // destroyed.
                        TopActivityHolder.getInstance().removeActivity(activity);
                    }
                });
    }

    /**
     * Local class names to skip, filled once by the static block below with seven decoded entries
     * and matched by exact string equality.
     */
    private static final List<String> excludedActivities = new ArrayList<String>();

    static {
        // 设置本次生命周期计算忽略的Activity页面
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 判断该Activity页面是否在本次生命周期计算中被忽略
     */
    private boolean isExcludedActivity(Activity activity) {
        // Checks exact name matches first; otherwise, names containing appSetting70 are decided by
        // a static method on class appSetting66, called through reflection with the activity, and
        // any failure, such as a missing class or method, logs the stack trace and counts as not
        // excluded.
        if (excludedActivities.contains(activity.getLocalClassName())) {
            return true;
        } else if (activity.getClass().getName().contains(AppConstants6.appSetting70)) {
            try {
                Method method = Class.forName(AppConstants6.appSetting66).
                        getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                Activity.class);
                return (boolean) method.invoke(null, activity);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }
}
