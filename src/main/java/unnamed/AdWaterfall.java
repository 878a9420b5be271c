/*
 * Keeps an ordered, doubly linked chain of ad loaders for one placement and does the bookkeeping
 * around loading them, while subclasses supply the loading and showing strategy through the
 * abstract hooks. Loaders join the chain through addLoader, moveToHead or setFirstLoader and leave
 * through detachLoader or removeAndReport, which both end in removeLoader, and each structural
 * change appends to the shared log buffer. Loads are posted to the main thread by loadAsync or
 * loadAsyncWithReport and guarded by the loader's started flag before reaching doLoad or
 * fillLoader. tryFill can swap the chain for one loader from a cache or pool, applyPriceRules
 * turns per-source prices into rules stored here, on the placement and up the parent chain, and
 * checkAllLoaders with tryRefill decides when a root waterfall refreshes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * 广告瀑布流的抽象基类。
 *
 * <p>管理一个由 {@link AdLoader} 组成的双向链表（{@link #firstLoader} 到 {@link #lastLoader}），
 * 提供添加、删除、移动到头部、查找与遍历等链表维护操作，并把操作过程记录到 {@link #log}。
 *
 * <p>子类继承自该基类并实现抽象方法，以提供具体的加载与展示策略。
 *
 * @see AdLoader
 */
public abstract class AdWaterfall {
    /**
     * Threshold in milliseconds that each method compares its own measured run time against; only
     * when the elapsed time is above it is the value printed to standard output with a decoded
     * suffix.
     */
    private static final long MAX_EXECUTION_TIME_MS = 1712480025157L;

    /** 记录链表操作过程的日志缓冲区。 */
    public StringBuffer log;

    /**
     * Set to false in the constructor; isChecking reports it and nothing else in this class
     * changes it.
     */
    public boolean checking;

    /**
     * Read by isFinished; this class never assigns it, so it stays false unless other code sets
     * it.
     */
    public boolean finished;

    /** {@link #tryFill} 以缓存或池中的加载器填充链表时设为 {@code true}。 */
    public boolean succeeded;

    /** 调用 {@link #destroy()} 后为 {@code true}。 */
    public boolean destroyed;

    /**
     * Copied from the source's getIndex at construction.
     */
    public int weight;

    /** 事件回调；{@link #destroy()} 后为 {@code null}。 */
    @Nullable
    public AdListener3 bidder;

    /**
     * Copied from the source's label; it is the key this waterfall uses with the placement for
     * incrementCounter, applyAdConfig, isEntryLoaded and createLoader.
     */
    public String slotKey;

    /**
     * Ticket taken from the source profile at construction.
     */
    public Profile.Ticket option;

    /**
     * Page count from the source; only a waterfall with level 0 has applyPriceRules push a rule
     * onto every loader in its chain.
     */
    public final int level;

    /**
     * Starts as an empty list and is separate from the linked chain; pickBestLoader works on a
     * list passed in, not on this field.
     */
    public List<AdLoader> loaders;

    /** 链中第一个加载器，或 {@code null} 表示空瀑布。 */
    public AdLoader firstLoader;

    /** 链中最后一个加载器。 */
    public AdLoader lastLoader;

    /** 日志消息前缀。 */
    public String logPrefix;

    /** 日志标签。 */
    public String logTag;

    /** 各广告源对应的价格规则。 */
    public Map<String, RuleResolver.RuleResult> priceMap;

    public boolean autoRefresh;

    /**
     * Taken once at construction from AdConfigManager2's tryForceRefresh result and not re-read
     * later.
     */
    public boolean testMode;

    /**
     * Starts false; isEnabled returns this value.
     */
    public boolean frozen;

    /**
     * Copied from the source's position and passed as the first argument to
     * RuleResolver.resolveRule.
     */
    public final int poolSize;

    /**
     * Written and read only through setTimestamp and getTimestamp.
     */
    public long timestamp;

    /** 为 {@code true} 时 {@link #startLoadWithReport} 会记录竞价。 */
    public boolean reporting;

    /** 为 {@code true} 时日志同时写入文件。 */
    public boolean running;

    /**
     * Assigned through setParent, which accepts only an instance of exactly the same class;
     * tryRefill acts only when it is null, and destroy and applyPriceRules walk upward through it.
     */
    public AdWaterfall parent;

    public final Context context;

    /** 此瀑布所属的 {@link AdDispatcher}。 */
    public final AdDispatcher placement;

    /**
     * Ad type from the source's hint; passed to the AdLoaderSelector calls in selectLoader and
     * selectLoaders.
     */
    public final String adType;

    /**
     * Placement id read once from the placement; tryFill uses it as the cache key when it puts a
     * displaced candidate back with cacheLoader.
     */
    public final String placementName;

    /**
     * Copied from the source's subtitle at construction.
     */
    public final String adUnitId;

    public final ViewState viewState;

    /**
     * Copied from the source's getLevel and passed as the third argument to
     * RuleResolver.resolveRule.
     */
    public final int maxCount;

    /**
     * Copied from the source's isVisible flag at construction.
     */
    public boolean cacheEnabled;

    /**
     * Copied from the source's isEnabled flag at construction.
     */
    public boolean autoShow;

    /**
     * Title from the source; it may be null and is used in price-rule resolution, default rules
     * and log lines.
     */
    @Nullable
    public final String groupId;

    /** 本组所属的竞价链（{@link AdLoadDispatcher} 组装瀑布时设定）。 */
    public AdChainLoader2 chainLoader;

    /**
     * 从配置初始化瀑布。
     *
     * @param source 瀑布配置
     */
    public AdWaterfall(Profile source) {
        // The placement must be assigned first because placementName below reads its id, so the
        // source has to supply a non-null provider or construction fails on getPlacementId.
        this.placement = source.getProvider();
        this.slotKey = source.getLabel();
        this.level = source.getPageCount();
        this.adType = source.getHint();
        this.adUnitId = source.getSubtitle();
        this.placementName = this.placement.getPlacementId();
        this.bidder = source.getBadge();
        this.viewState = source.getViewState();
        this.context = source.getContext();
        this.maxCount = source.getLevel();
        this.option = source.getTicket();
        this.weight = source.getIndex();

        this.checking = false;
        // The log tag is the placement's tag followed by a decoded suffix.
        this.logTag = placement.getLogTag() + StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Only the list is created here; firstLoader and lastLoader stay null, so a new waterfall
        // starts with an empty chain.
        this.loaders = new ArrayList<>();
        this.testMode = AdConfigManager2.getInstance().tryForceRefresh();
        // StringBuffer synchronizes its appends, so log lines from different threads do not
        // interleave within one append call.
        this.log = new StringBuffer();

        this.cacheEnabled = source.isVisible();
        this.autoShow = source.isEnabled();
        this.groupId = source.getTitle();
        this.poolSize = source.getPosition();
        this.frozen = false;
    }

    public abstract void loadNext();


    /**
     * 无父级且所有加载器就绪时由 {@link #tryRefill()} 调用。
     */
    public abstract void onRefresh();


    /**
     * 切换加载状态并触发实际广告加载。
     */
    private void startLoad(AdLoader loader) {
        // Start of the elapsed-time measurement that this method and every other one repeats
        // before each return.
        long __t0 = System.currentTimeMillis();
        // A loader already marked started returns at once, so each loader is started at most once
        // by this path.
        if (loader.started) {
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // beginLoad runs first, and started is set before doLoad so that a nested call for the
        // same loader from inside doLoad returns early.
        loader.beginLoad();
        loader.started = true;
        doLoad(loader);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 切换加载状态并开始加载；{@link #reporting} 为 {@code true} 时记录竞价。
     */
    private void startLoadWithReport(AdLoader loader) {
        // Same guard as startLoad; a loader that is already started is not filled again.
        long __t0 = System.currentTimeMillis();
        if (loader.started) {
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        loader.beginLoad();
        loader.started = true;
        // Unlike startLoad, this path hands the loader to the subclass's fillLoader rather than
        // doLoad.
        fillLoader(loader);
        // When reporting is on, a bid record is written after filling, built from the loader's
        // position info, key, source name and attempt count, with both boolean arguments false and
        // the current time.
        if (reporting) {
            BidRecordStore.getInstance().recordBid(false,
                    loader.getPositionInfo().getPositionId(), loader.getAdKey(),
                    loader.getPositionInfo().getPlacementId(), loader.getSourceName(),
                    loader.getAttempt(), loader.getPositionInfo().getResolvedRatio(),
                    loader.getPositionInfo().getName2(),
                    false, System.currentTimeMillis());
        }
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    /**
     * 从此瀑布中删除一个加载器，处理所有链接更新。
     *
     * <p>通过 {@code next}/{@code prev} 指针把目标加载器从链表中摘下（更新 {@link #firstLoader} 和 {@link #lastLoader}），
     * 并清除其前后引用。若加载器属于其他瀑布，则交由该瀑布处理。
     *
     * @param loader  要删除的加载器；为 {@code null} 时不做任何事
     * @param reload  为 {@code true} 时在删除后销毁该加载器
     */
    private void removeLoader(AdLoader loader, boolean reload) {
        // Unlinks a loader only when this waterfall owns it, forwards to the owning waterfall
        // otherwise, and for an unowned loader only writes to the log.
        long __t0 = System.currentTimeMillis();
        // A null loader changes nothing.
        if (loader == null) {
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // Ownership is decided by the loader's own waterfall reference, not by searching the
        // chain.
        AdWaterfall waterfall = loader.getWaterfall();
        if (waterfall == this) {
            // Walks next links from the head until it meets the loader or runs off the end, so
            // prev ends up as the loader itself or null when it is not in the chain.
            AdLoader prev = firstLoader;
            if (loader != prev) {
                do {
                    AdLoader next = prev;
                    if (next == null || next == loader) {
                        prev = next;
                        break;
                    }
                    prev = next.getNextLoader();
                } while (true);
                // After the walk this check can only match when the chain is empty and prev is
                // already null.
                if (prev == firstLoader) {
                    prev = null;
                }
            }
            // A null prev means the loader was not found, so no links are changed and only the
            // optional release below still runs.
            if (prev != null) {
                // Removing the head only moves firstLoader to its successor; the successor's back
                // link and lastLoader are left as they are by this branch.
                if (prev == firstLoader) {
                    firstLoader = prev.getNextLoader();
                } else if (prev == lastLoader) {
                    lastLoader = prev.getPrev();
                    if (prev.getPrev() != null) {
                        prev.getPrev().setNext(null);
                    }
                } else {
                    if (prev.getPrev() != null) {
                        prev.getPrev().setNext(prev.getNextLoader());
                    }
                    if (prev.getNextLoader() != null) {
                        prev.getNextLoader().setPrev(prev.getPrev());
                    }
                }
                // The removed node's own links are cleared so it carries no stale neighbours into
                // another chain or cache.
                prev.setPrev(null);
                prev.setNextLoader(null);
            }
            // Release happens only after unlinking and only when requested; callers that keep the
            // loader pass false.
            if (reload) {
                loader.release();
            }
        } else if (waterfall != null) {
            waterfall.removeLoader(loader, reload);
        } else if (loader.getPrev() != null || loader.getNextLoader() != null) {
            log.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            log.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    /**
     * 将事件转发到关联的回调。
     */
    public void dispatchEvent(LevelLabel event) {
        long __t0 = System.currentTimeMillis();
        // After destroy clears bidder, events are dropped here instead of being forwarded.
        if (bidder == null) {
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        bidder.onEvent(event);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    /** 返回此瀑布的 slotKey。 */
    public String getSlotKey() {
        long __t0 = System.currentTimeMillis();
        String result = slotKey;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }


    public abstract AdLoader findLoader(boolean refreshFlag);

    public abstract boolean isValid();

    public abstract void fillLoader(AdLoader loader);

    public abstract void doLoad(AdLoader loader);

    /**
     * 尝试以缓存或池中的加载器填充瀑布。
     *
     * <p>若没有候选加载器，则把缓存中的加载器设为链表头；若候选加载器的 eCPM
     * 低于缓存中的加载器，则移除候选并以缓存加载器替换。
     *
     * @param candidate 当前候选加载器，可为 {@code null}
     * @return {@code true} 如果有加载器被填入或替换
     */
    public boolean tryFill(AdLoader candidate) {
        // Returns false without changes unless the placement exists and its flag bit 1 is set;
        // otherwise it looks for a cached loader and then for a pool loader.
        long __t0 = System.currentTimeMillis();
        if (placement == null) {
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (!placement.isFlagBit1Set()) {
            LogUtil.info(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // Asks the cache strategy for a loader matching the placement's priority text, position id
        // and last request id, with false as the last argument.
        AdLoader loader = AdLoaderCache3.createAdStrategy().createLoader(
                placement.getPriorityText(), placement.getPositionId(),
                placement.getLastRequestId(), false);
        if (loader != null) {
            // A cached loader is used only when it belongs to a different dispatcher; one already
            // belonging to this placement is only logged, and the method returns false.
            if (loader.getDispatcher() != placement) {
                LogUtil.info(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                // With no candidate, a loader fetched through getLoader with the same keys becomes
                // the sole chain node and succeeded is set; if getLoader returns null the method
                // falls through to false.
                if (candidate == null) {
                    AdLoader newLoader = AdLoaderCache3.createAdStrategy().getLoader(placement.getPriorityText(), placement.getPositionId(),
                            placement.getLastRequestId());
                    if (newLoader != null) {
                        LogUtil.info(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        log.append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        setFirstLoader(newLoader);
                        succeeded = true;
                        long __elapsed = System.currentTimeMillis() - __t0;
                        if (__elapsed > MAX_EXECUTION_TIME_MS) {
                            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return true;
                    }
                } else if (candidate.getEcpm() < loader.getEcpm()) {
                    LogUtil.info(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    AdLoader newLoader = AdLoaderCache3.createAdStrategy().getLoader(
                            placement.getPriorityText(), placement.getPositionId(),
                            placement.getLastRequestId());
                    if (newLoader != null) {
                        log.append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        // The candidate is detached without release, cached under placementName
                        // and synced to its dispatcher before the new loader becomes the head;
                        // this branch returns true without setting succeeded.
                        removeAndReport(candidate);
                        cacheLoader(placementName, candidate);
                        if (candidate.getDispatcher() != null) {
                            candidate.getDispatcher().syncAdInfo(candidate.getKey(),
                                    candidate);
                        }
                        log.append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        setFirstLoader(newLoader);
                        long __elapsed = System.currentTimeMillis() - __t0;
                        if (__elapsed > MAX_EXECUTION_TIME_MS) {
                            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return true;
                    }
                }
            } else {
                LogUtil.info(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        } else {
            // No cached loader: the pool is tried next, but only when the placement's position is
            // allowed by AdPoolManager for its position config.
            LogUtil.info(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            boolean inPool = AdPoolManager.getInstance().isPositionAllowed(placement.getPositionId(), PositionConfigCache.getPositionConfig(placement.getPositionId()));
            // The pool is consulted only when there is no candidate and the position is allowed; a
            // disallowed position is logged with its id and the method returns false.
            if (candidate != null || !inPool) {
                if (!inPool) {
                    LogUtil.debugChunked(logTag,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + placement.getPositionId() + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
            } else {
                LogUtil.info(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                // The pool loader is looked up by the placement's ad position type key; when found
                // it becomes the sole chain node and succeeded is set.
                AdLoader poolLoader = AdLoaderCache3.createAdTask().findLoader(placement.getAdPositionTypeKey());
                if (poolLoader != null) {
                    LogUtil.info(logTag, logPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + poolLoader.getSourceName() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + poolLoader.getPlacementId());
                    log.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    setFirstLoader(poolLoader);
                    succeeded = true;
                    long __elapsed = System.currentTimeMillis() - __t0;
                    if (__elapsed > MAX_EXECUTION_TIME_MS) {
                        System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return true;
                }
            }
        }
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Every path that placed no loader ends here with false.
        return false;
    }

    /** 依次按 eCPM、子优先级、优先级比较两个加载器；{@code null} 视为较小。 */
    public int compareLoaders(AdLoader a, AdLoader b) {
        // Orders two loaders by eCPM, then sub-priority, then priority, with a null loader ranked
        // below a non-null one.
        long __t0 = System.currentTimeMillis();
        // Null handling: a non-null a against a null b gives 1, the reverse gives -1, and two
        // nulls give 0.
        if (a == null || b == null) {
            if (a != null && b == null) {
                long __elapsed = System.currentTimeMillis() - __t0;
                if (__elapsed > MAX_EXECUTION_TIME_MS) {
                    System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return 1;
            }
            if (a == null && b != null) {
                long __elapsed = System.currentTimeMillis() - __t0;
                if (__elapsed > MAX_EXECUTION_TIME_MS) {
                    System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return -1;
            }
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0;
        } else if (a.getEcpm() == b.getEcpm()) {
            if (a.getSubPriority() == b.getSubPriority()) {
                // A priority tie also yields -1, so two non-null loaders with identical keys (eCPM
                // 3.0, sub-priority 1, priority 2 each) compare as -1 in either order and never as
                // 0.
                int result = a.getPriority() > b.getPriority() ? 1 : -1;
                long __elapsed = System.currentTimeMillis() - __t0;
                if (__elapsed > MAX_EXECUTION_TIME_MS) {
                    System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return result;
            } else {
                int result = a.getSubPriority() > b.getSubPriority() ? 1 : -1;
                long __elapsed = System.currentTimeMillis() - __t0;
                if (__elapsed > MAX_EXECUTION_TIME_MS) {
                    System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return result;
            }
        } else {
            // Different eCPM decides alone: a at 2.5 against b at 1.0 gives 1 whatever their
            // priorities.
            int result = a.getEcpm() > b.getEcpm() ? 1 : -1;
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }

    /** 设定本组所属的竞价链。 */
    public void setChainLoader(AdChainLoader2 chainLoader) {
        this.chainLoader = chainLoader;
    }

    /** 返回关联的广告位。 */
    public AdDispatcher getPlacement() {
        long __t0 = System.currentTimeMillis();
        AdDispatcher result = placement;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /** 返回 {@link #frozen} 标志。 */
    public boolean isEnabled() {
        long __t0 = System.currentTimeMillis();
        boolean result = frozen;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }


    /**
     * 将从 {@code cursor} 到 {@code end}（含）的广告源名称追加到日志。
     */
    public void appendLoaders(AdLoader cursor, AdLoader end) {
        long __t0 = System.currentTimeMillis();
        // Logs source names from cursor onward; a null cursor logs nothing, and an end that is
        // never reached means logging runs to the end of the chain.
        while (cursor != null) {
            log.append(cursor.getSourceName());
            // A decoded separator follows every name, including the last one logged.
            log.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (cursor != end) {
                cursor = cursor.getNextLoader();
                continue;
            }
            // Clearing the cursor right after end is logged makes end inclusive and stops the
            // loop.
            cursor = null;
        }
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    /**
     * 将加载器追加到链表末尾。
     */
    public void addLoader(AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        // The source name and priority are logged before any link changes.
        log.append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(loader.getSourceName())
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .append(loader.getPriority())
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        // On an empty chain the loader becomes the head; otherwise it is linked after lastLoader,
        // which must be non-null whenever firstLoader is.
        if (firstLoader == null) {
            firstLoader = loader;
        } else {
            lastLoader.setNextLoader(loader);
            loader.setPrev(lastLoader);
        }
        // lastLoader always becomes the appended loader, so the chain's tail stays current.
        lastLoader = loader;
        // Marking ownership is what lets removeLoader unlink this loader from this chain later.
        loader.setWaterfall(this);
        // Because the loader is now last, indexOf returns the chain length minus one; a third
        // loader appended gets index 2.
        loader.setIndex(indexOf(loader));
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 清空链表头；{@code clear} 为 {@code true} 时先释放头加载器。
     */
    public void releaseFirst(boolean clear) {
        long __t0 = System.currentTimeMillis();
        // An empty chain is left alone, so release is never called on null.
        if (firstLoader == null) {
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // Release runs only when clear is true; otherwise the former head stays usable by whoever
        // still holds it.
        if (clear) {
            firstLoader.release();
        }
        // Only the head reference is cleared: with chain A then B, afterwards isEmpty is true
        // while lastLoader still points to B and the loaders keep their links.
        firstLoader = null;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** 委托 {@link AdLoaderSelector} 选取加载器。 */
    public AdLoader selectLoader(AdLoader candidate, boolean existing) {
        long __t0 = System.currentTimeMillis();
        AdLoader result = AdLoaderSelector.loadAd(
                adType, placement, candidate, existing);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /** 判断加载器是否为 {@code findLoader(false)} 返回的加载器。 */
    public boolean isFirstLoader(AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        // Compares by identity with the subclass's findLoader(false) result; a null result gives
        // false even when loader is null too.
        AdLoader first = findLoader(false);
        boolean result = (first != null && first == loader);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 从列表中返回 {@code loading} 为 {@code true} 的最佳 {@link AdLoader}。
     */
    public AdLoader pickBestLoader(List<AdLoader> loaders) {
        long __t0 = System.currentTimeMillis();
        // A null or empty list gives null.
        if (loaders == null || loaders.size() == 0) {
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        } else {
            AdLoader result = null;
            // Only loaders with loading true are considered, and a loader replaces the current
            // best only when strictly better, so among full ties the earliest wins: A and B both
            // at eCPM 2, sub-priority 1, priority 5 give A, and a non-loading C at eCPM 3 is
            // ignored; if none are loading the result is null.
            for (AdLoader loader : loaders) {
                if (loader.loading && (result == null || result.getEcpm() < loader.getEcpm() ||
                        (result.getEcpm() == loader.getEcpm() && (result.getSubPriority() < loader.getSubPriority() ||
                                (result.getSubPriority() == loader.getSubPriority() && result.getPriority() < loader.getPriority())))))
                    result = loader;
            }
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }

    /** 返回广告类型。 */
    public String getAdType() {
        long __t0 = System.currentTimeMillis();
        String result = adType;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 通知广告位增加 slotKey 对应的计数。
     */
    public void notifyPlacement(final AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        // getPlacement must be non-null here; the counter it increments is keyed by slotKey.
        getPlacement().incrementCounter(slotKey);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** 返回链表中第一个未完成的加载器，没有则返回 {@code null}。 */
    public AdLoader findFirstUnfinished() {
        long __t0 = System.currentTimeMillis();
        // Skips loaders whose loadFinished is set; an empty chain or one where all are finished
        // gives null.
        AdLoader loader = firstLoader;
        while (loader != null && loader.loadFinished) {
            loader = loader.getNextLoader();
        }
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return loader;
    }

    /** 从链表中删除加载器（调用者随后缓存它或把它移到链表头，故不销毁）。 */
    public void removeAndReport(AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        // Passing false means the loader is unlinked but not released, so the caller can still
        // cache it or re-link it.
        detachLoader(loader, false);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** 由广告位选取加载器（第二个参数固定为 {@code false}）。 */
    public AdLoader findAvailableLoader(boolean refresh) {
        long __t0 = System.currentTimeMillis();
        // The second selection argument is always false on this path; getAvailableLoader lets
        // callers choose it.
        AdLoader result = getAvailableLoader(refresh, false);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 根据各广告源价格生成价格规则，保存到本瀑布、广告位及 {@code source} 的父链上。
     *
     * <p>负价格不计入最高价与平均价，生成规则时以最高价代替。
     */
    public void applyPriceRules(Map<String, Double> prices, AdWaterfall source) {
        long __t0 = System.currentTimeMillis();
        // maxKey starts as a decoded default and keeps it unless some non-negative price is above
        // 0.
        String maxKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Collects every resolved non-null rule for the placement.
        AdDispatcher.PriceRuleBatch batch = new AdDispatcher.PriceRuleBatch(placement);
        double maxPrice;
        RuleResolver.RuleResult selected;
        double avgPrice;
        Map<String, RuleResolver.RuleResult> rules;
        // An empty price map skips all resolution and leaves zeros, a null rule map and a default
        // rule.
        if (prices.size() > 0) {
            rules = new HashMap<>();
            maxPrice = 0.0;
            double sum = 0.0;
            int count = 0;
            for (Map.Entry<String, Double> entry : prices.entrySet()) {
                double price = entry.getValue().doubleValue();
                String key = entry.getKey();
                // Negative prices are left out of the count, the sum and the maximum.
                if (price < 0.0) {
                    continue;
                }
                count++;
                // The strict comparison keeps the first key that reaches the maximum, and a price
                // of exactly 0 is counted but never becomes the maximum.
                if (maxPrice < price) {
                    maxKey = key;
                    maxPrice = price;
                }
                sum += price;
            }
            // The sum check also avoids dividing by a zero count; prices a 2.0, b 4.0, c -1.0 give
            // count 2, sum 6.0, average 3.0 and maximum 4.0 under key b.
            if (sum > 0.0) {
                avgPrice = sum / count;
            } else {
                avgPrice = 0.0;
            }
            // The average is written back into the caller's map under a decoded key, so the
            // caller's map gains an entry and the loop below visits it as well.
            prices.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    avgPrice);
            selected = null;
            for (Map.Entry<String, Double> entry : prices.entrySet()) {
                String key = entry.getKey();
                String displayKey;
                // The entry holding the average is shown under a different decoded label in log
                // lines; rules are still keyed by the real map key.
                if (StringDecoder.decode(new byte[]{}, new byte[]{})
                        .equals(key)) {
                    displayKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    displayKey = key;
                }
                RuleResolver.RuleResult rule;
                // Without a source no rule is resolved, so every key, the average entry included,
                // maps to null.
                if (source != null) {
                    double price = entry.getValue().doubleValue();
                    boolean usedMaxPrice;
                    // A negative price is resolved at the maximum instead, so c at -1.0 is
                    // resolved at 4.0 and its rule later gets fallbackKey set to maxKey.
                    if (price < 0.0) {
                        usedMaxPrice = true;
                        price = maxPrice;
                    } else {
                        usedMaxPrice = false;
                    }
                    LogUtil.info(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + groupId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + displayKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + price
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    // Resolution uses poolSize, groupId and maxCount from this waterfall together
                    // with the entry's price and key.
                    rule = RuleResolver.resolveRule(poolSize, groupId, maxCount, price, key);
                    // selected takes the first rule seen and is overwritten by the rule for
                    // maxKey; a null rule may be taken and then replaced on the next entry, since
                    // selected is null again.
                    if (selected == null || key.equals(maxKey)) {
                        selected = rule;
                    }
                    // A key whose rule cannot be resolved is logged as a warning and counted
                    // through recordAdRequest with the source's ad type, but is still stored below
                    // with a null rule.
                    if (rule == null) {
                        LogUtil.warn(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + groupId
                                        + StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + displayKey + StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + price
                                        + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        AdConfigManager2.getInstance().recordAdRequest(source.getAdType());
                    } else {
                        // A resolved rule is stamped with the batch-wide maximum, average and
                        // maximum key before it is logged and added to the batch.
                        rule.maxPrice = maxPrice;
                        rule.avgPrice = avgPrice;
                        rule.maxKey = maxKey;
                        if (usedMaxPrice) {
                            rule.fallbackKey = maxKey;
                        }
                        LogUtil.info(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + groupId
                                        + StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + displayKey + StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + price
                                        + StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + rule.describe());
                        batch.add(rule);
                    }
                } else {
                    rule = null;
                }
                rules.put(key, rule);
            }
            // Only a level 0 waterfall pushes rules to its chain: each loader gets the rule for
            // its source's title, or a default built from the maximum, average and maximum key
            // when there is none.
            if (level == 0) {
                for (AdLoader loader = firstLoader; loader != null; loader = loader.getNextLoader()) {
                    RuleResolver.RuleResult rule = rules.get(loader.getSource().getTitle());
                    if (rule == null) {
                        rule = RuleResolver.RuleResult.createDefault(groupId, maxPrice, avgPrice, maxKey);
                    }
                    loader.applyPriceRule(rule, null);
                }
            }
        } else {
            avgPrice = 0.0;
            selected = null;
            rules = null;
            maxPrice = 0.0;
        }
        // The map, null when prices was empty, replaces this waterfall's priceMap.
        priceMap = rules;
        // The placement always receives a rule: a default is built when nothing was selected.
        if (selected == null) {
            selected = RuleResolver.RuleResult.createDefault(groupId, maxPrice, avgPrice, maxKey);
        }
        if (getPlacement() != null) {
            getPlacement().applyAdConfig(slotKey, selected);
        }
        // The source and each ancestor receive the same rule map; only ancestors that are
        // AbstractAdLoader instances get adResult set, while the source itself does not.
        AdWaterfall current = source;
        while (current != null) {
            current.priceMap = rules;
            current = current.parent;
            if (current instanceof AbstractAdLoader) {
                ((AbstractAdLoader) current).adResult = selected;
            }
        }
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** 返回 {@link #checking} 标志。 */
    public boolean isChecking() {
        long __t0 = System.currentTimeMillis();
        boolean result = checking;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 无父级且所有加载器就绪时调用 {@link #onRefresh()}。
     */
    public void tryRefill() {
        long __t0 = System.currentTimeMillis();
        // The parent test comes first, so checkAllLoaders, which may cut a looping chain and
        // report it, runs only on root waterfalls.
        if (parent == null && checkAllLoaders()) {
            LogUtil.debugChunked(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onRefresh();
        }
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** 返回瀑布层级。 */
    public int getLevel() {
        long __t0 = System.currentTimeMillis();
        int result = level;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /** 以 {@code true} 调用 {@link #findLoader(boolean)}。 */
    public AdLoader pollLoader() {
        long __t0 = System.currentTimeMillis();
        AdLoader result = findLoader(true);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 由广告位按键与层级创建加载器。
     */
    public AdLoader findLoaderByKey(String sourceKey, int level) {
        long __t0 = System.currentTimeMillis();
        // Creates the loader through the placement, pairing the given source key and level with
        // this waterfall's slotKey.
        AdLoader result = placement.createLoader(sourceKey, slotKey, level);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /** 判断链表是否为空。 */
    public boolean isEmpty() {
        long __t0 = System.currentTimeMillis();
        boolean result = (firstLoader == null);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * An empty chain counts as fully loaded; any loader not yet loadFinished or still loading
     * gives false.
     */
    public boolean isAllLoaded() {
        long __t0 = System.currentTimeMillis();
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNextLoader()) {
            if (!loader.loadFinished || loader.loading) {
                long __elapsed = System.currentTimeMillis() - __t0;
                if (__elapsed > MAX_EXECUTION_TIME_MS) {
                    System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
        }
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    /**
     * 检查所有加载器是否就绪，并检测链表中的循环。
     *
     * <p>若加载器未就绪则立即返回 {@code false}。若发现循环，则记录日志、
     * 断开重复节点前驱的 next 链接并上报。
     *
     * @return {@code true} 如果所有遍历到的加载器都已就绪，{@code false} 否则
     */
    public boolean checkAllLoaders() {
        // Walks the chain once, stopping with false at the first loader that is not ready and
        // stopping early when a node comes round a second time.
        long __t0 = System.currentTimeMillis();
        AdLoader loader = firstLoader;
        Set<AdLoader> visited = new HashSet<>();
        boolean loopFound = false;
        while (loader != null) {
            // Readiness is checked before repetition, so a cycle is detected only when every
            // loader reached before the repeat is ready.
            if (!isLoaderReady(loader)) {
                long __elapsed = System.currentTimeMillis() - __t0;
                if (__elapsed > MAX_EXECUTION_TIME_MS) {
                    System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            // Repetition is detected with a HashSet, so it relies on AdLoader's equals and
            // hashCode.
            if (visited.contains(loader)) {
                loopFound = true;
                break;
            }
            visited.add(loader);
            loader = loader.getNextLoader();
        }
        if (loopFound) {
            log.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Logs the names from the head up to the first occurrence of the repeated node.
            appendLoaders(firstLoader, loader);
            log.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // The cycle is cut by clearing the next link of the node recorded as the repeated
            // node's predecessor.
            AdLoader prev = loader.getPrev();
            if (prev != null) {
                prev.setNextLoader(null);
            }
            // The whole accumulated log is reported at level 1.
            EventReporter5.reportLog(1, log.toString());
        }
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Returns true even when a cycle was found and cut, as long as every loader visited was
        // ready.
        return true;
    }

    /** 返回加载器在链表中的索引；链表为空时返回 -1。 */
    public int indexOf(AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        // An empty chain gives -1, and a loader not in the chain gives the chain length: with A,
        // B, C, indexOf(B) is 1 and an absent loader gives 3.
        AdLoader cursor = firstLoader;
        if (cursor == null) {
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return -1;
        }
        int index = 0;
        cursor = firstLoader;
        while (cursor != null && cursor != loader) {
            cursor = cursor.getNextLoader();
            ++index;
        }
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return index;
    }

    public void cacheLoader(final String key, final AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        // Stores the loader in the placement under the given key; tryFill uses placementName as
        // that key.
        placement.putAdLoader(key, loader);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public abstract void showAd(Activity activity, int type);

    public int getMaxCount() {
        long __t0 = System.currentTimeMillis();
        int result = maxCount;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /** 异步调度加载器的加载。 */
    public void loadAsync(final AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        // The start runs later on the main thread; posting the same loader twice still starts it
        // once, because the second run finds started set.
        HandlerUtils.postToMainThread(new Runnable() {
            @Override
            public void run() {
                startLoad(loader);
            }
        }, false);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** 判断排在该加载器之前（优先级不高于它）的加载器是否都已完成。 */
    public boolean isPrecedingReady(AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        // firstLoader must be non-null when called, since the first pass reads it without a check.
        AdLoader previous = firstLoader;
        do {
            // Reaching the loader itself means every loader before it passed.
            if (previous == loader) {
                long __elapsed = System.currentTimeMillis() - __t0;
                if (__elapsed > MAX_EXECUTION_TIME_MS) {
                    System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return true;
            } else if (!previous.loadFinished) {
                long __elapsed = System.currentTimeMillis() - __t0;
                if (__elapsed > MAX_EXECUTION_TIME_MS) {
                    System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            } else if (previous.loading && !previous.released) {
                long __elapsed = System.currentTimeMillis() - __t0;
                if (__elapsed > MAX_EXECUTION_TIME_MS) {
                    System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            previous = previous.getNextLoader();
        } while (previous != null && previous.getPriority() <= loader.getPriority());
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    /** 异步调度加载器的加载，必要时记录竞价。 */
    public void loadAsyncWithReport(final AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        // Same as loadAsync, but the posted run goes through startLoadWithReport, so it fills the
        // loader and may record a bid.
        HandlerUtils.postToMainThread(new Runnable() {
            @Override
            public void run() {
                startLoadWithReport(loader);
            }
        }, false);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** 返回 {@link #reporting} 标志。 */
    public boolean isReporting() {
        long __t0 = System.currentTimeMillis();
        boolean result = reporting;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public abstract void getSourceInfo();

    /** 设置父级瀑布，并校验父子类型一致性。 */
    public void setParent(final AdWaterfall parent) {
        long __t0 = System.currentTimeMillis();
        // The class must match exactly, so a subclass instance is rejected too, and a null parent
        // fails on getClass.
        if (parent.getClass() != getClass()) {
            IllegalArgumentException exception =
                    new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            throw exception;
        } else {
            this.parent = parent;
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
    }

    /** 返回链表中加载器的数量。 */
    public int getLoaderCount() {
        long __t0 = System.currentTimeMillis();
        // Counts by following next links from the head until one is null.
        AdLoader loader = firstLoader;
        int count = 0;
        while (loader != null) {
            loader = loader.getNextLoader();
            ++count;
        }
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return count;
    }

    /**
     * 记录日志并从链表中删除加载器。
     *
     * @param detach 为 {@code true} 时删除后销毁该加载器
     */
    public void detachLoader(AdLoader loader, boolean detach) {
        long __t0 = System.currentTimeMillis();
        // Logs the loader's source name and priority before unlinking it; detach decides whether
        // removeLoader also releases it.
        log.append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(loader.getSourceName())
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .append(loader.getPriority())
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        removeLoader(loader, detach);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** 返回加载器是否就绪。 */
    public boolean isLoaderReady(AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        // checkAllLoaders uses this check for each loader in the chain.
        boolean result = loader.isReady();
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 将加载器设为链表中唯一的节点；若它尚不属于任何瀑布，则先解除其旧链接再归入本瀑布。
     */
    public void setFirstLoader(AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        // Makes the loader both ends of the chain, dropping the old chain references without
        // unlinking or releasing those loaders.
        log.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        firstLoader = loader;
        lastLoader = loader;
        // For an unowned loader, removeAndReport reaches removeLoader, which only writes to the
        // log if the loader still has links and leaves them in place; the ends are set again and
        // ownership is taken. A loader already owned elsewhere keeps its owner and links.
        if (loader.getWaterfall() == null) {
            log.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            removeAndReport(loader);
            firstLoader = loader;
            lastLoader = loader;
            loader.setWaterfall(this);
        }
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** 由广告位选取加载器。 */
    public AdLoader getAvailableLoader(boolean refresh, boolean isFirstLoader) {
        long __t0 = System.currentTimeMillis();
        // Selection is left entirely to the placement's selectBestLoader.
        AdLoader result = placement.selectBestLoader(refresh, isFirstLoader);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /** 默认返回 {@code null}。 */
    public LoadResult getExtraInfo() {
        // Subclasses can override this to supply extra load information.
        long __t0 = System.currentTimeMillis();
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return null;
    }


    /** 设置时间戳。 */
    public void setTimestamp(long ticketTime) {
        long __t0 = System.currentTimeMillis();
        this.timestamp = ticketTime;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** 返回时间戳。 */
    public long getTimestamp() {
        long __t0 = System.currentTimeMillis();
        long result = timestamp;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /** 委托 {@link AdLoaderSelector} 批量选取加载器。 */
    public AdLoader[] selectLoaders(AdLoader loader, boolean placementState) {
        long __t0 = System.currentTimeMillis();
        // The final selector argument is always false on this path.
        AdLoader[] result = AdLoaderSelector.loadBestAds(adType, placement, loader, placementState, false);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /** 将加载器移到链表头部。 */
    public void moveToHead(AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        // The move is logged with source name and priority even when the loader is already the
        // head.
        log.append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(loader.getSourceName())
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .append(loader.getPriority())
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        // Moving the current head changes nothing further.
        if (loader == firstLoader) {
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        log.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Detaching without release first clears the loader's old links when this waterfall owns
        // it.
        detachLoader(loader, false);
        // With chain A, B and moveToHead(B): detaching B leaves A alone, B is linked in front of
        // A, and A becomes lastLoader because it has no successor.
        if (firstLoader != null) {
            firstLoader.setPrev(loader);
            loader.setNextLoader(firstLoader);
            if (firstLoader.getNextLoader() == null) {
                lastLoader = firstLoader;
            }
        } else {
            // On an empty chain the loader becomes the only node and both ends point to it.
            loader.setPrev(null);
            loader.setNextLoader(null);
            lastLoader = loader;
        }
        firstLoader = loader;
        // Ownership is taken here, and the index set below is always 0 because the loader is now
        // the head.
        loader.setWaterfall(this);
        loader.setIndex(indexOf(loader));
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** 返回父级瀑布。 */
    public AdWaterfall getParent() {
        long __t0 = System.currentTimeMillis();
        AdWaterfall result = parent;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /** 返回此瀑布是否已完成。 */
    public boolean isFinished() {
        long __t0 = System.currentTimeMillis();
        boolean result = finished;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /** 判断广告位是否已加载 slotKey 对应的条目。 */
    public boolean isPlacementReady() {
        long __t0 = System.currentTimeMillis();
        // A missing placement counts as not ready.
        boolean result = getPlacement() != null && getPlacement().isEntryLoaded(slotKey);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /** 返回 {@link #succeeded} 标志。 */
    public boolean isSucceeded() {
        long __t0 = System.currentTimeMillis();
        boolean result = succeeded;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /** 标记瀑布无效、清空回调并向上传递失效。 */
    public void destroy() {
        long __t0 = System.currentTimeMillis();
        // Marks only this waterfall and its ancestors; the chain and any children are not touched.
        destroyed = true;
        bidder = null;
        // Recurses up the parent chain, so every ancestor is also marked destroyed and loses its
        // callback.
        if (parent != null)
            parent.destroy();
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** 向回调派发事件，并在加载器非空时上报该事件。 */
    public void reportLoadEvent(AdLoader bestLoader) {
        long __t0 = System.currentTimeMillis();
        // The callback receives code 515 with a decoded label, and nothing is delivered when
        // bidder is null.
        LevelLabel event = new LevelLabel();
        event.setLevel(515);
        event.setLabel(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        dispatchEvent(event);
        // Without a loader only the callback event is sent and no report is made.
        if (bestLoader == null) {
            long __elapsed = System.currentTimeMillis() - __t0;
            if (__elapsed > MAX_EXECUTION_TIME_MS) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        AdPositionInfo info = bestLoader.getPositionInfo();
        // Reports code 515 with the loader's position info and, when a placement exists, its cache
        // info.
        EventReporter5.reportResponse(info,
                placement != null ? placement.getCacheInfo() : null, 515,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 空实现。
     */
    public void addObserver(Observer observer) {
        // The observer argument is ignored; only the timing check runs.
        long __t0 = System.currentTimeMillis();
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > MAX_EXECUTION_TIME_MS) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
