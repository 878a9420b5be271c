/*
 * Coalesces ad load requests that share a request id: one AdDispatcher runs the load, and the
 * others that arrive while it is in flight wait in a per-id queue. When addListener finds an empty
 * queue, the caller registers a LoadCallback on its own dispatcher, calls updateLoadState, and is
 * stored as the loading entry. Later distinct dispatchers are appended as waiters. When that
 * callback fires, the loading entry is taken off the queue, and each remaining entry either
 * receives the failure message or is handed the owner's finished AdLoader. failPending runs the
 * same failure fan-out on demand, shouldReload judges from the dispatcher's loader state whether a
 * new load is needed, and one shared instance is reached through getInstance.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdLoaderCache2 {
    // 广告加载器缓存
    private final Map<String, CopyOnWriteArrayList<PendingListener>> loaderQueues = new ConcurrentHashMap<>();

    // 从队列中移除监听器并返回剩余监听器
    private List<PendingListener> removeListenerFromQueue(AdDispatcher listener) {
        long startTime = System.currentTimeMillis();
        // The queue is looked up by the dispatcher's last request id, not by an id given here. So
        // it is found only when that id equals the one used with addListener. With no id there is
        // nothing to detach, and null is returned.
        String requestId = listener.getLastRequestId();
        if (requestId == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025222L) {
                System.out.println(endTime - startTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return null;
        }

        // An existing but empty queue gives null, just like a missing one, so callers cannot tell
        // the two apart.
        if (loaderQueues.containsKey(requestId)) {
            CopyOnWriteArrayList<PendingListener> listeners = loaderQueues.get(requestId);
            if (listeners != null && !listeners.isEmpty()) {
                // A throwaway probe carrying only the dispatcher is enough to find its entry,
                // because PendingListener.equals compares the wrapped dispatchers. remove drops
                // just the first equal entry.
                PendingListener listener1 = new PendingListener();
                PendingListener.setListener(listener1, listener);

                listeners.remove(listener1);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480025222L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                // The same live list is returned, now without that entry, and it may be empty.
                // Callers treat it as the set of entries still waiting.
                return listeners;
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025222L) {
                System.out.println(endTime - startTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return null;
        } else {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025222L) {
                System.out.println(endTime - startTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return null;
        }
    }

    /**
     * Returns true only when the dispatcher was appended as a waiter behind a load already in
     * progress for requestId. False means either a refusal (empty id, same object already queued,
     * equal dispatcher loading) or that this call started the load itself. Example: A on an empty
     * queue starts the load and gets false; a distinct B with the same id then gets true; A
     * calling again gets false.
     */
    public boolean addListener(String requestId, AdDispatcher listener) {
        long startTime = System.currentTimeMillis();
        // A null or zero-length id is turned away before the map is touched; ConcurrentHashMap
        // would reject a null key.
        if (TextUtils.isEmpty(requestId)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025222L) {
                System.out.println(endTime - startTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return false;
        }

        CopyOnWriteArrayList<PendingListener> listeners;
        if (loaderQueues.containsKey(requestId)) {
            listeners = loaderQueues.get(requestId);
            // containsKey and get are separate calls, so the key can disappear in between. A null
            // here then yields an empty local list, which sends this call down the start-a-load
            // branch.
            if (listeners == null) {
                listeners = new CopyOnWriteArrayList<>();
            }
        } else {
            listeners = new CopyOnWriteArrayList<>();
            // Registering the new list right away lets later callers with this id find it and
            // queue up behind the load started below.
            loaderQueues.put(requestId, listeners);
        }

        PendingListener listener1 = new PendingListener();
        PendingListener.setListener(listener1, listener);

        // A non-empty queue means a load for this id is already under way, so this dispatcher can
        // only join as a waiter.
        if (!listeners.isEmpty()) {
            if (listeners.contains(listener1)) {
                PendingListener pendingListener = listeners.get(listeners.indexOf(listener1));
                // Reference equality here, unlike the equals-based contains above, detects the
                // very same dispatcher object. That keeps it from being queued a second time by
                // this call.
                if (PendingListener.getListener(pendingListener) == listener) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712480025222L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                    return false;
                }

                // indexOf returns the first equal entry, which is the owner while it is present.
                // An equal but distinct dispatcher matching a loading owner is refused with a
                // debug log. An equal entry that is only waiting does not block, and the new
                // dispatcher is appended beside it.
                if (PendingListener.isLoading(pendingListener)) {
                    LogUtil.debugChunked(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ), StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712480025222L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                    return false;
                }
            }

            // Waiter entries keep loading false; they are served by the callback that the load
            // owner registered.
            listeners.add(listener1);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025222L) {
                System.out.println(endTime - startTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return true;
        } else {
            // The first entry on an empty queue becomes the load owner. Its loading flag is what
            // later equal dispatchers are checked against.
            PendingListener.setLoading(listener1, true);
            // The callback is attached to the owner's own dispatcher. When that dispatcher reports
            // a result, the owner's entry is detached and only the other entries are notified
            // here.
            listener.addListener(new LoadCallback(listener) {
                @Override
                public void onAdFailed(String error) {
                    long callbackStart = System.currentTimeMillis();
                    // Detaching removes the owner's entry via the dispatcher's last request id. A
                    // null result means no queue or an empty one, and nobody is notified.
                    List listenerQueue = AdLoaderCache2.detachListener(AdLoaderCache2.this, listener);
                    if (listenerQueue == null) {
                        long callbackEnd = System.currentTimeMillis();
                        if (callbackEnd - callbackStart > 1712480025221L) {
                            System.out.println(callbackEnd - callbackStart + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                        }
                    } else {
                        Iterator loaderIterator = listenerQueue.iterator();

                        while (loaderIterator.hasNext()) {
                            PendingListener pendingListener = (PendingListener) loaderIterator.next();
                            // Each waiter's own result listener gets the same error text the
                            // owner's load reported.
                            PendingListener.getListener(pendingListener).getResultListener().onAdFailed(error);
                        }
                        // Removing the id after the fan-out means the next addListener with it
                        // finds no queue and starts a fresh load.
                        AdLoaderCache2.getLoaderQueues(AdLoaderCache2.this).remove(listener.getLastRequestId());
                        long callbackEnd = System.currentTimeMillis();
                        if (callbackEnd - callbackStart > 1712480025221L) {
                            System.out.println(callbackEnd - callbackStart + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                        }
                    }
                }

                @Override
                public void onAdLoaded() {
                    long callbackStart = System.currentTimeMillis();
                    List listenerQueue = AdLoaderCache2.detachListener(AdLoaderCache2.this, listener);
                    if (listenerQueue == null) {
                        long callbackEnd = System.currentTimeMillis();
                        if (callbackEnd - callbackStart > 1712480025221L) {
                            System.out.println(callbackEnd - callbackStart + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                        }
                    } else {
                        // The loader comes from the owner's dispatcher and is shared with every
                        // waiter, rather than each waiter getting its own.
                        AdLoader loader = listener.getLoader();
                        if (loader != null) {
                            // prepare runs once per finished load, while notifyReady runs once per
                            // waiter. With three waiters, that is one prepare and three
                            // notifyReady calls.
                            loader.prepare();
                            Iterator loaderIterator = listenerQueue.iterator();

                            while (loaderIterator.hasNext()) {
                                PendingListener listener2 = (PendingListener) loaderIterator.next();
                                loader.notifyReady();
                                // Each waiting dispatcher is given the owner's loader as its
                                // current loader.
                                PendingListener.getListener(listener2).setCurrentLoader(loader);
                            }

                            AdLoaderCache2.getLoaderQueues(AdLoaderCache2.this).remove(listener.getLastRequestId());
                        } else {
                            // With no loader, the success is handled as a failure. onAdFailed
                            // detaches again, finding no owner entry left to remove, then fails
                            // the remaining waiters and removes the id if the queue still held
                            // any.
                            onAdFailed(StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                        }

                        long callbackEnd = System.currentTimeMillis();
                        if (callbackEnd - callbackStart > 1712480025221L) {
                            System.out.println(callbackEnd - callbackStart + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                        }
                    }
                }
            });
            // Attaching the callback before updateLoadState means anything that call sets off on
            // the dispatcher can already reach the callback.
            listener.updateLoadState();
            // The owner is stored in the queue too. That keeps the queue non-empty, so later
            // callers with this id become waiters instead of starting loads.
            listeners.add(listener1);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025222L) {
                System.out.println(endTime - startTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            // Starting the load also returns false, so a false result does not by itself mean the
            // dispatcher was refused.
            return false;
        }
    }

    /**
     * Fails every entry still waiting behind this dispatcher and forgets its id. It does nothing
     * for a null dispatcher or one with no last request id.
     */
    public void failPending(AdDispatcher listener) {
        long startTime = System.currentTimeMillis();
        String requestId = listener != null ? listener.getLastRequestId() : null;
        if (requestId != null) {
            // The dispatcher's own entry is removed first, so the loop below does not send it its
            // own failure.
            List<PendingListener> listeners = removeListenerFromQueue(listener);
            if (listeners != null) {
                Iterator pendingIterator = listeners.iterator();

                while (pendingIterator.hasNext()) {
                    PendingListener listener1 = (PendingListener) pendingIterator.next();
                    PendingListener.getListener(listener1).getResultListener().onAdFailed(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }

            // The id is removed even when no queue or an empty one was found, so the next
            // addListener with it starts a new load.
            loaderQueues.remove(requestId);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025222L) {
            System.out.println(endTime - startTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    // 判断是否应该重新加载广告
    public boolean shouldReload(AdDispatcher listener) {
        long startTime = System.currentTimeMillis();
        boolean shouldReload = true;
        // Without a dispatcher or request id there is no loader to reuse, so a reload is advised.
        String requestId = listener != null ? listener.getLastRequestId() : null;
        if (requestId == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025222L) {
                System.out.println(endTime - startTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }

            return true;
        } else {
            AdLoader loader = listener.getLoader();

            // A missing or released loader cannot serve the ad, so a reload is advised.
            if (loader == null || loader.isReleased()) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480025222L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return true;
            } else {
                // Checked in order: loading gives false whatever the displayed state; displayed
                // gives false; only a live loader that is neither loading nor displayed gives
                // true.
                if (loader.isLoading()) {
                    shouldReload = false;
                } else if (loader.isDisplayed()) {
                    shouldReload = false;
                } else {
                    shouldReload = true;
                }

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480025222L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return shouldReload;
            }
        }
    }

    /**
     * Reading through InstanceHolder defers creating the shared cache until first use. The JVM
     * initialises that holder class once, so callers get the same object without any locking here.
     */
    public static AdLoaderCache2 getInstance() {
        long startTime = System.currentTimeMillis();
        AdLoaderCache2 instance = AdLoaderCache2.InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025222L) {
            System.out.println(endTime - startTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        return instance;
    }

    /**
     * Static bridge the load callback uses to reach the private removeListenerFromQueue on a given
     * cache. It returns the live remaining queue or null.
     */
    public static List detachListener(AdLoaderCache2 cache, AdDispatcher listener) {
        long startTime = System.currentTimeMillis();
        List remaining = cache.removeListenerFromQueue(listener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025222L) {
            System.out.println(endTime - startTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        return remaining;
    }

    /**
     * Hands out the cache's own map rather than a copy, so removals made through it change the
     * real queue state.
     */
    public static Map getLoaderQueues(AdLoaderCache2 cache) {
        long startTime = System.currentTimeMillis();
        Map queues = cache.loaderQueues;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025222L) {
            System.out.println(endTime - startTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        return queues;
    }

    // 静态内部类实现单例模式
    public static class InstanceHolder {
        /**
         * Built once, when InstanceHolder is first initialised by the JVM.
         */
        private static final AdLoaderCache2 instance = new AdLoaderCache2();

        private InstanceHolder() {
        }

        public static AdLoaderCache2 getInstance() {
            long startTime = System.currentTimeMillis();
            AdLoaderCache2 result = instance;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025221L) {
                System.out.println(endTime - startTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        }
    }

    // 带加载状态的监听项
    public static class PendingListener {
        private AdDispatcher listener; // 广告监听器
        private boolean loading; // 是否正在加载

        /**
         * Only AdLoaderCache2 can create entries. Each one in this code gets its dispatcher
         * through setListener right after construction, and equals and hashCode read that
         * dispatcher.
         */
        private PendingListener() {
        }

        public static boolean isLoading(PendingListener pendingListener) {
            long startTime = System.currentTimeMillis();
            boolean result = pendingListener.loading;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025221L) {
                System.out.println(endTime - startTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        }

        /**
         * Returns the value just stored, not the previous one.
         */
        public static boolean setLoading(PendingListener pendingListener, boolean loading) {
            long startTime = System.currentTimeMillis();
            pendingListener.loading = loading;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025221L) {
                System.out.println(endTime - startTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return loading;
        }

        /**
         * Returns the dispatcher just stored, not the one it replaced.
         */
        public static AdDispatcher setListener(PendingListener pendingListener, AdDispatcher listener) {
            long startTime = System.currentTimeMillis();
            pendingListener.listener = listener;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025221L) {
                System.out.println(endTime - startTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return listener;
        }

        public static AdDispatcher getListener(PendingListener pendingListener) {
            long startTime = System.currentTimeMillis();
            AdDispatcher result = pendingListener.listener;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025221L) {
                System.out.println(endTime - startTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        }

        @Override
        public boolean equals(Object other) {
            long startTime = System.currentTimeMillis();
            if (this == other) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480025221L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return true;
            } else if (!(other instanceof PendingListener)) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480025221L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return false;
            } else {
                PendingListener that = (PendingListener) other;
                boolean result = listener.equals(that.listener);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480025221L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return result;
            }
        }

        @Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            // Hashes the same dispatcher that equals compares, keeping the two consistent.
            int result = listener.hashCode();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025221L) {
                System.out.println(endTime - startTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        }
    }

    // 广告监听器封装（保留原始对象）
    public static class LoadCallback extends AdTimingListener {
        public final AdDispatcher listener; // 原始监听器

        /**
         * The anonymous subclass in addListener is given the owner dispatcher, so inside its
         * overrides this field and the captured parameter name the same object.
         */
        public LoadCallback(AdDispatcher listener) {
            this.listener = listener;
        }
    }
}
