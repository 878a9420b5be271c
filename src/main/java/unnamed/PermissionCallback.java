package unnamed;

/**
 * Outcome of the main business service's permission check.
 */
public interface PermissionCallback {

    void onRequestStart();

    /**
     * onAllGranted and onDenied are the two outcomes of the check.
     */
    void onAllGranted();

    void onDenied();
}
