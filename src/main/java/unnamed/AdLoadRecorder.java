package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 加载后任务：记录加载成功的广告的来源与 eCPM，并回调记录内容。
 */
public class AdLoadRecorder implements AdLoadCallback {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private String lastRecord;

    @Override
    public void start(AdLoader loader, AdLoadCallback.ResultCallback callback) {
        if (loader == null || !loader.isLoadSucceeded()) {
            return;
        }
        String record = loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm();
        lastRecord = record;
        LogUtil.debugChunked(TAG, record);
        callback.onResult(record);
    }

    @Override
    public void start(AdLoadCallback.ResultCallback callback) {
        if (lastRecord != null) {
            callback.onResult(lastRecord);
        }
    }

    @Override
    public int getKey() {
        return 8;
    }
}
