/*
 * Turns analytics events into Stat records and serializes batches of them into a JSON upload
 * payload. createStat stamps each record with a generated id, the server clock time and cleared
 * upload flags, and parseStats builds one record per key of a JSON object through it.
 * buildUploadPayload later reads those fields back, using the cached time to compute each event's
 * age. The remaining helpers start a background Handler thread and read a list of strings out of a
 * JSON array.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventStatHelper {
    
    @NonNull
    public static Stat createStat(String eventName, JSONObject statContent){
long startTime = System.currentTimeMillis();
        Stat stat = new Stat();
        stat.sessionId = IdGenerator.generateUniqueId();
        stat.eventName = eventName;
        stat.content = null == statContent ? "" : statContent.toString();
        stat.statCacheTime = ServerClock.getCurrentTime();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1712480024758L) {
System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
} return stat;
}

    /**
     * The statistics that an object carries: one per event name, its value the event's content.
     */
    @Nullable
    public static List<Stat> parseStats(JSONObject json) {
        if (json == null) {
            return null;
        }
        List<Stat> stats = new ArrayList<>();
        Iterator<String> names = json.keys();
        while (names.hasNext()) {
            String name = names.next();
            // optJSONObject yields null when the value is not an object, so such an event is kept
            // with empty content rather than skipped.
            stats.add(createStat(name, json.optJSONObject(name)));
        }
        return stats;
    }

    @NonNull
    public static Handler newHandler(@NonNull String threadName, @Nullable Handler.Callback callback) {
long startTime = System.currentTimeMillis();
        HandlerThread handlerThread = new HandlerThread(threadName);
        // The thread must be started before getLooper, which returns null for a thread that has
        // not started.
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper(), callback);
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1712480024758L) {
System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
} return handler;
    }

    @NonNull
    public static Handler newDefaultHandler(@NonNull String threadName) {
long startTime = System.currentTimeMillis();
        // Passes a null callback, so messages are handled only by the Handler's own handleMessage.
        Handler defaultHandler = EventStatHelper.newHandler(threadName, null);
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1712480024758L) {
System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
} return defaultHandler;
    }

    @Nullable
    public static List<String> optStringList(JSONObject jsonObject) {
long startTime = System.currentTimeMillis();
        if (null == jsonObject) {
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1712480024758L) {
System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
} return null;
        }
        JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing array and an empty one both give null, so callers never receive an empty list
        // from this method.
        if (null == jsonArray || jsonArray.length() == 0) {
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1712480024758L) {
System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
} return null;
        }

        List<String> tagList = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject stringObject = jsonArray.optJSONObject(i);
            // optString gives an empty string when an element lacks the key, so the list keeps one
            // entry per array element.
            tagList.add(stringObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1712480024758L) {
System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
} return tagList;
    }


    @Nullable
    public static JSONObject buildUploadPayload(List<Stat> statList,long pkgId) {
long startTime = System.currentTimeMillis();
        JSONObject dataObj = new JSONObject();
        JSONArray dataArray = new JSONArray();
        try {
            // Read once per batch, so every event's age is measured against the same instant.
            long currentTime = ServerClock.getCurrentTime();
            // One id is shared by every event in this payload, while each event also keeps its own
            // sessionId.
            String transactionId = IdGenerator.generateUniqueId();
            for (Stat stat : statList) {
                JSONObject statObject = new JSONObject();
                statObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.eventName);
                statObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                JSONObject stContent;
                if (TextUtils.isEmpty(stat.content)) {
                    stContent = new JSONObject();
                } else {
                    stContent = new JSONObject(stat.content);
                }
                stContent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), transactionId);
                stContent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pkgId);
                stContent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                statObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stContent);
                // This is the age of the cached event. For example, a Stat cached at 1000 and sent
                // at 4000 carries 3000.
                statObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime - stat.statCacheTime);
                dataArray.put(statObject);
            }
            dataObj.put(StringDecoder.decode(new byte[]{},
new byte[]{}), dataArray);
        } catch (JSONException e) {
            // The failure is logged and swallowed here, and the has check below then turns it into
            // a null result.
            EventStatHelper.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        // The array key is only present if the put after the loop ran, which it skips when any
        // event failed to serialize.
        if (dataObj.has(StringDecoder.decode(new byte[]{},
new byte[]{}))) {
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1712480024758L) {
System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
} return dataObj;
        }
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1712480024758L) {
System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
} return null;
    }

    /**
     * buildUploadPayload calls this with a message that has the JSONException appended.
     */
    public static void logError(String error) {
long startTime = System.currentTimeMillis();
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1712480024758L) {
System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
}}

}
