/*
 * Supplies a persisted running count to ad-loading code through the AdLoadCallback interface. The
 * count is read from an MMKV store at construction. Each call to start with a ResultCallback
 * increments the count under a write lock, passes the new value as a string to the callback and
 * writes it back. When the user service reports a session time more than 24 hours old, nothing is
 * counted or reported.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.io.PrintStream;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SixthAdSource implements AdLoadCallback
{
   private static final String TAG        = StringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * Guards the increment together with the callback and the store write, so concurrent start
    * calls each see a distinct value.
    */
   private final   ReadWriteLock lock = new ReentrantReadWriteLock();
   private final   MMKV store;
   private static final String STORE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
   private static final String KEY_COUNT  = StringDecoder.decode(new byte[]{}, new byte[]{});
   private int count;

   public
   SixthAdSource() {
      this.store = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.count = this.store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
   }

   /**
    * Neither uses the loader nor invokes the callback.
    */
   @Override
   public
   void start(AdLoader loader, AdLoadCallback.ResultCallback callback) {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025237L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         message.append(elapsed);
         message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         out.println(message.toString());
      }
   }

   @Override
   public
   void start(AdLoadCallback.ResultCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();

        UserService userService = ServiceLocator.getModule(UserService.class);
        // With no user service registered, the session check is skipped and counting proceeds.
        if (userService != null) {
            long lastTime = userService.getSessionTime();
            // 24*60*60*1000 is 86,400,000 ms and fits in an int. On this path the callback is
            // never called, so the caller gets no result.
            if (System.currentTimeMillis() - lastTime > 24 * 60 * 60 * 1000) {
                LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // 方法执行时长
                long methodLength = System.currentTimeMillis() - currentTimeMillis;
                if (methodLength > 1712480025237L) {
                    System.out.println(methodLength + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        lock.writeLock().lock();
        try {
            count++;
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
            // The callback runs while the write lock is held and before the value is stored. If it
            // throws, the in-memory count stays incremented but is not persisted, and the finally
            // block still releases the lock.
            callback.onResult(String.valueOf(count));
            store.encode(KEY_COUNT, count);
        } finally {
            lock.writeLock().unlock();

            // 方法执行时长
            long methodLength = System.currentTimeMillis() - currentTimeMillis;
            if (methodLength > 1712480025237L) {
                System.out.println(methodLength + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

   @Override
   public
   int getKey() {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025237L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         message.append(elapsed);
         message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         out.println(message.toString());
      }
      return 10030;
   }
}
