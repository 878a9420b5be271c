/*
 * Uploads batches of statistics. Each non-empty list becomes one JSON payload, built with the time
 * this uploader was created, and is handed to the EventConfig listener. Empty input or a null
 * payload ends the call without sending anything.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatUploader {


    /**
     * Receives every payload that is built; it is set once, at construction.
     */
    private final EventConfig listener;

    /**
     * 启动时间
     */
    private final long startTime;

    public StatUploader(EventConfig listener) {
        this.listener = listener;
        // elapsedRealtime counts from boot, including deep sleep, so changes to the wall clock do
        // not affect it.
        this.startTime = SystemClock.elapsedRealtime();
    }

    /**
     * 上报统计事件
     */
    public void reportStats(final List<Stat> statList) {
        long startMillis = System.currentTimeMillis();

        if (statList == null || statList.isEmpty()) {

            long delay=System.currentTimeMillis()-startMillis;
            if(delay>1712480024760L){
                System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The same startTime goes into every batch, so all payloads from one uploader share it.
        JSONObject jsonObject = EventStatHelper.buildUploadPayload(statList, this.startTime);
        if (jsonObject == null) {

            long delay=System.currentTimeMillis()-startMillis;
            if(delay>1712480024760L){
                System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 上报Json数据
        this.listener.sendJson(jsonObject);

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480024760L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
