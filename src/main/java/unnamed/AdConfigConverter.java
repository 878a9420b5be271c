/*
 * Converts protobuf ad-configuration responses into the app's own config objects: a per-position
 * PositionConfigBean and a global AdConfig7. Each public entry point, toPositionConfig and
 * toGlobalConfig, copies scalar fields directly and hands each nested message or repeated field to
 * a private helper that builds the matching app type. Null input at any level gives null rather
 * than an exception. Empty strings and zero numbers are often skipped, so the target keeps its own
 * default for those fields. All methods are static and share no state, so they can be called in
 * any order.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdConfigConverter {
    /**
     * Spreads the five per-platform parallel request counts over countA to countE. The letters do
     * not follow the order of the getters: the third getter feeds countA and the catch-all "else
     * platform" count lands in countD.
     */
    private static AdConfig7.AdCounters toWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel parallel) {
        long as = System.currentTimeMillis();
        if (parallel == null) {
            long bt = System.currentTimeMillis() - as;
            if (bt > 1712480025056L) {
                System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig7.AdCounters adCounters = new AdConfig7.AdCounters();
        adCounters.countC = parallel.getCsjParallelNum();
        adCounters.countB = parallel.getGdtParallelNum();
        adCounters.countA = parallel.getBaiduParallelNum();
        adCounters.countE = parallel.getKsParallelNum();
        adCounters.countD = parallel.getElsePlatformParallelNum();
        long bt = System.currentTimeMillis() - as;
        if (bt > 1712480025056L) {
            System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCounters;
    }

    /**
     * Builds one PositionConfigItem from a rule config. String fields and adStyle are copied only
     * when they are non-empty or non-zero, so the item keeps whatever its constructor set for
     * them. Every other field is copied as is, including zero and false values.
     */
    private static PositionConfigBean.PositionConfigItem toPositionItem(AdConfigProto.AdConfigResp.AdRuleConfig config) {
        long as = System.currentTimeMillis();
        if (config == null) {
            long bt = System.currentTimeMillis() - as;
            if (bt > 1712480025056L) {
                System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PositionConfigBean.PositionConfigItem positionConfigItem = new PositionConfigBean.PositionConfigItem();

        if (!TextUtils.isEmpty(config.getAdId())) {
            positionConfigItem.setAdId(config.getAdId());
        }
        if (!TextUtils.isEmpty(config.getAdName())) {
            positionConfigItem.setAdName(config.getAdName());
        }
        if (!TextUtils.isEmpty(config.getAdPlatform())) {
            positionConfigItem.setAdPlatform(config.getAdPlatform());
        }
        // An adStyle of 0 counts as unset and leaves the item's own value in place.
        if (config.getAdStyle() != 0) {
            positionConfigItem.setAdStyle(config.getAdStyle());
        }
        positionConfigItem.setAdType(config.getAdType());
        if (!TextUtils.isEmpty(config.getAdTypeName())) {
            positionConfigItem.setAdTypeName(config.getAdTypeName());
        }
        positionConfigItem.setOpenShare(config.getOpenShare());
        // The names do not match across the two types: outSort fills priorityS, and inSort fills
        // weightL further down.
        positionConfigItem.setPriorityS(config.getOutSort());
        positionConfigItem.setProperty(config.getProperty());
        positionConfigItem.setRevealEcpm(config.getRevealEcpm());
        positionConfigItem.setShakeStatus(config.getShakeStatus());
        // The rule's plain ecpm is stored as the item's thirdEcpm.
        positionConfigItem.setThirdEcpm(config.getEcpm());
        positionConfigItem.setUseIcon(config.getUseIcon());
        positionConfigItem.setWeightL(config.getInSort());
        long bt = System.currentTimeMillis() - as;
        if (bt > 1712480025056L) {
            System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionConfigItem;
    }

    /**
     * Entry point for a single ad position. The configs and bidConfigs rule lists are each
     * converted element by element through toPositionItem, and element order is kept. When either
     * list is empty its setter is never called.
     */
    public static PositionConfigBean toPositionConfig(AdConfigProto.AdConfigResp resp) {
        long as = System.currentTimeMillis();
        if (resp == null) {
            long bt = System.currentTimeMillis() - as;
            if (bt > 1712480025056L) {
                System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PositionConfigBean positionConfigBean = new PositionConfigBean();
        // Protobuf repeated-field getters return an empty list rather than null, so the size check
        // is the test that actually decides.
        if (resp.getConfigsList() != null && resp.getConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> list = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig config : resp.getConfigsList()) {
                // Protobuf lists hold no null elements, so toPositionItem gets a real config here
                // and each entry yields one item.
                PositionConfigBean.PositionConfigItem pwi = toPositionItem(config);
                list.add(pwi);
            }
            positionConfigBean.setAdConfig(list);
        }
        positionConfigBean.setAdPositionType(resp.getAdPositionType());
        if (!TextUtils.isEmpty(resp.getAdPositionTypeName())) {
            positionConfigBean.setAdPositionTypeName(resp.getAdPositionTypeName());
        }
        if (!TextUtils.isEmpty(resp.getAdPosName())) {
            positionConfigBean.setAdPosName(resp.getAdPosName());
        }
        // The same crowd id fills audienceId here and crowdId a few lines below.
        if (!TextUtils.isEmpty(resp.getCrowdId())) {
            positionConfigBean.setAudienceId(resp.getCrowdId());
        }
        if (resp.getBidConfigsList() != null && resp.getBidConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> list = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig config : resp.getBidConfigsList()) {
                PositionConfigBean.PositionConfigItem pwi = toPositionItem(config);
                list.add(pwi);
            }
            positionConfigBean.setBidConfigs(list);
        }
        // These flags are renamed on the way across: cacheAfterShow becomes cacheEmptyAutoPush,
        // and priceRatioStatus becomes cacheNotEmptyAutoBidding.
        positionConfigBean.setCacheEmptyAutoPush(resp.getCacheAfterShow());
        positionConfigBean.setCacheNotEmptyAutoBidding(resp.getPriceRatioStatus());
        if (!TextUtils.isEmpty(resp.getCpAdPosId())) {
            positionConfigBean.setCpAdPosId(resp.getCpAdPosId());
        }
        if (!TextUtils.isEmpty(resp.getCrowdId())) {
            positionConfigBean.setCrowdId(resp.getCrowdId());
        }
        positionConfigBean.setEnableCache(resp.getSupportCacheStatus());
        positionConfigBean.setEnableCacheHighEcpmAdPool(resp.getHighStatus());
        // The (int) cast narrows the interval, so a value outside the int range does not come
        // through intact.
        positionConfigBean.setIntervalTime((int) resp.getIntervalTime());
        if (resp.getLimitAdIdList() != null && resp.getLimitAdIdList().size() > 0) {
            // Copying into a new ArrayList gives the bean a mutable list of its own, separate from
            // the unmodifiable protobuf list.
            positionConfigBean.setLimitAdId(new ArrayList<>(resp.getLimitAdIdList()));
        }
        if (resp.getLimitPlatformList() != null && resp.getLimitPlatformList().size() > 0) {
            positionConfigBean.setLimitPlatform(new ArrayList<>(resp.getLimitPlatformList()));
        }
        if (!TextUtils.isEmpty(resp.getLimitStg())) {
            positionConfigBean.setLimitStg(resp.getLimitStg());
        }
        // A numeric module id is stored as its decimal string, for example 42 becomes "42". Zero
        // counts as unset and is skipped.
        if (resp.getModuleId() != 0) {
            positionConfigBean.setModuleId(String.valueOf(resp.getModuleId()));
        }
        if (!TextUtils.isEmpty(resp.getModuleName())) {
            positionConfigBean.setModuleName(resp.getModuleName());
        }
        positionConfigBean.setMuted(resp.getMuted());
        if (!TextUtils.isEmpty(resp.getStgId())) {
            positionConfigBean.setStgId(resp.getStgId());
        }
        if (!TextUtils.isEmpty(resp.getStgName())) {
            positionConfigBean.setStgName(resp.getStgName());
        }
        positionConfigBean.setUsePreStg(resp.getUsePreStg());
        if (!TextUtils.isEmpty(resp.getVrAdPosId())) {
            positionConfigBean.setVAdPosId(resp.getVrAdPosId());
        }
        if (!TextUtils.isEmpty(resp.getVrAdPosName())) {
            positionConfigBean.setVadPosName(resp.getVrAdPosName());
        }
        positionConfigBean.setAlgStrategy(resp.getAlgStrategy());
        // The ecpm prediction map is copied into a new HashMap only when it has at least one
        // entry.
        if (resp.getPredictEcpmMapMap() != null && resp.getPredictEcpmMapCount() > 0) {
            positionConfigBean.setPredictEcpmMap(new HashMap<>(resp.getPredictEcpmMapMap()));
        }
        positionConfigBean.setPredictId(resp.getPredictId());
        // The fill target is clamped to at least 1: a response value of 0 or -3 becomes 1, while 5
        // stays 5.
        positionConfigBean.setFillAdTargetNum(Math.max(1, resp.getFillAdTargetNum()));
        positionConfigBean.setBidEcpmLimit(resp.getBidShowTargetEcpm());
        positionConfigBean.setAutoStrategyType(resp.getStrategyAudienceType());
        positionConfigBean.setAutoStrategyId(resp.getAutoStrategyId());
        positionConfigBean.setIp(resp.getIp());
        positionConfigBean.setBidStrategyType(resp.getRealTimeBidType());
        long bt = System.currentTimeMillis() - as;
        if (bt > 1712480025056L) {
            System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionConfigBean;
    }

    /**
     * One ImpressionLimit is built per entry, holding its position type and its nested platform
     * limits. An empty input list gives an empty result list, not null.
     */
    private static List<AdConfig7.ImpressionLimit> toImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> list) {
        long as = System.currentTimeMillis();
        if (list == null) {
            long bt = System.currentTimeMillis() - as;
            if (bt > 1712480025056L) {
                System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig7.ImpressionLimit> impressionLimits = new ArrayList<>();
        for (GlobalConfigBeanPb.ImpressionLimitVO config : list) {
            AdConfig7.ImpressionLimit item = new AdConfig7.ImpressionLimit();
            item.adPositionType = config.getAdPositionType();
            // Protobuf never returns a null repeated list, so each item gets a platform-limit
            // list, which may be empty.
            item.platformLimits = toPlatformLimits(config.getPlatformLimitsList());
            impressionLimits.add(item);
        }
        long bt = System.currentTimeMillis() - as;
        if (bt > 1712480025056L) {
            System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return impressionLimits;
    }

    /**
     * Wraps only the risk ecpm value.
     */
    private static AdConfig7.RiskConfig toRiskShow(GlobalConfigBeanPb.RiskShowVo vo) {
        long as = System.currentTimeMillis();
        if (vo == null) {
            long bt = System.currentTimeMillis() - as;
            if (bt > 1712480025056L) {
                System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig7.RiskConfig riskConfig = new AdConfig7.RiskConfig();
        riskConfig.riskEcpm = vo.getRiskEcpm();
        long bt = System.currentTimeMillis() - as;
        if (bt > 1712480025056L) {
            System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return riskConfig;
    }

    /**
     * Builds the global AdConfig7. Scalars are copied straight across, and each nested or repeated
     * message goes through its helper. Unlike in toPositionConfig, the string lists below are
     * assigned as returned, with no new ArrayList around them.
     */
    public static AdConfig7 toGlobalConfig(GlobalConfigBeanPb.Resp resp) {
        long as = System.currentTimeMillis();
        if (resp == null) {
            long bt = System.currentTimeMillis() - as;
            if (bt > 1712480025056L) {
                System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig7 config = new AdConfig7();

        config.appSourceConfig = resp.getAppSourceConfig();
        config.userMustang = resp.getUserMustang();
        config.projectId = resp.getProjectId();
        // The prices are stored as text through String.valueOf, so a numeric 1.5 becomes "1.5".
        config.wiPrice = String.valueOf(resp.getWiPrice());
        config.faPrice = String.valueOf(resp.getFaPrice());
        config.uploadRate = resp.getUploadRate();
        config.uploadMissPosition = resp.getUploadMissPositionList();
        config.closePositionList = resp.getClosePositionListList();
        config.filterEventList = resp.getFilterEventListList();
        config.bidCacheTime = resp.getBidCacheTime();

        config.positionAdTypeConfigs = toPositionAdTypes(resp.getPositionAdTypeConfigsList());
        config.impressionLimits = toImpressionLimits(resp.getImpressionLimitsList());
        config.adReqFreqConfigDto = toFreqConfig(resp.getAdReqFreqConfigDto());
        // The same helper serves both the base pool list and the high pool list.
        config.basePoolConfigList = toPoolConfigs(resp.getBasePoolConfigListList());
        config.highPoolConfigList = toPoolConfigs(resp.getHighPoolConfigListList());
        config.ip = resp.getIp();
        config.ksMediaId = resp.getKsMediaId();
        // An unset protobuf message arrives as its default instance, not null, so this gives a
        // RiskConfig holding the default ecpm.
        config.riskShowEcpm = toRiskShow(resp.getRiskShowEcpm());
        // The response's waterfall drop number becomes maxAdCount.
        config.maxAdCount = resp.getWaterfallDropNum();
        config.counters = toWaterfallParallel(resp.getWaterfallParallelNum());

        config.bidCacheLimit = resp.getBidCacheLimit();

        // The preset strategy timeout is stored as cacheTimeoutMs.
        config.cacheTimeoutMs = resp.getPresetStrategyTimeout();


        config.maxAdCount = resp.getWaterfallDropNum();
        config.counters = toWaterfallParallel(resp.getWaterfallParallelNum());
        // Only debug builds pay for serializing the whole config to JSON with fastjson. The lambda
        // captures config and logs its state at the moment the posted task runs, split into chunks
        // by debugChunked.
        if (AppBootstrap.isDebug()) {
            AsyncTaskExecutor.post(() -> {
                long aas = System.currentTimeMillis();
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
                long abt = System.currentTimeMillis() - aas;
                if (abt > 1712480025056L) {
                    System.out.println(abt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long bt = System.currentTimeMillis() - as;
        if (bt > 1712480025056L) {
            System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Copies the request-frequency settings. fillAudience is always copied into a new list, empty
     * if the response has none. unusedSharePoolPositionList is set only when it has entries, so it
     * otherwise keeps the default from AdConfig7.AdReqFreqConfig.
     */
    private static AdConfig7.AdReqFreqConfig toFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto dto) {
        long as = System.currentTimeMillis();
        if (dto == null) {
            long bt = System.currentTimeMillis() - as;
            if (bt > 1712480025056L) {
                System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig7.AdReqFreqConfig config = new AdConfig7.AdReqFreqConfig();
        config.fillSkipRate = dto.getFillSkipRate();
        config.fillAudience = new ArrayList<>(dto.getFillAudienceList());
        config.freqTime = dto.getFreqTime();
        config.freqAdIdCeil = dto.getFreqAdIdCeil();
        config.shareEcpm = dto.getShareEcpm();
        config.shareStatus = dto.getShareStatus();
        config.mergeStatus = dto.getMergeStatus();
        config.firstUnshowRecycleStatus = dto.getFirstUnshowRecycleStatus();
        // The nested high-price recycle entries are converted one by one through
        // toHighPriceRecycleFields.
        config.highPriceUnShowRecycleFields = toHighPriceRecycleFields(dto.getHighPriceUnShowRecycleFieldsList());
        config.highPriceCacheTime = dto.getHighPriceCacheTime();
        config.highPriceBackendNotify = dto.getHighPriceBackendNotify();
        config.highPriceUnshowRecycleStatus = dto.getHighPriceUnshowRecycleStatus();
        config.bidCacheStatus = dto.getBidCacheStatus();
        if (dto.getUnusedSharePoolPositionListCount() > 0) {
            config.unusedSharePoolPositionList = new ArrayList<>(dto.getUnusedSharePoolPositionListList());
        }
        config.clientBid = dto.getClientBid();
        long bt = System.currentTimeMillis() - as;
        if (bt > 1712480025056L) {
            System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Each entry starts from AdTypeConfig.createDefault() and then takes its adType parsed from
     * the protobuf string. A non-numeric value such as "abc" throws a RuntimeException wrapping
     * the NumberFormatException, and that aborts the whole of toGlobalConfig.
     */
    private static List<AdConfig7.AdTypeConfig> toPositionAdTypes(List<GlobalConfigBeanPb.PositionAdTypeConfig> list) {
        long as = System.currentTimeMillis();
        if (list == null) {
            long bt = System.currentTimeMillis() - as;
            if (bt > 1712480025056L) {
                System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig7.AdTypeConfig> result = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig pat : list) {
            AdConfig7.AdTypeConfig config = AdConfig7.AdTypeConfig.createDefault();
            try {
                config.adType = Integer.parseInt(pat.getAdType());
            } catch (NumberFormatException e) {
                RuntimeException rt = new RuntimeException(e);
                long bt = System.currentTimeMillis() - as;
                if (bt > 1712480025056L) {
                    System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw rt;
            }
            // Expire and over times replace the defaults only when they are positive; 0 or a
            // negative value keeps the value set by createDefault.
            if (pat.getExpireTime() > 0) {
                config.expireTime = pat.getExpireTime();
            }
            if (pat.getOverTime() > 0) {
                config.overTime = pat.getOverTime();
            }
            result.add(config);
        }
        long bt = System.currentTimeMillis() - as;
        if (bt > 1712480025056L) {
            System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Turns each high-price recycle field into an EcpmPosition pairing an ecpm with a position
     * type, one per input entry and in the same order.
     */
    private static List<AdConfig7.EcpmPosition> toHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> list) {
        long as = System.currentTimeMillis();
        if (list == null) {
            long bt = System.currentTimeMillis() - as;
            if (bt > 1712480025056L) {
                System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig7.EcpmPosition> positions = new ArrayList<>();
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField config : list) {
            AdConfig7.EcpmPosition item = new AdConfig7.EcpmPosition();
            item.ecpm = config.getEcpm();
            item.positionType = config.getPositionType();
            positions.add(item);
        }
        long bt = System.currentTimeMillis() - as;
        if (bt > 1712480025056L) {
            System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positions;
    }

    /**
     * Copies the bidding flag, the platform and the time of each platform limit into a
     * PlatformLimitItem, keeping the input order.
     */
    private static List<AdConfig7.PlatformLimitItem> toPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> list) {
        long as = System.currentTimeMillis();
        if (list == null) {
            long bt = System.currentTimeMillis() - as;
            if (bt > 1712480025056L) {
                System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig7.PlatformLimitItem> items = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO config : list) {
            AdConfig7.PlatformLimitItem item = new AdConfig7.PlatformLimitItem();
            item.limitedBidding = config.getLimitedBidding();
            item.limitedPlatform = config.getLimitedPlatform();
            item.limitedTime = config.getLimitedTime();
            items.add(item);
        }
        long bt = System.currentTimeMillis() - as;
        if (bt > 1712480025056L) {
            System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return items;
    }

    /**
     * Builds one PoolConfig per entry. The position-id list is assigned as the protobuf list
     * itself rather than copied.
     */
    private static List<AdConfig7.PoolConfig> toPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> list) {
        long as = System.currentTimeMillis();
        if (list == null) {
            long bt = System.currentTimeMillis() - as;
            if (bt > 1712480025056L) {
                System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig7.PoolConfig> pools = new ArrayList<>();
        for (GlobalConfigBeanPb.PoolConfig config : list) {
            AdConfig7.PoolConfig item = new AdConfig7.PoolConfig();
            item.adType = config.getAdType();
            item.poolId = config.getPoolId();
            item.positionId = config.getPositionIdList();
            pools.add(item);
        }
        long bt = System.currentTimeMillis() - as;
        if (bt > 1712480025056L) {
            System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pools;
    }

}
