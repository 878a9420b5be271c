/*
 * Extends the base ad load controller with a loader chain driven by a cache manager and an
 * external scheduler. getSourceInfo is the entry point. It resets the cache manager and passes log
 * tags to it and to the scheduler. It then either refreshes at once when loads are limited, or
 * asks the scheduler for candidates asynchronously. The fetched list is stored, handed to the
 * cache manager, and startLoading begins the chain. Base load, fill, price and readiness hooks
 * delegate to or wrap calls to the cache manager, and most methods print their elapsed
 * milliseconds when it exceeds a set threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class AdChainController extends AbstractAdLoadController {
	/**
	 * Tag returned by getLogTag; the loadNext dump and releaseCache use it, while other messages
	 * use the inherited logTag.
	 */
	public static final String logTag3 = StringDecoder.decode(new byte[]{}, new byte[]{});
	/**
	 * Appended to the load log in startLoading and shown in getSourceInfo messages; nothing in
	 * this class assigns it.
	 */
	public String cacheKey;
	/**
	 * Candidates from the last scheduler fetch; null before the first fetch and after destroy, and
	 * isEmpty treats null as empty.
	 */
	public List<AdCandidate> loaders2;
	/**
	 * Not assigned in this class, so it must be set before getSourceInfo or releaseCache, which
	 * both dereference it.
	 */
	public AdListManager loadScheduler;
	/**
	 * Created once in the constructor around this controller; most overridden hooks delegate to
	 * it.
	 */
	public final AdCacheManager cacheManager;

	public AdChainController(Profile config, PositionConfigBean adConfig2) {
		super(config);
		this.frozen = true;
		this.cacheManager = new AdLoadScheduler2(this);
	}

	/**
	 * Scheduler callback: stores the list, gives the same list reference to the cache manager,
	 * then starts loading.
	 */
	private void onLoadersFetched(List list) {
		long l = System.currentTimeMillis();
		this.loaders2 = list;
		this.cacheManager.setLoaders(list);
		startLoading();
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getLogTag() {
		long l = System.currentTimeMillis();
		String ret = logTag3;
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

	@Override
	public void releaseFirst(boolean release) {
		long l = System.currentTimeMillis();
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void loadNext() {
		long l = System.currentTimeMillis();
		// isCacheValid only reports whether logging is enabled, so this block is a debug dump of
		// the chain before super.loadNext runs.
		if (this.isCacheValid()) {
			LogUtil.debugChunked(this.getLogTag(), this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
			AdLoader loader = this.firstLoader;
			// Follows getNextLoader links from firstLoader until null, logging each loader's
			// source, id and the cache manager's description of it.
			while (loader != null) {
				String description = this.cacheManager.describeLoader(loader);
				LogUtil.debugChunked(this.getLogTag(), this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.loaderId + StringDecoder.decode(new byte[]{}, new byte[]{}) + description);
				loader = loader.getNextLoader();
			}

			if (this.currentLoader != null) {
				LogUtil.info(this.getLogTag(), this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.loaderId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			LogUtil.debugChunked(this.getLogTag(), this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		super.loadNext();
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Returns false here, so getSourceInfo takes its skip branch only when a subclass overrides
	 * this.
	 */
	public boolean shouldSkipLoad() {
		long l = System.currentTimeMillis();
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return false;
	}

	@Override
	public void scheduleLoad() {
		long l = System.currentTimeMillis();
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public abstract boolean shouldLimitLoads();
	public abstract boolean isPreloadAllowed();
	public void onPrepare() {
		long l = System.currentTimeMillis();
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public boolean isEmpty() {
		long l = System.currentTimeMillis();
		// True when the base reports empty or no candidates were fetched. For example, a non-empty
		// base with loaders2 of size 0 gives true, and size 2 gives false.
		boolean ret = !(!super.isEmpty() && this.loaders2 != null && this.loaders2.size() != 0);
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

	public void startLoading() {
		long l = System.currentTimeMillis();
		// After destroy nothing is cleared or started.
		if (this.destroyed) {
			long end2 = System.currentTimeMillis() - l;
			if (end2 > 1712480025159L) {
				System.out.println(end2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		} else {
			// The inherited loader collection is cleared before the emptiness check, so it is also
			// cleared on the path that goes to onRefresh.
			this.loaders.clear();
			if (!this.isEmpty()) {
				this.log.append(this.cacheKey).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
				this.cacheManager.loadNext();
				// Records firstLoader as the selected loader after the cache manager's loadNext
				// has run.
				this.loadResult.selectedLoader = this.firstLoader;
				long end = System.currentTimeMillis() - l;
				if (end > 1712480025159L) {
					System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			} else {
				// No candidates, so loading is skipped and the controller refreshes directly.
				LogUtil.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
				this.onRefresh();
				long end1 = System.currentTimeMillis() - l;
				if (end1 > 1712480025159L) {
					System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
	}

	@Override
	public boolean isPrecedingReady(AdLoader adLoader) {
		long l = System.currentTimeMillis();
		// Readiness of the loaders ahead of adLoader is whatever the cache manager's tryLoadNext
		// returns.
		boolean ret = this.cacheManager.tryLoadNext(adLoader);
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

	public void releaseCache() {
		long l = System.currentTimeMillis();
		// Resets the cache manager, then hands it the inherited tag, prefix and subclass tag; the
		// scheduler receives the subclass tag and prefix.
		this.cacheManager.reset();
		this.cacheManager.setTags(this.logTag, this.logPrefix, this.getLogTag());
		this.loadScheduler.setLogInfo(this.getLogTag(), this.logPrefix);
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Gates the loadNext dump on LogUtil's log switch rather than on any cache state.
	 */
	public boolean isCacheValid() {
		long l = System.currentTimeMillis();
		boolean ret = LogUtil.isLogEnabled();
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

	@Override
	public boolean isLimitChanged() {
		long l = System.currentTimeMillis();
		// True only when the cache manager is finished and more than one ad is allowed; maxCount 1
		// always yields false.
		boolean ret = this.cacheManager.isFinished() && this.maxCount > 1;
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

	@Override
	public boolean isLoaderReady(AdLoader loader) {
		long l = System.currentTimeMillis();
		// A loader counts as ready when the base says so or when its own cache is ready.
		boolean ret = super.isLoaderReady(loader) || loader.isCacheReady();
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

	@Override
	public void checkLoadLimit(AdLoader loader) {
		long l = System.currentTimeMillis();
		// Example: size 1, maxCount 3 and enabled calls onAdFailed(loader, 1). Size 3 with
		// maxCount 3 only logs. Size 1 with maxCount 1 reaches the last branch. When disabled,
		// nothing happens.
		if (this.option.getSize() < this.maxCount && this.isEnabled()) {
			LogUtil.printInfoSection(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.option.getSize() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
			this.cacheManager.onAdFailed(loader, this.option.getSize());
		} else if (this.isEnabled() && this.maxCount > 1 && this.option.getSize() >= this.maxCount) {
			LogUtil.printInfoSection(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.option.getSize() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
		} else if (this.isEnabled() && this.maxCount <= 1) {
			LogUtil.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void fillLoader(AdLoader loader) {
		long l = System.currentTimeMillis();
		// The cache manager is called before and after the base fill. The true flag marks fills,
		// while doLoad follows the same pattern with false.
		this.cacheManager.cancelLoad(loader, true);
		super.fillLoader(loader);
		this.cacheManager.enqueueLoader(loader, true);
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void destroy() {
		long l = System.currentTimeMillis();
		// Base teardown runs first; clearing loaders2 afterwards makes isEmpty return true from
		// then on.
		super.destroy();
		this.cacheManager.destroy();
		this.loaders2 = null;
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void markLoadStart() {
		long l = System.currentTimeMillis();
		// Starting a load stops the cache manager.
		this.cacheManager.stop();
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void doLoad(AdLoader loader) {
		long l = System.currentTimeMillis();
		this.cacheManager.cancelLoad(loader, false);
		super.doLoad(loader);
		this.cacheManager.enqueueLoader(loader, false);
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public boolean isHigherPrice(AdLoader loader, AdLoader other) {
		long l = System.currentTimeMillis();
		// Price ordering is decided entirely by the cache manager.
		boolean ret = this.cacheManager.compareLoaders(loader, other);
		long end = System.currentTimeMillis() - l;
		if (end > 1712480025159L) {
			System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

	@Override
	public void getSourceInfo() {
		long l = System.currentTimeMillis();
		LogUtil.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Runs before the branch, so the cache manager is reset and tagged on every path,
		// including skip.
		this.releaseCache();
		if (this.shouldSkipLoad()) {
			long end1 = System.currentTimeMillis() - l;
			if (end1 > 1712480025159L) {
				System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		} else if (this.shouldLimitLoads()) {
			LogUtil.warn(this.logTag, this.cacheKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Loads are limited, so no fetch happens; onPrepare runs, then onRefresh.
			this.onPrepare();
			this.onRefresh();
			long end = System.currentTimeMillis() - l;
			if (end > 1712480025159L) {
				System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		} else {
			// The callback stores the result and starts loading when the scheduler delivers; this
			// method returns before then.
			this.loadScheduler.loadAsync((list) -> {
				this.onLoadersFetched(list);
			});
			long end2 = System.currentTimeMillis() - l;
			if (end2 > 1712480025159L) {
				System.out.println(end2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}
}
