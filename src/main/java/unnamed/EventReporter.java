/*
 * Builds ad event payloads as JSON and passes them to AdProviderHolder for reporting, and
 * separately forwards a request through JsonRequest. Each public report method fixes an event type
 * and calls either sendEvent, which supplies no ext map, or buildAndSendEvent directly.
 * buildAndSendEvent fills the common fields, merges the caller's extras, nests an ext object
 * holding the current city, adds the SDK version and flag, then calls dispatchEvent. dispatchEvent
 * turns the type into an event name, drops types that have no name, lifts the nested ext fields to
 * the top level and reports the result. One shared instance from getInstance holds the application
 * context and the request helper.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对 AdStatsReporter 的封装
 */
public class EventReporter {

    /**
     * Lazily created singleton; volatile so the unlocked first check in getInstance sees a fully
     * constructed instance published by another thread.
     */
    private static volatile EventReporter instance;
    /**
     * Application context, which outlives any Activity passed in; it is handed to the SDK listener
     * and to AdProviderHolder on every dispatch.
     */
    private Context appContext;

    /**
     * Request helper used only by reportWithCallbacks; it is built from the application context,
     * so the caller's context is not retained.
     */
    private JsonRequest reportStore;

    /**
     * Private so instances come only from getInstance; both fields take the application context
     * rather than the one passed in.
     */
    private EventReporter(Context context) {
        appContext = context.getApplicationContext();
        reportStore = new JsonRequest(context.getApplicationContext());
    }

    /**
     * Shortcut for buildAndSendEvent that passes null for ext, so the ext object ends up holding
     * only the city entry; like every method here it times itself and prints only when the elapsed
     * milliseconds exceed a fixed limit.
     */
    private void sendEvent(String cid, String channel, String logId, int charge, int eventtype, AdSlot2 adSlot,
                           Map<String, Object> extend) {
        long startTime = System.currentTimeMillis();
        buildAndSendEvent(cid, channel, logId, charge, eventtype, adSlot, extend, null);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712480024766L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Payload order matters: common fields first, then extend entries, which overwrite any common
     * field with the same key, then the nested ext object, then SDK values. The adSlot argument is
     * not read here.
     */
    private void buildAndSendEvent(String cid, String channel, String logId, int charge, int eventtype, AdSlot2 adSlot,
                                   Map<String, Object> extend, Map<String, Object> ext) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            // A cid that is null or not an integer falls back to -1; for example "123" gives 123
            // and "abc" gives -1, without stopping the event.
            int intCid = -1;
            try {
                intCid = Integer.parseInt(cid);
            } catch (Exception e) {
                // ignore
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), intCid);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventtype);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), logId);
            // A positive charge is sent as a string, e.g. 5 becomes "5"; zero or a negative charge
            // becomes an empty string.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), charge > 0 ? String.valueOf(charge) : "");
            // The value is one of two decoded strings, chosen by whether channel equals a third
            // one; TextUtils.equals treats two nulls as equal.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TextUtils.equals(channel, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extend != null) {
                for (Map.Entry<String, Object> entry : extend.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }

            // When the caller passes its own ext map, the city entry below is written into that
            // same map, so the caller's map is changed.
            if (ext == null) {
                ext = new HashMap<>();
            }
            UserInfo userInfo = ServiceLocator.getModule(UserService.class).getUserInfo();
            // The city stays null when the user service has no UserInfo.
            String cityName = null;
            if (userInfo != null) {
                cityName = userInfo.getCurrentCity();
            }
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cityName);
            JSONObject extJson = new JSONObject(ext);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extJson);


            AdSdkListener adSdkListener = ServiceLocator.getModule(AdSdkListener.class);
            int sdkVer = adSdkListener.getSdkVersion(appContext);
            // The SDK version and flag are added only when positive, so 0 or a negative value
            // leaves the key out.
            if (sdkVer > 0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkVer);
            }

            int sdkFlag = adSdkListener.getSdkFlag(appContext);
            if (sdkFlag > 0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkFlag);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dispatchEvent(jsonObject, eventtype);
        long endTime2 = System.currentTimeMillis();
        long cost2 = endTime2 - startTime;
        if (cost2 > 1712480024766L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two racing threads from
     * both constructing. The context is used only on first creation and ignored afterwards.
     */
    public static EventReporter getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        EventReporter result;
        if (instance == null) {
            synchronized (EventReporter.class) {
                try {
                    if (instance == null) {
                        instance = new EventReporter(context);
                    }
                } catch (Throwable e) {
                    long failCost = System.currentTimeMillis() - startTime;
                    if (failCost > 1712480024766L) {
                        System.out.println(failCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                result = instance;
                long endTime = System.currentTimeMillis();
                long cost = endTime - startTime;
                if (cost > 1712480024766L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        } else {
            result = instance;
            long endTime2 = System.currentTimeMillis();
            long cost2 = endTime2 - startTime;
            if (cost2 > 1712480024766L) {
                System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }


    /**
     * Reports nothing for event types without a case. Types 2 and 7 or higher, for example, fall
     * to the empty name and return early, so the payload reportTypeTwo builds is dropped here.
     */
    private void dispatchEvent(@NonNull JSONObject jsonObject, int eventtype) {
        long startTime = System.currentTimeMillis();
        String event;
        // 按事件类型取事件名，未知类型不上报
        switch (eventtype) {
            case 0:
                event = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                event = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                event = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                event = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                event = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                event = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                event = "";
                break;
        }
        if (TextUtils.isEmpty(event)) {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1712480024766L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 把嵌套的扩展对象展开到顶层后上报
        JSONObject extObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The nested ext object is removed and its keys are copied to the top level; any key
        // already on the top level is overwritten by the ext value, such as the city value
        // replacing a same-named extend entry.
        if (extObj != null) {
            jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                Iterator<String> keys = extObj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = extObj.opt(key);
                    jsonObject.put(key, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdProviderHolder.getInstance().reportEvent(appContext, event, jsonObject);
        long endTime2 = System.currentTimeMillis();
        long cost2 = endTime2 - startTime;
        if (cost2 > 1712480024766L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The first field is parsed from the slot text, and cid and channel move into the channel and
     * log-id positions; the caller's extras map also receives the city entry.
     */
    public void reportTypeSix(AdSlot2 adSlot, String cid, String channel, int charge, Map<String, Object> extraInfo, Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();
        buildAndSendEvent(adSlot.getText(), cid, channel, charge, 6, adSlot, extraInfo, extras);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712480024766L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same argument mapping as reportTypeSix, but with event type 1.
     */
    public void reportTypeOne(AdSlot2 adSlot, String cid, String channel, int charge, Map<String, Object> extraInfo, Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();
        buildAndSendEvent(adSlot.getText(), cid, channel, charge, 1, adSlot, extraInfo, extras);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712480024766L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * pid fills the cid position, a fixed decoded string fills the channel, and the channel
     * argument becomes the log id; there is no slot.
     */
    public void reportTypeFive(String pid, String channel, int charge, Map<String, Object> extraInfo) {
        long startTime = System.currentTimeMillis();
        sendEvent(pid, StringDecoder.decode(new byte[]{}, new byte[]{}), channel, charge, 5, null, extraInfo);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712480024766L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Same argument mapping as reportTypeOne, but through sendEvent, so the ext object holds only
     * the city.
     */
    public void reportTypeOneBasic(AdSlot2 adSlot, String pid, String channel, int charge, Map<String, Object> extraInfo) {
        long startTime = System.currentTimeMillis();
        sendEvent(adSlot.getText(), pid, channel, charge, 1, adSlot, extraInfo);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712480024766L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends through JsonRequest instead of AdProviderHolder; both callbacks only log, and the
     * response contents are never read.
     */
    public void reportWithCallbacks(int reqSource, String action, String type, String extra1, String extra2) {
        long startTime = System.currentTimeMillis();
        reportStore.requestData(reqSource, action, type, extra1, extra2, response -> {
            long responseStartTime = System.currentTimeMillis();
            LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long responseEndTime = System.currentTimeMillis();
            long responseCost = responseEndTime - responseStartTime;
            if (responseCost > 1712480024766L) {
                System.out.println(responseCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long errorStartTime = System.currentTimeMillis();
            // The error log message is a decoded prefix followed by the error's message.
            LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            long errorEndTime = System.currentTimeMillis();
            long errorCost = errorEndTime - errorStartTime;
            if (errorCost > 1712480024766L) {
                System.out.println(errorCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712480024766L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a type-2 payload, but dispatchEvent has no name for type 2 and returns without
     * reporting it.
     */
    public void reportTypeTwo(String pid, String channel, String logId, int charge, Map<String, Object> extraInfo) {
        long start = System.currentTimeMillis();
        sendEvent(pid, channel, logId, charge, 2, null, extraInfo);
        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1712480024766L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same argument mapping as reportTypeSix, with event type 0 and the caller's ext map.
     */
    public void reportTypeZero(AdSlot2 adSlot, String cid, String channel, int charge, Map<String, Object> extraInfo, Map<String, Object> ext) {
        long start = System.currentTimeMillis();
        buildAndSendEvent(adSlot.getText(), cid, channel, charge, 0, adSlot, extraInfo, ext);
        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1712480024766L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type 0 through sendEvent; the slot text becomes the cid and pid becomes the channel.
     */
    public void reportTypeZeroBasic(AdSlot2 adSlot, String pid, String channel, int charge, Map<String, Object> extraInfo) {
        long start = System.currentTimeMillis();
        sendEvent(adSlot.getText(), pid, channel, charge, 0, adSlot, extraInfo);
        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1712480024766L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Arguments are passed through in the same order; type 3 has a named event in dispatchEvent.
     */
    public void reportTypeThree(String pid, String channel, String logId, int charge, Map<String, Object> extraInfo) {
        long start = System.currentTimeMillis();
        sendEvent(pid, channel, logId, charge, 3, null, extraInfo);
        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1712480024766L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Arguments are passed through in the same order; type 4 has a named event in dispatchEvent.
     */
    public void reportTypeFour(String cid, String channel, String logId, int charge, Map<String, Object> extraInfo) {
        long start = System.currentTimeMillis();
        sendEvent(cid, channel, logId, charge, 4, null, extraInfo);
        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1712480024766L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
