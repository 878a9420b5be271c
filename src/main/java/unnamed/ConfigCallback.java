package unnamed;

/**
 * Receives the user/audit config once {@link ConfigManager} has it (from cache, server, or a
 * status-only config when offline or rejected).
 */
public interface ConfigCallback {

    /**
     * Always called with a config. When offline or rejected, that config carries only a status.
     */
    void onConfigLoaded(AdConfig config);
}
