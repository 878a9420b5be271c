/*
 * Keeps the Application in a static field so that code without a Context can get the application
 * context later, and exposes a singleton that holds a StorageConfig. init must run before
 * getContext, which otherwise throws IllegalStateException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContextHolder2 {
    private static Application application;
    private static final AppContextHolder2 instance = new AppContextHolder2();
    /**
     * An anonymous empty subclass, created once along with the singleton.
     */
    private final StorageConfig storageConfig = new StorageConfig() {};

    public static AppContextHolder2 getInstance() {
        return instance;
    }

    public StorageConfig getStorageConfig() {
        return storageConfig;
    }

    /**
     * Stores the application before configuring the storage directories. Elapsed time is printed
     * only when it exceeds the fixed threshold.
     */
    public static void init(Application application) {
        long l = System.currentTimeMillis();
        AppContextHolder2.application = application;
        StorageConfig.StorageDirs.useDocumentsRoot(application);
        l = System.currentTimeMillis() - l;
        if (l > 1712480024796L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext() {
        long l = System.currentTimeMillis();
        Application application = AppContextHolder2.application;
        if (application == null) {
            // The exception is built first so that the timing check still runs before the throw.
            IllegalStateException exception = new IllegalStateException(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            l = System.currentTimeMillis() - l;
            if (l > 1712480024796L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }
        // Returns the application context, not the Application object itself.
        Context context = application.getApplicationContext();
        l = System.currentTimeMillis() - l;
        if (l > 1712480024796L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }
}
