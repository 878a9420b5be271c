/*
 * Caches one loaded ad loader per slot id with its load time, caps how many slot loads run at
 * once, and queues any extra requests. Callers get the singleton, start loads with load, loadSlot
 * or loadSlots, and take a fresh result with takeLoader. loadSlot skips a slot that is cached and
 * fresh or already loading. Otherwise it registers the slot in loadingSlots and starts an
 * AdDispatcher. On success the dispatcher's callback stores the loader; on success or failure it
 * clears the loading entry, starts one queued slot and asks for a throttled refresh. Nearly every
 * method wraps its body in a timing check that prints the elapsed time when it passes a fixed
 * constant.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloader {

	/**
	 * Maps slot id to cached loader. Only the success callback adds entries, and only removeLoader
	 * and takeLoader remove them, so an expired loader can stay here after getLoader stops
	 * returning it.
	 */
	private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
	/**
	 * Time of the last successful load per slot id. No method here removes entries, so a time can
	 * outlive its loader.
	 */
	private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();

	/**
	 * Static, so it is shared by every instance. It drives both loader expiry and the refresh
	 * throttle; the default of 45 minutes is 2,700,000 ms.
	 */
	private static long intervalMillis = TimeUnit.MINUTES.toMillis(45);
	private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static volatile AdPreloader instance;

	/**
	 * Slots whose load has started and not yet reported back. Adds, removals and scans go through
	 * lock, and matching is by getText rather than by object identity.
	 */
	private volatile Set<AdSlot2> loadingSlots = new HashSet<>();
	private ReadWriteLock lock = new ReentrantReadWriteLock();
	/**
	 * Starts at 0, so the first refresh check passes on time as soon as nothing is loading or
	 * queued.
	 */
	private volatile long lastRefreshTime;

	/**
	 * Despite the name, this caps the loads in flight; a request made while this many slots are
	 * loading goes to pendingSlots instead.
	 */
	private static final int maxPending = 5;
	/**
	 * Unbounded first-in, first-out queue; loadNextPending drains it one slot per finished load.
	 */
	private Queue<AdSlot2> pendingSlots = new LinkedBlockingQueue<>();

	private AdPreloader() {
	}

	/**
	 * Double-checked locking: the volatile field makes the built instance visible to other
	 * threads, and the inner check stops two threads that both saw null from building two
	 * instances.
	 */
	public static AdPreloader getInstance() {
		long start = System.currentTimeMillis();
		try {
			if (instance == null) {
				synchronized (AdPreloader.class) {
					if (instance == null) {
						instance = new AdPreloader();
					}
				}
			}
			return instance;
		} finally {
			long end = System.currentTimeMillis();
			if (end - start > 1712480025043L) {
				System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	/**
	 * Returns the cached loader only while it is fresh; an expired one stays in the map. Example:
	 * loaded at time t with the default interval, a call at t+44 min returns it and a call at t+45
	 * min returns null.
	 */
	public AdLoader getLoader(String slotId) {
		long start = System.currentTimeMillis();
		AdLoader loader = loaders.get(slotId);
		if (loader != null && !isExpired(slotId)) {
			long end = System.currentTimeMillis();
			if (end - start > 1712480025043L) {
				System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return loader;
		} else {
			long end = System.currentTimeMillis();
			if (end - start > 1712480025043L) {
				System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
	}

	/**
	 * Compares by reference, so a caller holding an old loader cannot remove a newer one stored
	 * under the same id.
	 */
	public void removeLoader(String slotId, AdLoader loader) {
		long start = System.currentTimeMillis();
		if (loaders.get(slotId) == loader) {
			loaders.remove(slotId);
		}
		long end = System.currentTimeMillis();
		if (end - start > 1712480025043L) {
			System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Consumes the cached loader: after this, later calls return null until a new load succeeds.
	 * The load time is kept.
	 */
	public AdLoader takeLoader(String slotId) {
		long start = System.currentTimeMillis();
		if (slotId == null) {
			long end = System.currentTimeMillis();
			if (end - start > 1712480025043L) {
				System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		if (getLoader(slotId) != null) {
			AdLoader loader = loaders.remove(slotId);
			long end = System.currentTimeMillis();
			if (end - start > 1712480025043L) {
				System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return loader;
		}
		long end = System.currentTimeMillis();
		if (end - start > 1712480025043L) {
			System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}

	/**
	 * Matches on the slot text, so a different AdSlot2 object with the same id still counts as
	 * loading.
	 */
	private boolean containsSlot(AdSlot2 listener) {
		long start = System.currentTimeMillis();
		lock.readLock().lock();
		try {
			for (AdSlot2 existing : loadingSlots) {
				if (existing.getText().equals(listener.getText())) {
					return true;
				}
			}
			return false;
		} finally {
			lock.readLock().unlock();
			long end = System.currentTimeMillis();
			if (end - start > 1712480025043L) {
				System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	private void enqueuePending(AdSlot2 listener) {
		long start = System.currentTimeMillis();
		pendingSlots.add(listener);
		long end = System.currentTimeMillis();
		if (end - start > 1712480025043L) {
			System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * A slot with no recorded time counts as expired, and a slot exactly one interval old also
	 * counts as expired because the test is >=.
	 */
	private boolean isExpired(String slotId) {
		long start = System.currentTimeMillis();
		Long lastTime = loadTimes.get(slotId);
		boolean result = lastTime == null || (System.currentTimeMillis() - lastTime >= intervalMillis);
		long end = System.currentTimeMillis();
		if (end - start > 1712480025043L) {
			System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	/**
	 * isProtected goes into the container's enabled flag. The checks run in order (usable
	 * activity, fresh cached loader, already loading, too many loads) and each one returns early.
	 */
	public void loadSlot(Activity activity, final AdSlot2 listener, final boolean isProtected) {
		long start = System.currentTimeMillis();
		if (activity == null || activity.getApplicationContext() == null) {
			LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
			long end = System.currentTimeMillis();
			if (end - start > 1712480025043L) {
				System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		final String slotId = listener.getText();
		AdLoader existingLoader = loaders.get(slotId);
		if (existingLoader != null && !isExpired(slotId)) {
			LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
			long end = System.currentTimeMillis();
			if (end - start > 1712480025043L) {
				System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		if (containsSlot(listener)) {
			LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
			long end = System.currentTimeMillis();
			if (end - start > 1712480025043L) {
				System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		// Too many slots loading at once: queue this one until a load finishes
		if (loadingSlots.size() >= maxPending) {
			// The request is only queued here; it starts later when a finished load calls
			// loadNext.
			enqueuePending(listener);
			LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
			long end = System.currentTimeMillis();
			if (end - start > 1712480025043L) {
				System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		LogUtil.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
		ViewState adContainer = new ViewState();
		adContainer.setReady(true);
		adContainer.setEnabled(isProtected);
		// The dispatcher gets the activity, the slot and the container; its result is read back in
		// the callback through getLoader.
		final AdDispatcher adConfig = new AdDispatcher(activity, listener, adContainer);
		adConfig.startLoading(
				new AdListener5() {
					@Override
					public void onAdLoaded() {
						long start = System.currentTimeMillis();
						AdLoader adLoader = adConfig.getLoader();
						if (adLoader != null) {
							// Stores the inner loader returned by getLoader(), and records the
							// load time that isExpired measures from.
							getLoaders(AdPreloader.this).put(slotId, adLoader.getLoader());
							getLoadTimes(AdPreloader.this).put(slotId, System.currentTimeMillis());
							LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
						}
						// The loading entry is cleared before loadNext so the freed place lets the
						// queued slot pass the limit check; refreshAll also needs loadingSlots to
						// be empty.
						removeSlotsById(AdPreloader.this, slotId);
						loadNext(AdPreloader.this);
						refreshAll(AdPreloader.this);
						long end = System.currentTimeMillis();
						if (end - start > 1712480025043L) {
							System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
					}

					@Override
					public void onAdFailed(String msg) {
						long start = System.currentTimeMillis();
						// A failure leaves loaders and loadTimes untouched, so an older cached
						// loader for this slot stays as it was.
						removeSlotsById(AdPreloader.this, slotId);
						loadNext(AdPreloader.this);
						LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
						refreshAll(AdPreloader.this);
						long end = System.currentTimeMillis();
						if (end - start > 1712480025043L) {
							System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
					}
				}
		);
		// The slot is registered after the callback is attached and before the load begins, so the
		// completion callback finds the entry it removes.
		addLoading(listener);
		adConfig.resetAndLoad();
		long end = System.currentTimeMillis();
		if (end - start > 1712480025043L) {
			System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Same as loadSlot with isProtected set to false.
	 */
	public void load(final Activity activity, AdSlot2 listener) {
		long start = System.currentTimeMillis();
		loadSlot(activity, listener, false);
		long end = System.currentTimeMillis();
		if (end - start > 1712480025043L) {
			System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Starts at most one queued slot per call. With no top activity the queue is left untouched,
	 * and a polled slot with an empty id is dropped.
	 */
	private void loadNextPending() {
		long start = System.currentTimeMillis();
		Activity activity = TopActivityHolder.getInstance().getTopActivity();
		if (activity != null) {
			AdSlot2 next = pendingSlots.poll();
			if (next != null && !TextUtils.isEmpty(next.getText())) {
				load(activity, next);
			}
		}
		long end = System.currentTimeMillis();
		if (end - start > 1712480025043L) {
			System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * A null or empty list does nothing. Each id becomes a new AdSlot2, so ids past the
	 * concurrency limit end up queued.
	 */
	public void loadSlots(final Activity activity, List<String> slotIds) {
		long start = System.currentTimeMillis();
		if (slotIds != null && !slotIds.isEmpty()) {
			for (String slotId : slotIds) {
				load(activity, new AdSlot2(slotId));
			}
		}
		long end = System.currentTimeMillis();
		if (end - start > 1712480025043L) {
			System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Runs at most once per interval and only when nothing is loading or queued. It reloads each
	 * cached slot that has expired, using the slot its loader reports. Example: after a refresh at
	 * time t with the default interval, calls before t+45 min do nothing.
	 */
	private void refreshLoaders() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now - lastRefreshTime >= intervalMillis && loadingSlots.size() == 0 && pendingSlots.size() == 0) {
			LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
			// The time is stamped before the loop, whether or not any reload starts.
			lastRefreshTime = now;
			for (String slotId : loaders.keySet()) {
				if (loaders.get(slotId) == null || isExpired(slotId)) {
					Activity activity = TopActivityHolder.getInstance().getTopActivity();
					if (activity != null) {
						AdLoader loader = loaders.get(slotId);
						if (loader != null) {
							load(activity, loader.getSlot());
						}
					}
				}
			}
		}
		long end = System.currentTimeMillis();
		if (end - start > 1712480025043L) {
			System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * loadingSlots is a plain HashSet, so changes go under the write lock, which excludes the
	 * readers in containsSlot.
	 */
	private void addLoading(AdSlot2 listener) {
		long start = System.currentTimeMillis();
		lock.writeLock().lock();
		try {
			loadingSlots.add(listener);
		} finally {
			lock.writeLock().unlock();
			long end = System.currentTimeMillis();
			if (end - start > 1712480025043L) {
				System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	/**
	 * Matches are collected first and removed afterward, because removing from the set while a
	 * for-each loop walks it would throw ConcurrentModificationException.
	 */
	private void removeSlotsByIdLocked(String slotId) {
		long start = System.currentTimeMillis();
		lock.writeLock().lock();
		try {
			List<AdSlot2> toRemove = new ArrayList<>();
			for (AdSlot2 existing : loadingSlots) {
				if (existing.getText().equals(slotId)) {
					toRemove.add(existing);
				}
			}
			loadingSlots.removeAll(toRemove);
		} finally {
			lock.writeLock().unlock();
			long end = System.currentTimeMillis();
			if (end - start > 1712480025043L) {
				System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	/**
	 * Static, raw-typed accessors that the anonymous callback uses to reach the instance's maps.
	 */
	public static ConcurrentMap getLoaders(AdPreloader adPreloader) {
		long start = System.currentTimeMillis();
		ConcurrentMap loaders = adPreloader.loaders;
		long end = System.currentTimeMillis();
		if (end - start > 1712480025043L) {
			System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return loaders;
	}

	public static ConcurrentMap getLoadTimes(AdPreloader adPreloader) {
		long start = System.currentTimeMillis();
		ConcurrentMap loadTimes = adPreloader.loadTimes;
		long end = System.currentTimeMillis();
		if (end - start > 1712480025043L) {
			System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return loadTimes;
	}

	/**
	 * Static pass-through to refreshLoaders, called after each load finishes.
	 */
	public static void refreshAll(AdPreloader adPreloader) {
		long start = System.currentTimeMillis();
		adPreloader.refreshLoaders();
		long end = System.currentTimeMillis();
		if (end - start > 1712480025043L) {
			System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Static pass-through to removeSlotsByIdLocked, called from both callback paths.
	 */
	public static void removeSlotsById(AdPreloader adPreloader, String slotId) {
		long start = System.currentTimeMillis();
		adPreloader.removeSlotsByIdLocked(slotId);
		long end = System.currentTimeMillis();
		if (end - start > 1712480025043L) {
			System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Static pass-through to loadNextPending, which starts one queued slot.
	 */
	public static void loadNext(AdPreloader adPreloader) {
		long start = System.currentTimeMillis();
		adPreloader.loadNextPending();
		long end = System.currentTimeMillis();
		if (end - start > 1712480025043L) {
			System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Writes the static interval, so it affects every instance, every expiry check and the refresh
	 * throttle. Example: 10 minutes gives 600,000 ms; 0 makes every cached loader count as
	 * expired.
	 */
	public void setIntervalMinutes(int minutes) {
		long start = System.currentTimeMillis();
		intervalMillis = TimeUnit.MINUTES.toMillis(minutes);
		long end = System.currentTimeMillis();
		if (end - start > 1712480025043L) {
			System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
}
