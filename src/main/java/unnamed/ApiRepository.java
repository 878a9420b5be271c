/*
 * Gives callers one shared, lazily created repository that forwards configuration requests to a
 * GlobalConfigRequester and adapts its replies to a ResultCallback3<AdConfig7>. Callers obtain the
 * object through getInstance. loadResult passes the requester's success value straight through,
 * while loadModel parses the posted-app-info reply into AdConfig7 itself. Both methods reduce any
 * error to its message string before calling onFailure.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

public class ApiRepository {

    private static final String EMPTY_TAG = "";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * repository to other threads.
     */
    private static volatile ApiRepository instance;
    private final GlobalConfigRequester client;

    private ApiRepository(@NonNull Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold on to
        // whichever Activity or Service first asked for it.
        context = context.getApplicationContext();
        client = new GlobalConfigRequester(context);
    }


    public static ApiRepository getInstance(@NonNull Context context) {
        long startTimeMs = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ApiRepository.class) {
                // Re-checked inside the lock so two threads racing past the first check create
                // just one repository; the context passed on any later call is ignored.
                if (instance == null) {
                    instance = new ApiRepository(context);
                }
            }
        }
        ApiRepository repository = instance;
        long cost = System.currentTimeMillis() - startTimeMs;
        if (cost > 1712480025057L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return repository;
    }


    public void loadResult(@NonNull ResultCallback3<AdConfig7> callback) {
        long startTimeMs = System.currentTimeMillis();
        // Errors are reduced to error.getMessage(), so onFailure receives whatever that returns,
        // possibly null.
        client.requestGlobalConfig(callback::onSuccess, error -> {
            long errorStartMs = System.currentTimeMillis();
            callback.onFailure(error.getMessage());
            long errorCost = System.currentTimeMillis() - errorStartMs;
            if (errorCost > 1712480025057L) {
                System.out.println(errorCost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - startTimeMs;
        if (cost > 1712480025057L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 取model
     */
    public void loadModel(@NonNull ResultCallback3<AdConfig7> callback) {
        long startTimeMs = System.currentTimeMillis();
        client.postAppInfo(object -> {
            long successStartMs = System.currentTimeMillis();
            // The reply is turned into a string and parsed by fastjson, so its toString form must
            // be JSON whose fields match AdConfig7.
            callback.onSuccess(JSON.parseObject(object.toString(),AdConfig7.class));
            long successCost = System.currentTimeMillis() - successStartMs;
            if (successCost > 1712480025057L) {
                System.out.println(successCost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long errorStartMs = System.currentTimeMillis();
            callback.onFailure(error.getMessage());
            long errorCost = System.currentTimeMillis() - errorStartMs;
            if (errorCost > 1712480025057L) {
                System.out.println(errorCost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - startTimeMs;
        if (cost > 1712480025057L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
