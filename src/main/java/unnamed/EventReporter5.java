/*
 * Builds JSON event records for the ad core and sends each through
 * EventReporter3.getInstance().reportEvent under a decoded event name. Error records (ErrorEvent)
 * go through report. Position records carry the AdPositionInfo ids, eCPM, elapsed time and result
 * code, and most stage methods end in reportStatus with a fixed status number (0, 5, 6 or 7) or in
 * reportRecordStage with a stage (0, 1 or 2). Every method that sends catches its exceptions and
 * logs only their message as a warning under TAG, and a null info, record or event sends nothing.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 广告核心的事件上报：错误记录、广告位请求的耗时与结果，经 EventReporter3 发出。
 */
public class EventReporter5 {

    /**
     * Used both as the warning tag and as the tag of the ErrorEvents built by reportLog and
     * reportResponse.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void report(ErrorEvent event) {
        if (event == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            // Android's JSONObject.put removes the key when the value is null, so any null field
            // of the event is absent from the payload rather than sent as null.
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

    /** 一次请求的唯一 id */
    public static String newRequestId() {
        return IdGenerator.generateUniqueId();
    }

    /** 竞价结果：胜出或落败及其价格（分） */
    public static void reportBasicEvent(AdPositionInfo info, boolean win, int price) {
        if (info == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getPositionId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getRequestId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getSourceId());
            // The outcome flag and price are put as given; nothing here checks or converts the
            // price.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), win);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), price);
            EventReporter3.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (Exception e) {
            LogUtil.warn(TAG, e.getMessage());
        }
    }

    public static void reportEmpty(AdPositionInfo info) {
        // Sends the same record as reportStatus with status 0.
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
            // Elapsed time is end minus start as stored on the info, e.g. start 1000 and end 1350
            // give 350.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getEndTime() - info.getStartTime());
            // Carries whatever code was last stored on the info, for instance by reportResponse.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getResultCode());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
            EventReporter3.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (Exception e) {
            LogUtil.warn(TAG, e.getMessage());
        }
    }

    /** 广告位与其命中的缓存 key */
    public static void reportKeyValue(String positionId, String slotKey) {
        // No null check here: a null positionId or slotKey just leaves that key out of the
        // payload.
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionId);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotKey);
            EventReporter3.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (Exception e) {
            LogUtil.warn(TAG, e.getMessage());
        }
    }

    /** 广告位请求开始（带请求 id） */
    public static void reportWithDevice(AdPositionInfo info) {
        reportStatus(info, 0);
    }

    /** 广告位状态变化：加载中、成功、失败、超限等 */
    public static void recordEvent(AdPositionInfo info, int code, String message) {
        if (info == null) {
            return;
        }
        // The source id is passed as cacheInfo, so it ends up in the event's detail field.
        reportResponse(info, info.getSourceId(), code, message);
    }

    /** 请求各阶段耗时 */
    public static void reportDetailedEvent(AdPositionInfo info, long loadStart, long requestStart, long duration) {
        if (info == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getPositionId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getRequestId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadStart);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestStart);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
            EventReporter3.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (Exception e) {
            LogUtil.warn(TAG, e.getMessage());
        }
    }

    /** 把广告位配置的限额写入上报信息 */
    public static void applyLimitConfig(AdPositionInfo info, PositionConfigBean config) {
        if (info == null || config == null) {
            return;
        }
        // Only copies the three limits onto the info for later reports; nothing is sent. The bid
        // eCPM limit goes to ecpmLimit and the plain eCPM limit to limit2.
        info.setEcpmLimit(config.getBidEcpmLimit());
        info.setLimit2(config.getEcpmLimit());
        info.setFillTargetNum(config.getFillAdTargetNum());
    }

    /** 广告展示信息 */
    public static void reportAdInfo(AdPositionInfo info) {
        // Status 5 separates this record from the others that reportStatus builds.
        reportStatus(info, 5);
    }

    /** 广告位加载结果 */
    public static void reportPosition(AdPositionInfo info) {
        // Status 6 marks the position's load result.
        reportStatus(info, 6);
    }

    /** 点击广告后下载的应用已安装（PendingAppManager） */
    public static void reportInstall(AdPositionInfo info) {
        // Status 7 marks an install.
        reportStatus(info, 7);
    }

    /** 一段加载日志 */
    public static void reportLog(int level, String log) {
        // The level goes out as text in value and the log in message; key and detail stay null and
        // are absent from the JSON.
        ErrorEvent event = new ErrorEvent();
        event.tag = TAG;
        event.value = String.valueOf(level);
        event.message = log;
        report(event);
    }

    /** 广告位的应答：结果码与说明，附缓存信息 */
    public static void reportResponse(AdPositionInfo info, String cacheInfo, int code, String message) {
        if (info == null) {
            return;
        }
        // The code is stored on the info before reporting, so later reportStatus calls for the
        // same info carry it.
        info.setResultCode(code);
        ErrorEvent event = new ErrorEvent();
        event.tag = TAG;
        event.key = info.getPositionId();
        event.value = String.valueOf(code);
        event.message = message;
        event.detail = cacheInfo;
        report(event);
    }

    /** 广告位一次加载的记录：开始加载 */
    public static void reportDeviceInfo(ResponseRecord record) {
        reportRecordStage(record, 0);
    }

    /** 广告位一次加载的记录：已有加载器可用 */
    public static void reportRecord(ResponseRecord record) {
        reportRecordStage(record, 1);
    }

    /** 广告位一次加载的记录：结果码已定 */
    public static void reportSession(ResponseRecord record) {
        reportRecordStage(record, 2);
    }

    private static void reportRecordStage(ResponseRecord record, int stage) {
        if (record == null) {
            return;
        }
        try {
            // fastjson turns the record's readable properties into a JSON string, which is parsed
            // back into an org.json object so that the stage number can be added next to them.
            JSONObject json = new JSONObject(com.alibaba.fastjson.JSON.toJSONString(record));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stage);
            EventReporter3.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (Exception e) {
            LogUtil.warn(TAG, e.getMessage());
        }
    }
}
