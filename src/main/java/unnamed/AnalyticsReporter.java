/*
 * Builds JSON property objects for click and ad-exposure events and sends them through the Sensors
 * Data SDK. A static current-page value is copied into every event by buildEventJson.
 * setCurrentPage must run before tracking for an event to carry that page, and resetCurrentPage
 * puts the initial decoded value back. trackEvent and trackExposure each start from buildEventJson
 * with a numeric code, 1 for clicks and 2 for exposures, add their own fields, then hand the
 * object to sendEvent.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class AnalyticsReporter {
    // 当前页面信息
    private static String currentPage = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 设置当前页面信息
     */
    public static void setCurrentPage(String pageInfo) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String err1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + pageInfo;
        currentPage = pageInfo;
    }

    /**
     * 重置要拼接的页面信息
     */
    public static void resetCurrentPage() {
        currentPage = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * JSONException from put is caught and printed, so the object is still returned when only
     * partly filled. A null or empty type falls back to a fixed decoded value, so the type key is
     * written in both cases.
     */
    private static JSONObject buildEventJson(int eventName, String pageName, String type) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageName);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentPage);
            if (type != null && !type.isEmpty()) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            } else {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * 点击事件
     *
     * @param buttonName 按钮名称
     * @param pageName   页面名称
     * @param type       事件类型
     */
    public static void trackEvent(String buttonName, String pageName, String type) {
        // The pageName argument is not passed to buildEventJson; a fixed decoded value is used
        // there, and pageName is added below under its own key.
        JSONObject rootObj = buildEventJson(1, StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        try {
            rootObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buttonName);
            rootObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(rootObj);
    }

    /**
     * 广告曝光
     *
     * @param adId 广告id
     * @param type 事件类型
     */
    public static void trackExposure(String adId, String type) {
        JSONObject rootObj = buildEventJson(2, StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        try {
            rootObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(rootObj);
    }

    /**
     * Every event goes out under one decoded event name, and the numeric code in the properties
     * tells clicks from exposures.
     */
    private static void sendEvent(JSONObject rootObj) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), rootObj);
        if (DebugFlags.isDebugEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(rootObj.toString());
        }
    }
}
