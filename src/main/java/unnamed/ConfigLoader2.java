/*
 * Holds a process-wide list of valid keys and one selected key, which it hands out directly or
 * through callbacks. Both callback methods ignore the context and answer at once, on the calling
 * thread, with the current values.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigLoader2 {
    private static final ConfigLoader2 INSTANCE = new ConfigLoader2();

    private final List<String> validKeys = new CopyOnWriteArrayList<>();
    private volatile String selectedKey = "";

    public interface Callback<T> {
        void onResult(T result);
    }

    public static ConfigLoader2 getInstance() {
        return INSTANCE;
    }

    public String getSelectedKey() {
        return selectedKey;
    }

    /**
     * Returns a copy, so a caller can change the returned list without touching the shared one.
     */
    public List<String> getValidKeys() {
        return new ArrayList<>(validKeys);
    }

    public void fetchKeys(Context context, Callback<List<String>> callback) {
        callback.onResult(getValidKeys());
    }

    public void load(Context context, Callback<String> callback) {
        callback.onResult(selectedKey);
    }
}
