package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Universal Image Loader memory cache that keeps each bitmap behind a Reference produced by the
 * subclass's wrap. The subclass therefore decides how strongly bitmaps are held. Entries live in a
 * synchronized HashMap keyed by path.
 */
public abstract class BitmapCache implements MemoryCache {
    private final Map<String, Reference<Bitmap>> cache = Collections.synchronizedMap(new HashMap<String, Reference<Bitmap>>());

    public abstract Reference<Bitmap> wrap(Bitmap fetch);

    @Override
    public void clear() {
        cache.clear();
    }

    @Override
    public Bitmap get(String path) {
        Reference<Bitmap> ref = cache.get(path);
        // A reference whose bitmap has been cleared yields null, the same as a missing path.
        return (ref != null) ? ref.get() : null;
    }

    @Override
    public boolean put(String path, Bitmap value) {
        cache.put(path, wrap(value));
        // Always reports success; an existing entry under the same path is replaced.
        return true;
    }

    @Override
    public Collection<String> keys() {
        // Iterating a synchronizedMap's key set requires holding its lock, so the copy is made
        // inside it and callers get a snapshot.
        synchronized (cache) {
            return new HashSet<>(cache.keySet());
        }
    }

    @Override
    public Bitmap remove(String path) {
        Reference<Bitmap> ref = cache.remove(path);
        // Returns null when the path was absent or its bitmap was already cleared.
        return (ref == null) ? null : ref.get();
    }
}
