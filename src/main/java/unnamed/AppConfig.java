package unnamed;

/**
 * The user's basic info as the server answers it (AccountApi.queryBasicInfo, read with fastjson and cached per
 * device by {@link AppConfigManager}), and the static view of it that the config code asks: whether the user is
 * signed in.
 */
public class AppConfig {
    /**
     * Filled by fastjson from the server's basic info; stays false unless the answer sets it.
     */
    public boolean loggedIn;

    /** Whether the cached basic info says the user is signed in (false before any basic info came). */
    public static boolean isLoggedInFlag() {
        AppConfig config = AppConfigManager.getInstance().getCachedUserConfig();
        return config != null && config.loggedIn;
    }
}
