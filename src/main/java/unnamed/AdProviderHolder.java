/*
 * Lazily creates one process-wide AdTask2 with double-checked locking. It uses the provider class
 * from AppConfig3 when that is enabled and set, and falls back to EventLogger otherwise or if
 * instantiation fails.
 */
package unnamed;

public class AdProviderHolder {

    /**
     * volatile is required for the double-checked locking, so threads that skip the lock still see
     * a fully built object.
     */
    private static volatile AdTask2 instance = null;

    public static AdTask2 getInstance() {
        long t1 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdTask2.class) {
                try {
                    // Second check under the lock stops two threads that both saw null from
                    // creating two instances.
                    if (instance == null) {
                        createInstance();
                    }
                } catch (Throwable e) {
                    long t2 = System.currentTimeMillis();
                    if ((t2 - t1) > 1712480024770L) {
                        System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        AdTask2 result = instance;
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480024770L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static void createInstance() {
        long t1 = System.currentTimeMillis();
        // The result is dereferenced without a null check, so AppConfig3 must be registered before
        // the first getInstance call.
        AppConfig3 appConfig = ServiceLocator.getModule(AppConfig3.class);
        if (appConfig.isDisabled() || appConfig.getProviderClass() == null) {
            instance = new EventLogger();
        } else {
            Class<? extends AdTask2> providerClazz = appConfig.getProviderClass();
            try {
                // Reflection needs an accessible no-argument constructor; any exception it throws
                // yields the EventLogger fallback instead.
                instance = providerClazz.newInstance();
            } catch (Exception ignored) {
                instance = new EventLogger();
            }
        }
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480024770L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
