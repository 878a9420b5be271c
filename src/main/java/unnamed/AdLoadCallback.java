package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * One after-load task of {@link AdLoadDispatcher2}: started with the loader that finished
 * ({@link #start(AdLoader, ResultCallback)}) or on its own ({@link #start(ResultCallback)});
 * the result it hands back is reported under its {@link #getKey()}.
 */
public interface AdLoadCallback {

    void start(AdLoader adLoader, ResultCallback callback);

    void start(ResultCallback callback);

    /**
     * Each result this task hands back is reported under this key.
     */
    int getKey();

    interface ResultCallback {
        void onResult(String result);
    }
}
