/*
 * Registry built in two phases. registerClass records classes by name. initAll then creates each
 * one with its no-argument constructor, gives it the Application and stores it under the same
 * name. getModule looks instances up by the requested class's canonical name, so a module is only
 * found if it was registered under that name. Both maps are static and shared by all callers.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ServiceLocator {

    private static final Map<String, Class<?>> classRegistry = new HashMap<>();
    private static final Map<String, AdEventListener2> moduleInstances = new HashMap<>();

    /**
     * Registering the same name twice keeps the later class.
     */
    public static void registerClass(String className, Class<?> clazz) {
        final long ts = System.currentTimeMillis();
        classRegistry.put(className, clazz);
        final long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1712480024832L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void initAll(Application application) {
        final long ts = System.currentTimeMillis();
        // Once at least one instance is stored, later calls do nothing, so classes registered
        // afterwards are never created. If every construction failed, the map stays empty and the
        // next call tries again.
        if (!moduleInstances.isEmpty()) {
            final long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1712480024832L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (Map.Entry<String, Class<?>> entry : classRegistry.entrySet()) {
            final String className = entry.getKey();
            final Class<?> clazz = entry.getValue();
            AdEventListener2 moduleInstance = null;
            try {
                // A class that cannot be constructed, or is not an AdEventListener2, is logged and
                // skipped. The cast failure is also caught here.
                moduleInstance = (AdEventListener2) clazz.newInstance();
            } catch (Exception e) {
                LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (moduleInstance != null) {
                moduleInstance.attachApplication(application);
                moduleInstances.put(className, moduleInstance);
            }
        }
        final long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1712480024832L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when no instance is stored under the canonical name. The cast to T is
     * unchecked.
     */
    @Nullable
    public static <T extends AdEventListener2> T getModule(Class<T> clazz) {
        final long ts = System.currentTimeMillis();
        final String className = clazz.getCanonicalName();
        final Object module = moduleInstances.get(className);
        final AdEventListener2 moduleInstance = module != null ? (AdEventListener2) module : null;
        final long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1712480024832L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (T) moduleInstance;
    }
}
