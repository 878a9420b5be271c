package unnamed;

/**
 * The time the last position config request took (AdPositionBase.setExpireTime, from AdRequestController).
 */
public final class AdCacheConfig {

    /**
     * Volatile, so a value set on one thread is seen by readers on others.
     */
    private static volatile long expireTime;

    private AdCacheConfig() {
    }

    public static void setExpireTime(long expiration) {
        expireTime = expiration;
    }
}
