package unnamed;

/**
 * Told how a long-running operation goes: its progress, a failure or a success with a message, and its end.
 */
public interface ProgressListener {
    void onProgress(int progress);

    void onError(String message);

    /**
     * onError and onSuccess carry a message; onComplete marks the end.
     */
    void onSuccess(String message);

    void onComplete();
}
