/*
 * Reloads cached ad loaders that match per-platform rules sent by the server, but only when the
 * incoming price reaches a risk eCPM threshold. loadAds checks the shared static loading flag and
 * the threshold, then fetchAbnormalParams posts a request whose listener hands the parsed rule
 * list back through an Observer. That callback indexes the rules by lowercase platform name.
 * matchLoaders then filters four loader caches into a single map, and loadAll passes each
 * candidate through canLoad before loadAd rebuilds its dispatcher. The loading flag is set at the
 * start and cleared on every early return and after the callback finishes, so calls made while a
 * fetch is pending are dropped.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 异常流量加载逻辑
 */
public class AbnormalParamLoader {

    /**
     * Shared guard across all callers: true from the moment loadAds passes its first check until
     * the fetch callback or a threshold rejection clears it; while true, further loadAds calls
     * only log and return.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Sends one POST and reports the platform rule list to the callback exactly once per response:
     * the parsed list on success, or null when the response is null, the parse yields null, or the
     * request fails.
     */
    private static void fetchAbnormalParams(Observer<List<AbnormalParamResp.AbnormalParam>> callback) {
        long st = System.currentTimeMillis();
        // The signature built here is what setUrl receives below; the first argument depends on
        // whether the configured mode is 0.
        String body = DeviceInfoHelper2.buildSignature(ServiceLocator.getModule(AppConfig3.class).getMode() == 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // With Volley's DefaultRetryPolicy, the initial timeout is 15 s and there are up to 3
        // retries; the backoff multiplier of 1.0 adds the current timeout on each retry, giving
        // 15, 30, 60 and 120 s.
        JsonApiRequest2 request = JsonApiRequest2.createBuilder(AppBootstrap.getAppContext())
                .setUrl(body)
                .setSuccessListener(jsonResp -> {
                    long stMills = System.currentTimeMillis();
                    // Stays null unless both the raw response and the parsed object are non-null,
                    // so the callback can receive null even on a successful response.
                    List<AbnormalParamResp.AbnormalParam> params = null;
                    if (null != jsonResp) {
                        if (AppBootstrap.isDebug()) {
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonResp.toString());
                        }
                        // The JSON is parsed into AbnormalParamResp, and only its risk platform
                        // list is passed on.
                        AbnormalParamResp resp = JSON.parseObject(jsonResp.toString(), AbnormalParamResp.class);
                        if (null != resp) {
                            params = resp.getRiskPlatforms();
                        }
                    }

                    if (null != callback) {
                        // The callback still runs when params is null; loadAds treats null and an
                        // empty list the same way.
                        callback.onChanged(params);
                    }

                    long minus = System.currentTimeMillis() - stMills;
                    if (minus > 1712480025188L) {
                        System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long stMills = System.currentTimeMillis();
                    if (null != callback) {
                        // Errors are reported as a null list, so loadAds clears the loading flag
                        // through the same empty-result branch.
                        callback.onChanged(null);
                    }
                    long minus = System.currentTimeMillis() - stMills;
                    if (minus > 1712480025188L) {
                        System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 3, 1.0f))
                .build();
        // send only queues the request; the listeners above run later, so loadAds returns before
        // any matching has happened.
        request.send();
        long minus = System.currentTimeMillis() - st;
        if (minus > 1712480025188L) {
            System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point: price is compared with the risk eCPM, and only prices at or above it trigger
     * the fetch and reload flow; context is kept for loadAd.
     */
    public static void loadAds(Context context, double price) {
        long st = System.currentTimeMillis();
        // Because get and set are separate steps, this check followed by set(true) is what limits
        // the flow to one fetch at a time.
        if (loading.get()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long minus = System.currentTimeMillis() - st;
            if (minus > 1712480025188L) {
                System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loading.set(true);

        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Default threshold of 500, used only when the ad policy returns no risk config.
        double maxRiskPrice = 500f;
        AdConfig7.RiskConfig riskConfig = AdConfigManager2.getInstance().getAdPolicy();
        if (null != riskConfig) {
            maxRiskPrice = riskConfig.riskEcpm;
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRiskPrice);
        }
        // A strict comparison: with the default, a price of 480 returns here with the flag
        // cleared, while a price of exactly 500 goes on to the fetch.
        if (price < maxRiskPrice) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRiskPrice);
            loading.set(false);
            long minus = System.currentTimeMillis() - st;
            if (minus > 1712480025188L) {
                System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 满足条件，执行预加载流程
        fetchAbnormalParams(respParams -> {
            long rstMills = System.currentTimeMillis();
            // Null (fetch error or unparsable reply) and an empty list both end the flow and
            // release the flag.
            if (null == respParams || respParams.size() < 1) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                loading.set(false);
                long minus = System.currentTimeMillis() - rstMills;
                if (minus > 1712480025188L) {
                    System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Keys are lowercase platform names; matchLoaders lowercases each loader's platform
            // before looking it up.
            ArrayMap<String, AbnormalParamResp.AbnormalParam> abnormalParams = indexByPlatform(respParams);
            if (AppBootstrap.isDebug()) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(abnormalParams));
            }

            // All four caches share one result map, so a loader key found in a later cache
            // replaces the entry from an earlier one.
            ArrayMap<String, AdLoader> matchLoaders = new ArrayMap<>();
            matchLoaders(AdLoaderCache3.createAdPlan().getAllLoaderSets(), abnormalParams, matchLoaders,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            matchLoaders(AdLoaderCache3.createAdRequest().getAllLoaderSets(), abnormalParams, matchLoaders,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            matchLoaders(AdLoaderCache3.createAdStrategy().getAllLoaderSets(), abnormalParams, matchLoaders,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            matchLoaders(AdLoaderCache3.createAdTask().getAllLoaderSets(), abnormalParams, matchLoaders,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The flag is released only after loadAll returns, so the whole reload pass finishes
            // before another loadAds call can start.
            loadAll(context, matchLoaders);
            loading.set(false);
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long minus = System.currentTimeMillis() - rstMills;
            if (minus > 1712480025188L) {
                System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long minus = System.currentTimeMillis() - st;
        if (minus > 1712480025188L) {
            System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds each loader from the given sets that passes every rule of its platform to resultMap,
     * and marks it loaded; sceneName is used only in the log lines.
     */
    private static void matchLoaders(Collection<? extends SortedSet<LoaderEntry>> sets,
                                     ArrayMap<String, AbnormalParamResp.AbnormalParam> abnormalParams,
                                     ArrayMap<String, AdLoader> resultMap,
                                     String sceneName) {
        long st = System.currentTimeMillis();
        // A null or empty collection adds nothing, and the caller simply moves on to the next
        // cache.
        if (null == sets || sets.isEmpty()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long minus = System.currentTimeMillis() - st;
            if (minus > 1712480025188L) {
                System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        for (SortedSet<LoaderEntry> entries : sets) {
            if (null == entries) {
                continue;
            }
            for (LoaderEntry entry : entries) {
                if (null == entry) {
                    continue;
                }
                AdLoader adLoader = entry.loader;
                if (null == adLoader) {
                    continue;
                }
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneName + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.toString());
                // A loader with no source falls back to a fixed decoded name, so the lookup below
                // never receives null.
                String platform = null != adLoader.getSource() ? adLoader.getSource().getTitle() : StringDecoder.decode(new byte[]{}, new byte[]{});
                //是否包含所匹配的任务source
                if (!abnormalParams.containsKey(platform.toLowerCase())) {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneName + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + abnormalParams.keySet().toString());
                    continue;
                }
                // containsKey has already passed, so this null check only filters out platforms
                // whose stored rule value is itself null.
                AbnormalParamResp.AbnormalParam param = abnormalParams.get(platform.toLowerCase());
                if (null == param) {
                    continue;
                }
                //先看广告位ID是否符合
                if (!param.getAdIds().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !param.getAdIds().contains(adLoader.getPositionId())) {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
                    continue;
                }
                //是否适应所有广告类型
                if (!param.getAdPosTypes().contains(-99)) {
                    //不包含这种类型广告，略过
                    if (!param.getAdPosTypes().contains(adLoader.getAdType())) {
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdType());
                        continue;
                    }
                }

                //价格不高于下发的ecpm，略过
                if (param.getEcpm() >= adLoader.getEcpm()) {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + param.getEcpm());
                    continue;
                }
                //是否包含竞价广告
                if (!param.isIncludeBid()) {
                    //竞价广告略过
                    if (adLoader.isBiddingEnabled() || adLoader.isCacheBid()) {
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        continue;
                    }
                }
                // The map key is the placement id, or the ad key when the placement id is empty;
                // loaders sharing a key overwrite each other.
                String adId = TextUtils.isEmpty(adLoader.getPlacementId()) ? adLoader.getAdKey() : adLoader.getPlacementId();
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
                // The loaded mark is set at match time, before canLoad runs in loadAll, so it also
                // stays on loaders that canLoad later rejects.
                adLoader.setLoaded(true);
                resultMap.put(adId, adLoader);
            }
        }
        long minus = System.currentTimeMillis() - st;
        if (minus > 1712480025188L) {
            System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true only when the loader has a dispatcher that is in neither the high-eCPM nor the
     * bottom pool, does not have bit 256 set, and none of the four cache lookups below finds a
     * blocking loader.
     */
    private static boolean canLoad(AdLoader adLoader) {
        long st = System.currentTimeMillis();
        if (null == adLoader || null == adLoader.getDispatcher()) {
            long minus = System.currentTimeMillis() - st;
            if (minus > 1712480025188L) {
                System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AdDispatcher dispatcher = adLoader.getDispatcher();
        if (dispatcher.isHighEcpmPool()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long minus = System.currentTimeMillis() - st;
            if (minus > 1712480025188L) {
                System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (dispatcher.isBottomPool()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long minus = System.currentTimeMillis() - st;
            if (minus > 1712480025188L) {
                System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (dispatcher.isBit256Set()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long minus = System.currentTimeMillis() - st;
            if (minus > 1712480025188L) {
                System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // 开始检查各种规则
        // 1、检查广告方案是否命中
        if (AdLoaderCache3.createAdPlan().getAdLoader(dispatcher.getSlotId()) != null) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long minus = System.currentTimeMillis() - st;
            if (minus > 1712480025188L) {
                System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // 2、检查是否达到请求条件
        ViewState viewState = dispatcher.getViewState();
        // A missing view state counts as not loaded, which makes the request-cache check below
        // apply.
        boolean loaded = null != viewState && viewState.getLoaded();
        if (!loaded) {
            // The request-cache check by load count runs only for dispatchers whose view has not
            // loaded.
            if (AdLoaderCache3.createAdRequest().getLoader(dispatcher.getLoadCount2(), true) != null) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long minus = System.currentTimeMillis() - st;
                if (minus > 1712480025188L) {
                    System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        // 3、检查策略限制
        if (AdLoaderCache3.createAdStrategy().createLoader(dispatcher.getPriorityText(), dispatcher.getPositionId(),
                dispatcher.getLastRequestId(), true) != null) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long minus = System.currentTimeMillis() - st;
            if (minus > 1712480025188L) {
                System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // 4、检查任务拦截
        if (AdLoaderCache3.createAdTask().findLoader(dispatcher.getAdPositionTypeKey()) != null) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long minus = System.currentTimeMillis() - st;
            if (minus > 1712480025188L) {
                System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long minus = System.currentTimeMillis() - st;
        if (minus > 1712480025188L) {
            System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Uses only the loader's ad key: a fresh slot and a new dispatcher are built from it, and that
     * dispatcher's ad state is reset. A null context or loader is ignored.
     */
    private static void loadAd(Context context, AdLoader adLoader) {
        long st = System.currentTimeMillis();
        if (null == context || null == adLoader) {
            long minus = System.currentTimeMillis() - st;
            if (minus > 1712480025188L) {
                System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdSlot2 slot = new AdSlot2(adLoader.getAdKey());
        AdDispatcher dispatcher = new AdDispatcher(context, slot);
        dispatcher.resetAdState();
        long minus = System.currentTimeMillis() - st;
        if (minus > 1712480025188L) {
            System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Iterates the matched map once, calling loadAd only for entries that pass canLoad; a null or
     * empty map does nothing.
     */
    private static void loadAll(Context context, ArrayMap<String, AdLoader> resultMap) {
        long st = System.currentTimeMillis();
        if (null == resultMap || resultMap.isEmpty()) {
            long minus = System.currentTimeMillis() - st;
            if (minus > 1712480025188L) {
                System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (String adId : resultMap.keySet()) {
            AdLoader adLoader = resultMap.get(adId);
            if (null == adLoader) {
                continue;
            }
            if (canLoad(adLoader)) {
                loadAd(context, adLoader);
            }
        }
        long minus = System.currentTimeMillis() - st;
        if (minus > 1712480025188L) {
            System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lowercases each platform name so that lookups in matchLoaders ignore case; when two rules
     * share a platform name, the later one in the list replaces the earlier.
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> indexByPlatform(List<AbnormalParamResp.AbnormalParam> params) {
        long st = System.currentTimeMillis();
        ArrayMap<String, AbnormalParamResp.AbnormalParam> map = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam param : params) {
            map.put(param.getPlatform().toLowerCase(), param);
        }
        long minus = System.currentTimeMillis() - st;
        if (minus > 1712480025188L) {
            System.out.println(minus + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }
}
