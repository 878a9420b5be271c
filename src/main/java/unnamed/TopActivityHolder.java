/*
 * Process-wide singleton that tracks activities through weak references, so it never keeps a
 * collected activity alive, and answers which live one is on top. Every method synchronizes on the
 * instance, so the list and the top reference change together.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's live activities and the one on top (last resumed), held weakly.
 */
public class TopActivityHolder {
    private static final TopActivityHolder instance = new TopActivityHolder();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private WeakReference<Activity> topActivity;

    public static TopActivityHolder getInstance() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public synchronized void removeActivity(Activity activity) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity item = it.next().get();
            // Also prunes entries whose activity has been collected, so the list doesn't grow with
            // dead references.
            if (item == null || item == activity) {
                it.remove();
            }
        }
        // The top reference is dropped only when it points at the removed activity.
        if (topActivity != null && topActivity.get() == activity) {
            topActivity = null;
        }
    }

    public synchronized void setTopActivity(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    public synchronized Activity getTopActivity() {
        Activity top = topActivity == null ? null : topActivity.get();
        if (top != null && !top.isFinishing()) {
            return top;
        }
        // Fallback scans from the newest addition backward: with [A, B] and a finishing B as top,
        // B is skipped and A is returned if it is not finishing; null when none qualifies.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity item = activities.get(i).get();
            if (item != null && !item.isFinishing()) {
                return item;
            }
        }
        return null;
    }
}
