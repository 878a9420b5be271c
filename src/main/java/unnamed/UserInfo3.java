package unnamed;

/**
 * The user's profile as the device sign-in answers it (AccountApi.reportDeviceInfo, read with fastjson and
 * cached per device in MMKV by AppConfigManager): the user id and the account's registration time (ms).
 */
public class UserInfo3 {
    public String userId;
    /**
     * Defaults to 0 until set.
     */
    public long registerTime;
}
