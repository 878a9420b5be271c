package unnamed;

import org.json.JSONObject;

/**
 * 广告核心的事件上报：错误记录、广告位请求的耗时与结果，经 EventReporter3 发出。
 */
public class EventReporter5 {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void report(ErrorEvent event) {
        if (event == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.tag);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.key);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.value);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.message);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.detail);
            EventReporter3.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (Exception e) {
            LogUtil.warn(TAG, e.getMessage());
        }
    }

    public static void reportEmpty(AdPositionInfo info) {
        reportStatus(info, 0);
    }

    public static void reportStatus(AdPositionInfo info, int status) {
        if (info == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getPositionId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getRequestId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getSourceId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getEcpm());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getEndTime() - info.getStartTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getResultCode());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
            EventReporter3.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (Exception e) {
            LogUtil.warn(TAG, e.getMessage());
        }
    }
}
