/*
 * Picks which cached ad loader to show for an ad position. Up to four cache sources (plan,
 * request, task, strategy) are consulted, each gated by its own position or config check and
 * queried with its own key taken from the dispatcher. Candidates are compared by eCPM, and then
 * bid against the loader currently on display, with state-based priority breaking exact price
 * ties. loadBestAd returns a single winner, loadBestAds also returns a backup, and
 * getSortedLoaders lists every eligible cached loader. The private helpers rank loaders, pick the
 * higher eCPM, and wrap loaders into collections for sorting.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 广告加载选择器
 */
public class AdLoaderSelector {

    /**
     * 获取广告加载器的优先级，数字越大优先级越高：
     * 10 - 非新鲜的广告
     * 9 - 新鲜且未展示、未加载、未缓存的广告
     * 8 - 新鲜且已展示的广告
     * 7 - 新鲜且正在加载的广告
     * 6 - 新鲜且已缓存的广告
     * 其余为 0，加载器为空时为 -1
     * @param loader 广告加载器
     * @return 优先级数值
     */
    private static int getLoaderPriority(@Nullable AdLoader loader) {
            // A null loader gets -1, which is below every value a non-null loader can get. Because
            // of this, a missing current ad always loses a price tie against a real candidate.
            long startTime = System.currentTimeMillis();
            if (loader == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025185L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }

            // 检查状态
            boolean isDisplayed = loader.isDisplayed();
            boolean isLoading = loader.isLoading();
            boolean isCached = loader.isCached();
            boolean isFresh = loader.isFresh();

            // 计算优先级
            int priority = 0;

            // This is the "untouched" case: fresh and not displayed, loading or cached. It takes 9
            // before the individual state checks below are reached.
            boolean isVeryFresh = isFresh && !isDisplayed && !isLoading && !isCached;
            // Non-freshness outranks every fresh state, so a stale loader gets 10 even if it is
            // displayed or cached.
            if (loader.isFresh()){
                if (isVeryFresh){
                    priority = 9;
                }else {
                    // The checks run in displayed, loading, cached order, so the first flag set
                    // decides the value. For example, a fresh loader that is both displayed and
                    // cached gets 8, not 6.
                    if (isDisplayed){
                        priority = 8;
                    }else if (isLoading){
                        priority = 7;
                    }else if (isCached){
                        priority = 6;
                    }
                }
            } else {
                priority = 10;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025185L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return priority;
    }

    /**
     * Returns whichever argument has the higher eCPM, with null treated as absent. If both are
     * null, the result is null. If only one is non-null, that one is returned. On equal eCPM the
     * first argument a wins, so callers decide tie precedence by argument order.
     */
    private static AdLoader pickHigherEcpm(AdLoader a, AdLoader b) {
            long startTime = System.currentTimeMillis();
            if (b != null) {
                if (a != null) {
                    // The >= gives ties to a. For example, a at 3.0 and b at 3.0 returns a; a at
                    // 2.9 falls through and returns b.
                    if (a.getEcpm() >= b.getEcpm()) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712480025185L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return a;
                    }
                } else {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025185L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return b;
                }
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025185L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return a;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025185L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return b;
    }

    /**
     * Appends an AdLoaderInfo for each entry's loader to target. A null or empty source set adds
     * nothing, so a disabled or empty cache never throws here.
     */
    private static void addWrappedLoaders(List<AdLoaderInfo> target, Set<LoaderEntry> src) {
            long startTime = System.currentTimeMillis();
            if (src == null || src.size() == 0) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025185L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Iteration follows the set's own order. The final order of target is settled later by
            // the caller's sort.
            for (LoaderEntry loaderEntry : src) {
                target.add(new AdLoaderInfo(loaderEntry.loader));
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025185L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * Wraps each non-null loader and adds it to target. When target is a TreeSet, the add uses
     * AdLoaderWrapper's ordering, and a wrapper that compares equal to one already present is
     * dropped by the set.
     */
    private static void addLoaders(Collection<AdLoaderWrapper> target, AdLoader... newLoaders) {
            long startTime = System.currentTimeMillis();
            // A null array (a disabled or empty source) is skipped. Passing a single null loader
            // creates a one-element array holding null, which the inner null check skips.
            if (newLoaders != null) {
                for (AdLoader newLoader : newLoaders) {
                    if (newLoader != null) {
                        target.add(new AdLoaderWrapper(newLoader));
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025185L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /// 从缓存中获取最佳的广告
    /// 需要判断缓存的广告是否能够竞价下
    /// @param posId 广告位 ID
    /// @param dispatcher 广告业务调度器
    /// @param lastResponse 上次广告请求响应
    /// @param showNestAd 广告位是否展示嵌套广告
    /// @param useCachedAd 为 false 时标记选中的广告
    /// @return 广告加载器对象
    public static AdLoader loadBestAd(String posId, AdDispatcher dispatcher, AdLoader lastResponse, boolean showNestAd, boolean useCachedAd) {
            long startTime = System.currentTimeMillis();
            // The current ad's eCPM is the price to beat. With no current ad it is -1, so any
            // candidate whose eCPM is not below -1 passes the price check.
            final double bestEcpm = lastResponse != null ? lastResponse.getEcpm() : -1;
            // The position config can be null. Each source gate below handles that itself, and the
            // plan gate treats null as disabled.
            PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(posId);

            // Each source is queried with a different dispatcher value: request uses
            // cache_slot_id, strategy uses ds_slot_id, plan uses req_slot_id and task uses
            // plan_config.
            final String req_slot_id = dispatcher.getSlotId();
            final String cache_slot_id = dispatcher.getLoadCount2();
            final String ds_slot_id = dispatcher.getPriorityText();
            final String plan_config = dispatcher.getAdPositionTypeKey();
            final String tagTag = dispatcher.getLogTag();

            AdLoader request = null;
            // The request cache is consulted only when HighEcpmPositionManager allows this
            // position. loadOrReplace gets the current ad so the cache can weigh it against what
            // it holds.
            if (HighEcpmPositionManager.getInstance().isPositionAllowed(posId, positionConfig)) {
                LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                request = AdLoaderCache3.createAdRequest()
                        .loadOrReplace(cache_slot_id, lastResponse, showNestAd, true);
                if (request != null) {
                    LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getSourceId());
                    LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getEcpm());
                } else {
                    LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            AdLoader strategy = null;
            // The strategy source depends only on the global AdConfigManager2 switch, not on the
            // position config.
            if (AdConfigManager2.isAdEnabled()) {
                LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                strategy = AdLoaderCache3.createAdStrategy().loadAd(ds_slot_id, posId, dispatcher.getLastRequestId(), lastResponse, showNestAd, true);
                if (strategy != null) {
                    LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.getSourceId());
                    LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.getEcpm());
                } else {
                    LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            AdLoader plan = null;
            // The plan source needs a non-null position config with caching enabled.
            if (positionConfig != null && positionConfig.isEnableCache()) {
                LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                plan = AdLoaderCache3.createAdPlan()
                        .createAdLoader(req_slot_id, lastResponse, showNestAd, true);
                if (plan != null) {
                    LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + plan.getSourceId());
                    LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + plan.getEcpm());
                } else {
                    LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // 从广告加载任务中获取最佳广告
            AdLoader task = null;
            // The task source is gated by AdPoolManager, in the same way the request source is
            // gated by HighEcpmPositionManager.
            if (AdPoolManager.getInstance().isPositionAllowed(posId, positionConfig)) {
                LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                task = AdLoaderCache3.createAdTask().getLoader(plan_config, lastResponse, showNestAd);
                if (task != null) {
                    LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + task.getSourceId());
                    LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + task.getEcpm());
                } else {
                    LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            //缓存、请求、任务、策略竞价广告
            AdLoader bestResponse = pickHigherEcpm(plan, pickHigherEcpm(request, pickHigherEcpm(task, strategy)));
            if (bestResponse != null) {
                // If a source handed back the very ad already on display, there is nothing to
                // replace it with, so null is returned. The check compares references, not eCPM.
                if (bestResponse == lastResponse) {
                    LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025185L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                //竞价
                double auctionPrice = bestResponse.getEcpm();
                final String debugString = StringDecoder.decode(new byte[]{}, new byte[]{}) + bestResponse.getSourceName() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + bestResponse.getSourceId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + auctionPrice;
                LogUtil.debugChunked(tagTag, debugString);

                // 竞价规则：
                // 1. 展示嵌套广告且上次的广告通过 isCacheValid 检查时，不比较价格，直接替换
                // 2. 如果候选广告价格低于当前广告，不替换
                // 3. 如果价格相同且当前广告优先级不低于候选广告，不替换
                boolean veryFresh = showNestAd && lastResponse != null && AdLoadCache.isCacheValid(lastResponse);
                if (veryFresh) {
                    LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + auctionPrice);
                } else {
                    // For example, if the current ad is at 5.0 and the best candidate at 4.5, the
                    // bid fails and null is returned, so the caller keeps the current ad. Without
                    // a current ad, bestEcpm is -1 and this branch rarely triggers.
                    if (auctionPrice < bestEcpm) {
                        // 竞价失败，不替换
                        LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + auctionPrice +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpm +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712480025185L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return null;
                    } else if (auctionPrice == bestEcpm) {
                        // 价格相同时，需要比较优先级（新鲜度和状态）
                        int bestPriority = getLoaderPriority(bestResponse);
                        // If lastResponse is null, this is -1, which never reaches the candidate's
                        // non-negative priority. That also keeps the log line below from
                        // dereferencing a null lastResponse.
                        int currentPriority = getLoaderPriority(lastResponse);

                        // 如果当前广告优先级更高或相等，不替换
                        if (currentPriority >= bestPriority) {
                            LogUtil.debugChunked(tagTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + auctionPrice +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + bestResponse.getSourceId() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + lastResponse.getSourceId() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712480025185L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return null;
                        }
                    }
                }
                // The winner is marked taken only when useCachedAd is false. With true, the loader
                // is returned but left unmarked.
                if (!useCachedAd) {
                    bestResponse.markTaken();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025185L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return bestResponse;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025185L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
    }

    /**
     * 从缓存中获取最佳的广告加载器和备用广告
     * @param posId 广告位 ID
     * @param dispatcher 广告业务调度器
     * @param lastResponse 上次广告请求响应
     * @param showNestAd 广告位是否展示嵌套广告
     * @param deferShow 为 false 时标记选中的广告
     * @return 广告加载器数组[最佳的广告加载器，暂存的备用加载器]
     */
    public static AdLoader[] loadBestAds(String posId, AdDispatcher dispatcher, AdLoader lastResponse, boolean showNestAd, boolean deferShow) {
            // This mirrors loadBestAd, but each source returns an array of loaders, and the method
            // returns a two-slot array. Slot 0 holds the winner, or null when there is no
            // replacement. Slot 1 holds a backup loader.
            long startTime = System.currentTimeMillis();
            final double bestEcpm = lastResponse != null ? lastResponse.getEcpm() : -1.0d;
            PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(posId);

            final String req_slot_id = dispatcher.getSlotId();
            final String cache_slot_id = dispatcher.getLoadCount2();
            final String ds_slot_id = dispatcher.getPriorityText();
            final String plan_config = dispatcher.getAdPositionTypeKey();
            final String tag = dispatcher.getLogTag();

            // Only element 0 of each source array is checked and logged here. addLoaders later
            // takes every non-null element of the array.
            AdLoader[] request = null;
            if (HighEcpmPositionManager.getInstance().isPositionAllowed(posId, positionConfig)) {
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                request = AdLoaderCache3.createAdRequest()
                        .loadAdLoaders(cache_slot_id, lastResponse, showNestAd);
                if (request != null && request[0] != null) {
                    final AdLoader adLoader = request[0];
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                } else {
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            AdLoader[] strategy = null;
            if (AdConfigManager2.isAdEnabled()) {
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                strategy = AdLoaderCache3.createAdStrategy().getLoaders(ds_slot_id, posId, dispatcher.getLastRequestId(), lastResponse, showNestAd);
                if (strategy != null && strategy[0] != null) {
                    final AdLoader adLoader = strategy[0];
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                } else {
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            AdLoader[] plan = null;
            if (positionConfig != null && positionConfig.isEnableCache()) {
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                plan = AdLoaderCache3.createAdPlan()
                        .getAdLoaders(req_slot_id, lastResponse, showNestAd);
                if (plan != null && plan[0] != null) {
                    final AdLoader adLoader = plan[0];
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                } else {
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            AdLoader[] task = null;
            if (AdPoolManager.getInstance().isPositionAllowed(posId, positionConfig)) {
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                task = AdLoaderCache3.createAdTask()
                        .getLoaders(plan_config, lastResponse, showNestAd);
                if (task != null && task[0] != null) {
                    final AdLoader adLoader = task[0];
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                } else {
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // 从缓存、请求、任务、策略竞价广告
            AdLoader bestResponse = null;
            AdLoader bestResponse2 = null;
            // 将各来源的可用广告加入有序集合中
            final NavigableSet<AdLoaderWrapper> sortedLoaders = new TreeSet<>();
            // Plan loaders are added first. If a later loader compares equal to one already
            // present, the TreeSet keeps the earlier one, so insertion order acts as a tie-break
            // between sources.
            addLoaders(sortedLoaders, plan);
            addLoaders(sortedLoaders, request);
            addLoaders(sortedLoaders, task);
            addLoaders(sortedLoaders, strategy);
            final AdLoaderWrapper bestLoader = !sortedLoaders.isEmpty() ? sortedLoaders.first() : null;
            // The best loader is chosen before lastResponse is added, so the current ad is not
            // picked as best unless a source returned it itself.
            bestResponse = bestLoader != null ? bestLoader.loader : null;
            // 将上次的广告加入到集合中，再取最佳广告之后的一个作为备用
            addLoaders(sortedLoaders, lastResponse);
            final AdLoaderWrapper bestLoader2 = bestLoader != null && !sortedLoaders.isEmpty() ? sortedLoaders.higher(bestLoader) : null;
            bestResponse2 = bestLoader2 != null ? bestLoader2.loader : null;
            // results[0] starts as null and is set only once the candidate wins the bid.
            // results[1] starts as the backup found from the set.
            AdLoader[] results = new AdLoader[2];
            results[0] = null;
            results[1] = bestResponse2;
            if (bestResponse != null) {
                // As in loadBestAd, returning the ad already on display counts as no replacement.
                // The backup in results[1] is still returned.
                if (bestResponse == lastResponse) {
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025185L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return results;
                }
                //竞价
                double auctionPrice = bestResponse.getEcpm();
                final String debugString = StringDecoder.decode(new byte[]{}, new byte[]{}) + bestResponse.getSourceName() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + bestResponse.getSourceId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + auctionPrice;
                LogUtil.debugChunked(tag, debugString);

                // 竞价规则：
                // 1. 展示嵌套广告且上次的广告通过 isCacheValid 检查时，不比较价格，直接替换
                // 2. 如果候选广告价格低于当前广告，不替换，候选广告作为备用
                // 3. 如果价格相同且当前广告优先级不低于候选广告，不替换
                boolean veryFresh = showNestAd && lastResponse != null && AdLoadCache.isCacheValid(lastResponse);
                if (veryFresh) {
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + auctionPrice);
                } else {
                    if (auctionPrice < bestEcpm) {
                        // 竞价失败，不替换
                        LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + auctionPrice +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpm +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A candidate that loses on price replaces the computed backup, so the
                        // caller can hold it in reserve. For example, with the current ad at 5.0
                        // and the best candidate at 4.5, the result is {null, candidate}.
                        results[1] = bestResponse;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712480025185L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return results;
                    } else if (auctionPrice == bestEcpm) {
                        // 价格相同时，需要比较优先级（新鲜度和状态）
                        int bestPriority = getLoaderPriority(bestResponse);
                        int currentPriority = getLoaderPriority(lastResponse);

                        // 如果当前广告优先级更高或相等，不替换
                        if (currentPriority >= bestPriority) {
                            LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + auctionPrice +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + bestResponse.getSourceId() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + lastResponse.getSourceId() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712480025185L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return results;
                        }
                    }
                }
                // A winner is marked taken only when deferShow is false. The winner goes into slot
                // 0 either way.
                if (!deferShow) {
                    bestResponse.markTaken();
                }
                results[0] = bestResponse;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025185L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return results;
    }

    /**
     * 获取符合条件的广告缓存信息列表，按 ItemComparator 排序
     * @param posId 广告位 ID
     * @param type 用作请求、任务、策略缓存查询的键
     * @return 排序后的广告缓存信息列表
     */
    public static List<AdLoaderInfo> getSortedLoaders(@NonNull String posId, int type) {
            long startTime = System.currentTimeMillis();
            final PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(posId);
            // The plan cache is keyed by the config's vAdPosId. If the config is null or that ID
            // is empty, the position ID itself is used.
            final String slot_id = positionConfig != null ? positionConfig.getVAdPosId() : null;
            final String planConfig = TextUtils.isEmpty(slot_id) ? posId : slot_id;
            // The request, task and strategy caches are all queried with the same key, the decimal
            // string of type. For example, type 3 gives "3" for each of them.
            final String cacheKey1 = String.valueOf(type);
            final String cacheKey2 = String.valueOf(type);
            final String cacheKey3 = String.valueOf(type);

            final List<AdLoaderInfo> sortedLoaderInfos = new ArrayList<>();

            // These are the same four gates used by loadBestAd and loadBestAds, so the list covers
            // the same sources those methods would consult.
            boolean enablerequest = HighEcpmPositionManager.getInstance().isPositionAllowed(posId, positionConfig);
            boolean enablestrategy = AdConfigManager2.isAdEnabled();
            boolean enableplan = positionConfig != null && positionConfig.isEnableCache();
            boolean enabletask = AdPoolManager.getInstance().isPositionAllowed(posId, positionConfig);

            // Sources are appended in plan, request, task, strategy order. Collections.sort is
            // stable, so loaders that ItemComparator treats as equal keep this source order.
            if (enableplan) {
                // Unlike loadBestAd, these lookups do not pass the current ad, so the list
                // reflects cache contents, not a bid against the displayed loader.
                Set<LoaderEntry> responses = AdLoaderCache3.createAdPlan().getLoaderSet(planConfig, true);
                addWrappedLoaders(sortedLoaderInfos, responses);
            }
            if (enablerequest) {
                addWrappedLoaders(sortedLoaderInfos, AdLoaderCache3.createAdRequest().queryLoaderSet(cacheKey2, true));
            }
            if (enabletask) {
                addWrappedLoaders(sortedLoaderInfos, AdLoaderCache3.createAdTask().getLoaderSet(cacheKey3, true));
            }
            if (enablestrategy) {
                addWrappedLoaders(sortedLoaderInfos, AdLoaderCache3.createAdStrategy().getLoaders(cacheKey1, true));
            }
            // The returned list is a new ArrayList owned by the caller. It may be empty when every
            // source is disabled or empty.
            Collections.sort(sortedLoaderInfos, new ItemComparator());

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025185L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return sortedLoaderInfos;
    }

    /**
     * 从缓存中获取最佳的广告加载器，选中的广告会被标记
     * @param posId 广告位 ID
     * @param dispatcher 广告业务调度器
     * @param lastResponse 上次广告请求响应
     * @param showNestAd 广告位是否展示嵌套广告
     * @return 广告加载器对象，没有可替换的广告时为 null
     */
    public static AdLoader loadAd(String posId, AdDispatcher dispatcher, AdLoader lastResponse, boolean showNestAd) {
            long startTime = System.currentTimeMillis();
            // Always passes false for useCachedAd, so a winning loader is always marked taken
            // before it is returned.
            AdLoader result = loadBestAd(posId, dispatcher, lastResponse, showNestAd, false);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025185L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
    }
}
