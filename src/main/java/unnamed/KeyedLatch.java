/*
 * Waits until a fixed number of distinct integer keys have reported completion. markDone counts a
 * CountDownLatch down only for a key it has not seen before, and awaitAll or awaitTimeout block
 * until the count reaches zero. The flag map is read and written only inside the synchronized
 * markDone, so the check and the set for one key cannot interleave with another caller's.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class KeyedLatch {

    /**
     * Starts at the constructor's size and reaches zero after that many distinct keys; further new
     * keys leave it at zero.
     */
    private final CountDownLatch latch;
    /**
     * SparseBooleanArray has no locking of its own, but every access to it runs under markDone's
     * monitor.
     */
    private final SparseBooleanArray flags;

    public KeyedLatch(int size) {
        this.latch = new CountDownLatch(size);
        this.flags = new SparseBooleanArray();
    }

    private void setFlag(int key) {
        long $t = System.currentTimeMillis();
        this.flags.put(key, true);
        long $loadTime = System.currentTimeMillis() - $t;
        if ($loadTime > 1712480025252L) {
            System.out.println($loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isFlagged(int key) {
        long $t = System.currentTimeMillis();
        boolean flagged = this.flags.get(key);
        long $loadTime = System.currentTimeMillis() - $t;
        if ($loadTime > 1712480025252L) {
            System.out.println($loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagged;
    }

    // Counts the latch down only the first time a key is marked.
    public synchronized void markDone(int key) {
        long $t = System.currentTimeMillis();
        // Example with size 2: markDone(5), markDone(5), markDone(7) moves the count 2 to 1, then
        // 1 (repeat ignored), then 0, and only then is a waiter in awaitAll released.
        if (!this.isFlagged(key)) {
            this.setFlag(key);
            this.latch.countDown();
        }
        long $loadTime = System.currentTimeMillis() - $t;
        if ($loadTime > 1712480025252L) {
            System.out.println($loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean awaitTimeout(long timeout, TimeUnit timeUnit) throws Exception {
        long $t = System.currentTimeMillis();
        // Returns false if the timeout elapses before the count reaches zero and true otherwise;
        // with a size of zero it returns true at once.
        boolean reached = this.latch.await(timeout, timeUnit);
        long $loadTime = System.currentTimeMillis() - $t;
        if ($loadTime > 1712480025252L) {
            System.out.println($loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reached;
    }

    public void awaitAll() throws Exception {
        long $t = System.currentTimeMillis();
        this.latch.await();
        long $loadTime = System.currentTimeMillis() - $t;
        if ($loadTime > 1712480025252L) {
            System.out.println($loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
