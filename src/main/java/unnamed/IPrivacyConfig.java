package unnamed;

/**
 * The user's answer to the privacy policy, kept on the device: whether it was agreed, and storing a new answer
 * (true once stored).
 */
public interface IPrivacyConfig {
    boolean isAgreed();

    /**
     * True only once the new answer is stored.
     */
    boolean setAgreed(boolean agreed);
}
