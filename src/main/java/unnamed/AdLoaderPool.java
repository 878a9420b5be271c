/*
 * Keeps a bounded set of ad loaders for one channel that several threads may use. add rejects a
 * loader once the count reaches capacity; otherwise it hands startLoad to the main thread and
 * inserts the loader under the write lock. remove deletes under the write lock and falls back to
 * removeMatching when the exact object is absent, while size reads under the read lock. capacity
 * starts at zero, so setCapacity has to run before add accepts anything.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AdLoaderPool implements AdChannel {
    /**
     * Built once from the first loader logged and reused for every later message, even for loaders
     * with other labels.
     */
    public String cachedLabel;
    /**
     * A HashSet, so a loader already present by equals is stored once; it is guarded by lock
     * everywhere except currentSize.
     */
    public Set<AdLoader> loaders = new HashSet<>();
    /**
     * Zero until setCapacity runs, and while it is zero add rejects every loader.
     */
    public int capacity;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    @Override
    public boolean add(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Example: with capacity 3 and three loaders held, currentSize is 3, so the loader is
        // logged and rejected with false and never started.
        int currentSize = currentSize();
        if (currentSize >= capacity) {
            logEvent(loader, StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + capacity + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025205L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // The start of loading is handed to the main thread through HandlerUtils before the write
        // lock is taken, so this thread does not call startLoad itself.
        HandlerUtils.runOnMainThread(loader::startLoad);

        lock.writeLock().lock();
        try {
            this.loaders.add(loader);
        } catch (Throwable e) {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025205L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        lock.writeLock().unlock();

        // currentSize was read before insertion, so the logged count is one less than the new
        // size; with capacity 3 and two held it logs 2 while three are now stored.
        logEvent(loader, StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + capacity + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025205L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public void logEvent(AdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(cachedLabel)) {
            // The label comes from whichever loader reaches this method first.
            cachedLabel = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLabel();
        }
        LogUtil.verbose(cachedLabel, message);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025206L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int size() {
        long startTime = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            // The size is read before the finally block releases the read lock.
            return this.loaders.size();
        } finally {
            lock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025206L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void remove(AdLoader loader, final boolean isRemoveForClick) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Exact removal by equals and hashCode is tried first; only when it finds nothing does
            // removeMatching scan by source name and position id, still under the write lock.
            if (!this.loaders.remove(loader)) {
                removeMatching(loader);
            }
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025205L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Removes the first loader with the same platform and position id
    private void removeMatching(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Iterator<AdLoader> iterator = this.loaders.iterator();
        while (iterator.hasNext()) {
            AdLoader current = iterator.next();
            // Both values must match; a loader from another source with the same position id is
            // skipped.
            if (!current.getSourceName().equals(loader.getSourceName()) || !current.getPositionId().equals(loader.getPositionId())) {
                continue;
            }
            // Removing through the iterator avoids ConcurrentModificationException, and the break
            // limits the call to one removal even when several loaders match.
            iterator.remove();
            break;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025205L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setCapacity(int capacity) {
        long startTime = System.currentTimeMillis();
        // The new value is not applied to loaders already held: lowering it evicts nothing and
        // only makes add refuse until the count drops below it.
        this.capacity = capacity;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025205L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Serves the capacity check in add and differs from size only in skipping the read lock.
     */
    public int currentSize() {
        long startTime = System.currentTimeMillis();

        try {
            // Read without taking the lock
            return this.loaders.size();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025206L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
