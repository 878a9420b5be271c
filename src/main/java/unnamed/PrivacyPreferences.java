/*
 * Persists one boolean flag in a preference store opened with the app context and a fixed name.
 */
package unnamed;

public class PrivacyPreferences {

    private final PreferenceStore prefs =
            new PreferenceStore(
                    AppBootstrap.getAppContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

    public boolean isEnabled() {
        // Reads true when the flag was never written.
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                true);
    }

    public void setEnabled(boolean enableToShowConsentForm) {
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                enableToShowConsentForm);
    }

}
