package unnamed;

/**
 * An ad's life as its listener hears it: loaded, ready, shown, exposed, clicked, rewarded, skipped, closed,
 * destroyed, or failed with a message ({@link AdEventListener} answers every call with nothing).
 */
public interface AdCallback6 {
    void onAdShown();

    void onAdDestroyed();

    /**
     * The only call that carries the ad object itself; onAdFailed gets just a message.
     */
    void onAdReady(Object ad);

    void onAdPrepared();

    void onAdRewarded();

    void onAdExposed();

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String message);

    void onAdLoaded();

    void onSkippedVideo();
}
