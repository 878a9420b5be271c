package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/**
 * Told once the user has been loaded (from the cache or the server), or that loading failed.
 */
public interface UserListener {
    void onSuccess(UserInfo userInfo);

    /**
     * A failure carries only a message, with no code or exception.
     */
    void onFailure(String message);
}
