/*
 * Builds identifiers: a hash of a string that joins the Android ID (left empty if the application
 * lookup throws), a random UUID, wall-clock millis and elapsed nanos, plus a random nine-digit
 * integer.
 */
package unnamed;

import android.app.Application;
import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

public final class IdGenerator {

    public static String generateUniqueId() {
        String str = "";
        try {
            AppConfig3 appConfig = ServiceLocator.getModule(AppConfig3.class);
            Application application = appConfig.getApplication();
            str = DeviceInfoHelper.getAndroidId(application);
        } catch (Exception ignored) {
        }
        str = str + UUID.randomUUID().toString() + System.currentTimeMillis() + SystemClock.elapsedRealtimeNanos();
        return HashUtil.hashString(str);
    }

    public static int generateRandomNumber() {
        Random random = new Random(System.nanoTime());
        int number = random.nextInt(899999999);
        // nextInt(899999999) yields 0..899999998, so adding 100000000 gives 100000000..999999998,
        // always nine digits.
        return number + 100000000;
    }
}
