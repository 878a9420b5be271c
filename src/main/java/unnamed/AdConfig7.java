/*
 * Holds ad configuration that fastjson binds from JSON: each @JSONField name gives the exact JSON
 * key a field is read from and written to, and the nested static classes model ad pools, request
 * frequency, risk thresholds, per-type timing and impression limits. Most members are plain public
 * data with no logic; only PlatformLimitConfig and AdTypeConfig carry methods. PlatformLimitConfig
 * keeps two of its settings as raw JSON strings and parses each one lazily, on the first getter
 * call, into a private cached object, so callers should read those settings through its getters
 * rather than parsing the strings themselves.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdConfig7 {
    public static class RiskConfig {
        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }

    public static class PoolConfig {
        @JSONField(name = "positionId")
        public List<String> positionId;
        @JSONField(name = "poolId")
        public String poolId;
        @JSONField(name = "adType")
        public int adType;
    }

    /**
     * ecpm is a boxed Double, so an absent key leaves it null instead of 0.0 and callers can tell
     * a missing value from zero; positionType is primitive and reads 0 when absent.
     */
    public static class EcpmPosition {
        @JSONField(name = "ecpm")
        public Double ecpm;
        @JSONField(name = "positionType")
        public int positionType;
    }

    /**
     * Request frequency, sharing and caching settings, bound from the adReqFreqConfigDto key of
     * the outer config; the primitive fields fall back to 0 or false when their keys are missing,
     * while shareEcpm may stay null.
     */
    public static class AdReqFreqConfig {
        @JSONField(name = "freqTime")
        public int freqTime;
        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;
        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;
        @JSONField(name = "shareStatus")
        public boolean shareStatus;
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;
        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;
        @JSONField(name = "clientBid")
        public boolean clientBid;
        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;
        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;
        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;
        /**
         * This JSON key spells UnShow with a capital S, unlike the status key above, so each key
         * must be produced exactly as written for its field to bind.
         */
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<EcpmPosition> highPriceUnShowRecycleFields;
        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;
        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;
        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;
        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;
    }

    public static class AdCounters {
        public int countA;
        public int countB;
        public int countC;
        public int countD;
        public int countE;
    }

    /**
     * isPositionTypeLimited compares only against FLAG_OFF, so any nonzero status counts as on,
     * not just FLAG_ON.
     */
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 0;
    public int maxAdCount;
    public int cacheTimeoutMs;
    @JSONField(name = "ip")
    public String ip;
    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;
    @JSONField(name = "projectId")
    public String projectId;

    /**
     * Keeps per-position-type and per-platform limits as JSON strings; the private fields below
     * hold their parsed forms once a getter has run.
     */
    @Deprecated
    public static class PlatformLimitConfig {
        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;

        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;

        @JSONField(name = "platformLimit")
        public String platformLimit;

        /**
         * Filled by the first getPositionTypeLimitMap call that sees a non-null string and reused
         * afterwards, so a later change to positionTypeLimit does not show up here.
         */
        private Map<Integer, Integer> positionTypeLimitMap;

        /**
         * Cached like positionTypeLimitMap: set on the first successful getPlatformLimits parse
         * and never refreshed from platformLimit after that.
         */
        private SdkLimits sdkLimits;

        /**
         * True for every status except FLAG_OFF: 0 gives false, while 1 or 2 both give true.
         */
        public boolean isPositionTypeLimited() {
            long startTime = System.currentTimeMillis();
            boolean f = positionTypeLimitStatus != FLAG_OFF;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025201L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return f;
        }

        /**
         * Returns null while positionTypeLimit is null; otherwise parses it once and returns that
         * same cached map on every later call, so a string such as {"1":3} yields key 1 mapped to
         * value 3.
         */
        public Map<Integer, Integer> getPositionTypeLimitMap() {
            long startTime = System.currentTimeMillis();
            if (positionTypeLimit == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025201L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            if (positionTypeLimitMap == null) {
                // The anonymous TypeReference subclass keeps the generic Map<Integer, Integer>
                // type at runtime, so fastjson converts both keys and values to Integer instead of
                // leaving them as strings.
                positionTypeLimitMap = JSON.parseObject(positionTypeLimit, new TypeReference<Map<Integer, Integer>>() { }.getType());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025201L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return positionTypeLimitMap;
        }

        /**
         * Per-platform limits parsed from the platformLimit string; any key missing from that JSON
         * leaves its field at 0.
         */
        public static class SdkLimits {
            @JSONField(name = "ksLimit")
            public int ksLimit;
            @JSONField(name = "totalLimit")
            public int totalLimit;
            @JSONField(name = "csjLimit")
            public int csjLimit;
            @JSONField(name = "gdtLimit")
            public int gdtLimit;
            @JSONField(name = "bdLimit")
            public int bdLimit;
        }

        /**
         * Returns null when platformLimit is null, otherwise parses it into SdkLimits on first use
         * and returns that cached instance afterwards. If fastjson throws on malformed text,
         * sdkLimits stays null and the next call parses again.
         */
        public SdkLimits getPlatformLimits() {
            long startTime = System.currentTimeMillis();
            if (platformLimit == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025201L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            if (sdkLimits == null) {
                sdkLimits = JSON.parseObject(platformLimit, SdkLimits.class);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025201L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return sdkLimits;
        }
    }

    /**
     * The JSON key id binds to adId, so the Java name differs from its key; the other fields match
     * their keys.
     */
    public static class AdTypeConfig {
        @JSONField(name = "expireTime")
        public int expireTime;
        @JSONField(name = "id")
        @Deprecated
        public int adId;
        @JSONField(name = "overTime")
        public int overTime;
        @JSONField(name = "adType")
        public int adType;

        /**
         * Sets expireTime to 30 and overTime to 5000, leaving adId and adType at 0.
         */
        public static AdTypeConfig createDefault() {
            long startTime = System.currentTimeMillis();
            AdTypeConfig adTypeConfig = new AdTypeConfig();
            adTypeConfig.expireTime = 30;
            adTypeConfig.overTime = 5000;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712480025201L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adTypeConfig;
        }
    }

    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;

    /**
     * Boxed Integer, so it is null rather than 0 when the key is missing.
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;

    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;

    /**
     * The JSON key isUserMustang binds to the field userMustang.
     */
    @JSONField(name = "isUserMustang")
    public boolean userMustang;

    @JSONField(name = "ksMediaId")
    public String ksMediaId;

    /**
     * Base and high pool lists share the PoolConfig shape; either list stays null when its key is
     * absent.
     */
    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;

    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;

    @JSONField(name = "riskShowEcpm")
    public RiskConfig riskShowEcpm;

    @JSONField(name = "wiPrice")
    public String wiPrice;

    @JSONField(name = "faPrice")
    public String faPrice;

    /**
     * Bound from the key adReqFreqConfigDto and left null when that key is absent.
     */
    @JSONField(name = "adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfigDto;

    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;

    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;

    @JSONField(name = "filterEventList")
    public List<String> filterEventList;

    public AdCounters counters;

    @JSONField(name = "positionAdTypeConfigs")
    public List<AdTypeConfig> positionAdTypeConfigs;

    @JSONField(name = "closePositionList")
    public List<String> closePositionList;

    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;

    /**
     * Groups a list of per-platform limit items under one ad position type string.
     */
    public static final class ImpressionLimit {

        @JSONField(name = "adPositionType")
        public String adPositionType;

        @JSONField(name = "platformLimits")
        public List<PlatformLimitItem> platformLimits;
    }

    /**
     * One platform's limit inside an ImpressionLimit; limitedTime reads 0 and limitedBidding false
     * when their keys are missing.
     */
    public static final class PlatformLimitItem {
        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;
        @JSONField(name = "limitedTime")
        public int limitedTime;
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;
    }

}
