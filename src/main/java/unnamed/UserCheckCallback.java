/*
 * Callback that stores the boolean result on the config object and hands the config and the result
 * to ConfigManager.
 */
package unnamed;

/**
 * ConfigManager.notifyResponse 的用户判定回调：在主线程把判定结果连同配置交回 ConfigManager
 */
public class UserCheckCallback implements AdStrategy2.BooleanCallback {
    private final ConfigManager manager;
    private final AdConfig response;

    public UserCheckCallback(ConfigManager manager, AdConfig response) {
        this.manager = manager;
        this.response = response;
    }

    @Override
    public void onResult(final boolean enabled) {
        // Written on the calling thread before the post, so the flag is already set when the
        // main-thread call runs.
        response.enabled = enabled;
        HandlerUtils.runOnMainThread(() -> ConfigManager.callApplyUserResponse(manager, response, enabled));
    }
}
