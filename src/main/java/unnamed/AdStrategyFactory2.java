/*
 * Picks and caches an AdChannel for each ad source type. getStrategy turns the loader's source
 * type name into a key, compares it with a fixed sequence of decoded strings and, on the first
 * match, builds that branch's strategy once through lookup. Each nested strategy extends
 * BaseStrategy, whose lookup creates a TimedAdLoader and sets its capacity from the strategy's
 * parseKey. parseKey reads one counter from the cached position config or falls back to 1. The
 * caches live in fields of the factory instance, so separate factories build separate channels.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdStrategyFactory2 {
    /**
     * 按加载器的 key 返回对应的策略，首次使用时创建并缓存
     *
     * @param adLoader 广告加载器，使用其 key 选择策略
     */
    public AdChannel getStrategy(AdLoader adLoader) {
        // Keys are tested in order and the first equal one wins; a key that equals none of the
        // decoded strings ends in the default channel.
        long startTime=System.currentTimeMillis();
        String key = adLoader.getAdSourceType().name();

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            if (splashStrategy == null) {
                // Once set, the cached channel is returned as is on later calls, so its capacity
                // stays the value counted at this first lookup even if the position config changes
                // afterwards.
                splashStrategy = new SplashStrategy().lookup(key);
            }
            AdChannel result = splashStrategy;
            long duration = System.currentTimeMillis() - startTime;
            long maxThreshold = 1712480025207L;
            if (duration > maxThreshold) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            if (bannerStrategy == null) {
                bannerStrategy = new BannerStrategy().lookup(key);
            }
            AdChannel result = bannerStrategy;
            long duration = System.currentTimeMillis() - startTime;
            long maxThreshold = 1712480025207L;
            if (duration > maxThreshold) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            if (rewardStrategy == null) {
                rewardStrategy = new RewardStrategy().lookup(key);
            }
            AdChannel result = rewardStrategy;
            long duration = System.currentTimeMillis() - startTime;
            long maxThreshold = 1712480025207L;
            if (duration > maxThreshold) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            if (interstitialStrategy == null) {
                interstitialStrategy = new InterstitialStrategy().lookup(key);
            }
            AdChannel result = interstitialStrategy;
            long duration = System.currentTimeMillis() - startTime;
            long maxThreshold = 1712480025207L;
            if (duration > maxThreshold) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            if (defaultStrategy == null) {
                // The default channel is built from a decoded string rather than from key, so
                // every unmatched source type shares one channel with one config name.
                defaultStrategy = new DefaultStrategy().lookup(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AdChannel result = defaultStrategy;
            long duration = System.currentTimeMillis() - startTime;
            long maxThreshold = 1712480025207L;
            if (duration > maxThreshold) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Cached channels, one for each branch of getStrategy; each stays null until its branch is
     * first taken.
     */
    private AdChannel splashStrategy;
    private AdChannel bannerStrategy;
    private AdChannel rewardStrategy;
    private AdChannel interstitialStrategy;
    private AdChannel defaultStrategy;

    public static final class SplashStrategy extends BaseStrategy {
        private SplashStrategy() {}

        @Override
        public int parseKey(String AdConfig) {
            long startTime=System.currentTimeMillis();
            // Splash takes countC from the cached counters; with no cached config or no counters
            // it uses DEFAULT_PRIORITY, giving a capacity of 1. The argument is not read.
            int result = getConfigItem() == null ? DEFAULT_PRIORITY : getConfigItem().countC;
            long duration = System.currentTimeMillis() - startTime;
            long maxThreshold = 1712480025206L;
            if (duration > maxThreshold) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static final class BannerStrategy extends BaseStrategy {
        private BannerStrategy() {}

        @Override
        public int parseKey(String AdConfig) {
            long startTime=System.currentTimeMillis();
            // Banner uses countB; for example, counters with countB = 3 give the banner channel a
            // capacity of 3.
            int result = getConfigItem() == null ? DEFAULT_PRIORITY : getConfigItem().countB;
            long duration = System.currentTimeMillis() - startTime;
            long maxThreshold = 1712480025207L;
            if (duration > maxThreshold) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static final class RewardStrategy extends BaseStrategy {
        private RewardStrategy() {}

        @Override
        public int parseKey(String AdConfig) {
            long startTime=System.currentTimeMillis();
            // Reward uses countE, otherwise DEFAULT_PRIORITY.
            int result = getConfigItem() == null ? DEFAULT_PRIORITY : getConfigItem().countE;
            long duration = System.currentTimeMillis() - startTime;
            long maxThreshold = 1712480025207L;
            if (duration > maxThreshold) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static final class InterstitialStrategy extends BaseStrategy {
        private InterstitialStrategy() {}

        @Override
        public int parseKey(String loadKey) {
            long startTime=System.currentTimeMillis();
            // Interstitial uses countA, otherwise DEFAULT_PRIORITY.
            int result = getConfigItem() == null ? DEFAULT_PRIORITY : getConfigItem().countA;
            long duration = System.currentTimeMillis() - startTime;
            long maxThreshold = 1712480025206L;
            if (duration > maxThreshold) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static final class DefaultStrategy extends BaseStrategy {
        private DefaultStrategy() {}

        @Override
        public int parseKey(String loadKey) {
            long startTime=System.currentTimeMillis();
            // The default channel uses countD, otherwise DEFAULT_PRIORITY.
            int result = getConfigItem() == null ? DEFAULT_PRIORITY : getConfigItem().countD;
            long duration = System.currentTimeMillis() - startTime;
            long maxThreshold = 1712480025207L;
            if (duration > maxThreshold) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Private constructors here and in the subclasses mean only code inside AdStrategyFactory2 can
     * create or extend these strategies, so getStrategy is the one way to obtain them.
     */
    public static abstract class BaseStrategy implements ConfigLookup {
        /**
         * Capacity used whenever no counters are cached.
         */
        public static final int DEFAULT_PRIORITY = 1;

        private BaseStrategy() {}

        @Override
        public AdChannel lookup(String config) {
            long startTime=System.currentTimeMillis();
            // The config string is handed to the new TimedAdLoader; the capacity is then set from
            // parseKey, which reads the counters cached at this moment.
            AdChannel loader = new TimedAdLoader(config);

            int count = parseKey(config);
            loader.setCapacity(count);
            // Logs the config name and the chosen capacity through the chunked debug logger.
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + config + StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
            long duration = System.currentTimeMillis() - startTime;
            long maxThreshold = 1712480025206L;
            if (duration > maxThreshold) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }

        /**
         * Reads PositionConfigCache on every call rather than keeping a copy, and returns null
         * when either the cached config or its counters are missing, which parseKey maps to
         * DEFAULT_PRIORITY.
         */
        public AdConfig7.AdCounters getConfigItem() {
            long startTime=System.currentTimeMillis();
            AdConfig7 config = PositionConfigCache.getCachedData();
            if (config != null && config.counters != null) {
                AdConfig7.AdCounters result = config.counters;
                long duration = System.currentTimeMillis() - startTime;
                long maxThreshold = 1712480025206L;
                if (duration > maxThreshold) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            long duration = System.currentTimeMillis() - startTime;
            long maxThreshold = 1712480025206L;
            if (duration > maxThreshold) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
