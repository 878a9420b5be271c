package unnamed;

import android.content.Context;

/**
 * The consent check the SDK asks at start: whether the user's consent stands (fetched once a day and then
 * kept), and a reset when a new base context is attached.
 */
public interface AdLifecycleListener {

    void fetchConfig(ResultCallback4<Boolean> callback);

    /**
     * A new base context resets the kept answer.
     */
    void attachContext(Context base);
}
