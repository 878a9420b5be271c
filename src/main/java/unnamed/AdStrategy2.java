/*
 * App-supplied user check that answers through BooleanCallback.onResult instead of returning a
 * value.
 */
package unnamed;

/**
 * 由应用提供的用户判定：ConfigManager 拿到配置后交给它，判定结果经 BooleanCallback 返回
 */
public interface AdStrategy2 {

    void fetchUser(AdConfig config, BooleanCallback callback);

    interface BooleanCallback {
        void onResult(boolean enabled);
    }
}
