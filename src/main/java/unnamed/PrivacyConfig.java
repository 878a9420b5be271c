/*
 * Process-wide singleton that stores the user's privacy agreement as a boolean in the ad
 * preferences.
 */
package unnamed;

public class PrivacyConfig implements IPrivacyConfig {
    public static PrivacyConfig getInstance() {
        return Holder.getInstance();
    }

    /**
     * The holder idiom creates INSTANCE the first time Holder is used, and JVM class
     * initialisation makes that creation thread-safe.
     */
    public static class Holder {
        private static final PrivacyConfig INSTANCE = new PrivacyConfig();

        private Holder() {}

        public static PrivacyConfig getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public boolean isAgreed() {
        PreferenceStore2 preferences = PreferenceStore2.getAdPrefs(AppHelper.getApplication());
        // It returns false until setAgreed has stored a value.
        return preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public boolean setAgreed(boolean agreed) {
        PreferenceStore2 preferences = PreferenceStore2.getAdPrefs(AppHelper.getApplication());
        preferences.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), agreed);
        // The result of commit2 is returned, so callers can tell when the write did not persist.
        return preferences.commit2();
    }
}
