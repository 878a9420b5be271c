package unnamed;

import android.content.Context;

/**
 * What the ad SDK asks of the app at run time (made by ServiceLocator: AdConfigAdapter): the SDK version and
 * flag that events carry, the user's current city, and the user's consent.
 */
public interface AdSdkListener extends AdEventListener2 {

    int getSdkFlag(Context context);

    int getSdkVersion(Context context);

    String getCurrentCity();

    /**
     * Consent comes back through the callback rather than as a return value.
     */
    void requestConsent(Context context, ResultCallback3<Boolean> callback);
}
