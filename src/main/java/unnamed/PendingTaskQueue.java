/*
 * Defers tasks while any key is held. submit runs a task at once when no key is active or its own
 * key is active; otherwise it parks the task until the last held key is released. At that point
 * all parked tasks run in submission order and the list is emptied. submit, acquire and release do
 * their work through HandlerUtils.postToMainThread rather than on the calling thread. A separate
 * active flag, backed by GateState, is pushed to registered listeners on each setActive.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PendingTaskQueue {
    /**
     * Holder idiom: INSTANCE is created only when Holder is first initialized, which the JVM does
     * once and thread-safely.
     */
    public static class Holder {
        private static final PendingTaskQueue INSTANCE = new PendingTaskQueue();

        private Holder() {
        }

        public static PendingTaskQueue getInstance() {
            return INSTANCE;
        }
    }

    public static PendingTaskQueue getInstance() {
        return Holder.getInstance();
    }

    private PendingTaskQueue() {

    }

    private final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private final List<String> activeKeys = new CopyOnWriteArrayList<>();
    private final List<Callback2<Boolean>> listeners = new CopyOnWriteArrayList<>();
    private final GateState gateState = new GateState();

    public void submit(String key, Runnable task) {
        HandlerUtils.postToMainThread(() -> runOrQueue(key, task), false);
    }

    public void acquire(String key) {
        HandlerUtils.postToMainThread(() -> addActiveKey(key), false);
    }
    public void release(String key) {
        HandlerUtils.postToMainThread(() -> releaseKey(key), false);
    }

    public void setActive(boolean active) {
        gateState.active = active;
        if (active) {
            gateState.open();
        } else {
            gateState.close();
        }
        for (Callback2<Boolean> listener : listeners) {
            listener.accept(active);
        }
    }

    public boolean isActive() {
        gateState.refresh();
        return gateState.active;
    }

    public void addListener(Callback2<Boolean> listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(Callback2<Boolean> listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    private void runOrQueue(String key, Runnable task) {
        if (activeKeys.isEmpty() || activeKeys.contains(key)) {
            task.run();
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
            pendingTasks.add(task);
        }
    }

    private void addActiveKey(String key) {
        // Keys are not counted. Acquiring the same key twice adds it once, so a single release
        // drops it.
        if (key != null && !activeKeys.contains(key)) {
            activeKeys.add(key);
        }
    }

    private void releaseKey(String key) {
        activeKeys.remove(key);
        // Example: acquire a, then submit t under key b parks t. Release a leaves no keys, so t
        // runs here.
        if (activeKeys.isEmpty()) {
            for (Runnable task : pendingTasks) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                task.run();
            }
            pendingTasks.clear();
        }
    }
}
