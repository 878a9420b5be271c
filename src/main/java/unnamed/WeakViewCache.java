/*
 * Keeps Views by String key through WeakReferences, so the cache does not keep a View alive, and a
 * lookup yields null once that View has been collected. putView stores or replaces an entry,
 * findView reads one, and clear empties the map and then discards it. After clear has run on a
 * non-empty cache, viewRefs is null, so later putView calls do nothing and findView returns null.
 * The instance cannot be refilled after that.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * View弱引用缓存。主要用于广告View的存取管理
 */
public class WeakViewCache {

    /**
     * 存放View的Map集合
     */
    private Map<String, WeakReference<? extends View>> viewRefs = new HashMap<>();

    /**
     * 查找View
     *
     * @param key View的key
     * @return 对应key的View
     */
    public View findView(final String key) {
        final long startTime = System.currentTimeMillis();
        // viewRefs is null only after clear has emptied a non-empty map; from then on every key
        // misses.
        if (viewRefs == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025044L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        final WeakReference<? extends View> reference = viewRefs.get(key);
        // A miss happens either when the key has no entry or when its View has been collected;
        // both return null. Stale entries are left in the map.
        final View view = reference == null ? null : reference.get();
        final long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1712480025044L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 清空查找缓存Map
     */
    public void clear() {
        final long startTime = System.currentTimeMillis();
        // An empty map returns here without being nulled, so clearing an empty cache leaves it
        // usable. A non-empty one is discarded below.
        if (viewRefs == null || viewRefs.isEmpty()) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025044L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (final Map.Entry<String, WeakReference<? extends View>> entry : viewRefs.entrySet()) {
            final WeakReference<?> weakRef = entry.getValue();
            if (weakRef != null) {
                weakRef.clear();
            }
        }
        viewRefs.clear();
        // Once the map is null, putView and findView both take their null branch and turn into
        // no-ops.
        viewRefs = null;
        final long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1712480025044L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 存放View缓存
     *
     * @param key  View的key
     * @param view View
     * @param <T>  泛型
     */
    public <T extends View> void putView(final String key, final T view) {
        final long startTime = System.currentTimeMillis();
        if (viewRefs == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025044L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final WeakReference<? extends View> existing = viewRefs.get(key);
        // A new reference is stored when the key is absent, its View was collected, or a different
        // View is passed; re-putting the same live View keeps the old reference. Example:
        // putView(k, a) twice stores one reference, and putView(k, b) then replaces it. A null
        // view is wrapped as well, so findView(k) returns null afterwards.
        if (existing == null || existing.get() == null || existing.get() != view) {
            final WeakReference<T> reference = new WeakReference<>(view);
            viewRefs.put(key, reference);
        }
        final long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1712480025044L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
