package unnamed;

/**
 * 广告状态回调：以 Json 字符串回传广告 id 与状态码。
 */
public interface AdCallback4 {
    /**
     * status is a JSON string carrying the ad id and its status code.
     */
    void onStatus(String status);
}
