/*
 * Sends analytics events and fires a plain GET request, building on VolleyRequestBase. reportAsync
 * posts the work to AsyncTaskExecutor, which runs reportTimed, which calls sendReport, which hands
 * the event to the AnalyticsManager instance for appContext. loadAd builds a client from the base
 * class, sends a signed GET to the given URL and only logs on success. Each method times itself
 * and prints the elapsed time only above a fixed limit.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class EventStore extends VolleyRequestBase {

    public EventStore(Context context) {
        super(context);
    }

    /**
     * Returns as soon as the task is posted. The lambda keeps the same JSONObject reference, so
     * changes made to advertModel after this call may show up in the tracked event.
     */
    public void reportAsync(String eventType, JSONObject advertModel) {
        long operationStartTime = System.currentTimeMillis();

        AsyncTaskExecutor.post(() -> reportTimed(eventType, advertModel));

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480024756L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportTimed(String eventType, JSONObject advertModel) {
        long operationStartTime = System.currentTimeMillis();

        sendReport(eventType, advertModel);

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480024756L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public and synchronous: calling it directly tracks on the caller's thread and skips the
     * executor.
     */
    public void sendReport(String eventType, JSONObject advertModel) {
        long operationStartTime = System.currentTimeMillis();

        AnalyticsManager.getInstance(appContext).track(eventType, advertModel);

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480024756L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAppKey() {
        long operationStartTime = System.currentTimeMillis();

        // Overrides the base class key with a fixed string from StringDecoder; nothing here varies
        // it per instance or per call.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480024756L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    // 以GET方式请求给定地址，响应时仅打日志
    public void loadAd(String imgUrl) {
        long operationStartTime = System.currentTimeMillis();

        // Params are set to null and the success handler ignores the response body; no failure
        // listener is attached here.
        buildClient()
                .setUrl(imgUrl)
                .setMethod(GET)
                .setParams(null)
                .setSuccessListener(result -> {
                    long methodStartTime = System.currentTimeMillis();
                    LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long methodDuration = System.currentTimeMillis() - methodStartTime;
                    if (methodDuration > 1712480024756L) {
                        System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).build()
                .sendSigned();

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480024756L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
