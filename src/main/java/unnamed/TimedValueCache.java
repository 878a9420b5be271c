/*
 * Holds a sync timestamp in a PreferenceStore and keeps the last value in memory. The store is
 * built from the app context and a name from StringDecoder. setSyncTime writes to both the store
 * and the field. getSyncTime rereads the store only once the held timestamp is more than EXPIRE_MS
 * old.
 */
package unnamed;

public class TimedValueCache {
    // 30秒缓存
    private static final int EXPIRE_MS = 30000;
    private final PreferenceStore store = new PreferenceStore(
            AppBootstrap.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Starting at 0 forces the first getSyncTime to read the store, since a current clock reading
     * minus 0 far exceeds 30000 ms.
     */
    private long lastUpdateTime = 0L;

    public long getExpireInterval() {
        long operationStartTime = System.currentTimeMillis();

        long result = EXPIRE_MS;

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480025337L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public long getSyncTime() {
        long operationStartTime = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();
        // Age is measured from the held timestamp itself, not from when it was last read. For
        // example, after setSyncTime(t), a call at t + 10000 returns t from memory, while a call
        // at t + 40000 reads the store again. A stored time older than 30 s is therefore reread on
        // every call.
        if (currentTime - lastUpdateTime > EXPIRE_MS) {
            lastUpdateTime = store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long result = lastUpdateTime;

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480025337L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public void setSyncTime(long syncTime) {
        long operationStartTime = System.currentTimeMillis();

        // Updating the field along with the store lets reads within 30 s of syncTime return it
        // without touching the store.
        store.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), syncTime);
        lastUpdateTime = syncTime;

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480025337L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
