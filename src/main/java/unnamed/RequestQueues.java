package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * Volley requests helper class.
 */
public class RequestQueues {

    private static RequestQueue smallQueue = null;
    private static RequestQueue largeQueue = null;
    private static RequestQueue sharedQueue = null;

    private RequestQueues() {
    }

    /**
     * @param ctx context used to create the queue
     * @return shared volley requests queue with at least 6 threads
     */
    public static synchronized RequestQueue getLargeQueue(Context ctx) {
        if (RequestQueues.largeQueue == null) {
            int number = Runtime.getRuntime().availableProcessors() - 1;
            RequestQueues.largeQueue = RequestQueues.newRequestQueue(ctx, Math.max(6, number));
        }
        return RequestQueues.largeQueue;
    }

    /**
     * @return shared volley requests queue with at most 4 threads
     */
    public static synchronized RequestQueue getSmallQueue() {
        if (RequestQueues.smallQueue == null) {
            int number = Runtime.getRuntime().availableProcessors() - 1;
            Application ctx = AppHelper.getApplication();
            RequestQueues.smallQueue = RequestQueues.newRequestQueue(ctx, Math.max(1, Math.min(4, number)));
        }
        return RequestQueues.smallQueue;
    }

    /**
     * @param ctx           application's context
     * @param threadPoolSize size of the thread pool
     * @return custom size volley requests queue
     */
    public static RequestQueue newRequestQueue(Context ctx, int threadPoolSize) {
        File cacheDir = new File(ctx.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        OkHttpClient client = new OkHttpClient.Builder().build();
        OkHttpStack stack = new OkHttpStack(client);
        BasicNetwork network = new BasicNetwork(stack);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, threadPoolSize, new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR));
        queue.start();
        return queue;
    }

}
