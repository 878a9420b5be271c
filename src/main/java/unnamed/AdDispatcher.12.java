package unnamed;
import android.content.Context;
import android.os.SystemClock;

public class AdDispatcher {

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final int BUFFER_SIZE_2048 = 2048;


    private static final int BATCH_SIZE = 16;


    private static final int FLAG_BIT_4 = 4;
    private static final int FLAG_BIT_32 = 32;
    private static final int BUFFER_CAPACITY = 128;


    private static final int CHUNK_SIZE = 64;
    private static final int FLAG_1 = 1;


    private Context context;
    private long deadline;
    public String adKey;

    private String positionKey;
    private static final int FLAG_BIT_256 = 256;
    private String vAdPosId;

    private AdWaterfall adChain;

    public static class LogForwarder implements AdCallback7 {
        private final String configKey;
        private final AdDispatcher owner;

        LogForwarder(AdDispatcher owner, String configKey) {
            this.owner = owner;
            this.configKey = configKey;
        }

        @Override
        public void onLog(int code, String message) {
            long totalStart = System.currentTimeMillis();
            if (owner != null && !owner.isRunning()) {
                if (AdDispatcher.getListener(owner) != null) {
                    AdDispatcher.getListener(owner).onLog(code, message);
                }
                RequestSettings entry = owner.getOrCreateEntry(configKey);
                long start = entry.getTimestamp();
                // code -2 gets a multi-line diagnostic block instead of a single line
                if (code == -2) {
                    LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + AdDispatcher.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.error(null, AdDispatcher.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + message);
                }

                long endTime = SystemClock.uptimeMillis();
                long duration = endTime - start;

                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + AdDispatcher.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + duration);

                AdPositionInfo result = new AdPositionInfo();
                result.setMaxRetries(owner.hashCode());
                result.setTag(configKey);
                result.setPositionId(AdDispatcher.getPositionId(owner));
                result.setOffset(start);

                if (owner.isErrorFlagSet()) {
                    result.setFirstLoadTime(AdDispatcher.getLoadTime(owner));
                } else {
                    result.setFirstLoadTime(SystemClock.uptimeMillis());
                }

                if (owner.isListenerFlagSet()) {
                    result.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isErrorFlagSet()) {
                    result.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isBit1024Set()) {
                    result.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isBit256Set()) {
                    result.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isDisplayFlagSet()) {
                    result.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isFlagBit2048Set()) {
                    result.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    result.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                result.setSortIndex(code);
                result.setEmail(message);
                result.setFlagsBinary(owner.getFlagsBinary());
                if (AdDispatcher.getPayloadSource(owner) != null) {
                    result.setPayload(AdDispatcher.getPayloadSource(owner).getData());
                }

                EventReporter5.reportPosition(result);
                AdEventTracker.getInstance(getContext(owner)).reportAdError(3, AdDispatcher.getPositionId(owner), "", "", message);

                HandlerUtils.runOnMainThread(() -> owner.failWithReason(message));
                long totalEnd = System.currentTimeMillis();
                long totalDuration = totalEnd - totalStart;
                if (totalDuration > 1712480025223L) {
                    System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            long totalEnd = System.currentTimeMillis();
            long totalDuration = totalEnd - totalStart;
            if (totalDuration > 1712480025223L) {
                System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
