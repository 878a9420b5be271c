/*
 * Picks the rule for a request from today's catalog in PositionConfigCache. findMatchingEntry
 * selects a Section by number in mode 5 and by title otherwise. A section with no chapters is
 * logged, and a strategy is requested from the shared AdStrategyManager2. resolveRule takes the
 * first chapter that carries the requested tag and whose bounds hold raId, and buildResult wraps
 * it. matchRange later uses that result to choose a Metrics entry shifted by its weight. Most
 * methods time themselves and print the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

public class RuleResolver {

    private final static int NO_VALUE = -1;
    /**
     * Decoded once at class load. Chapters with this tag act as the fallback, and it replaces the
     * key when the key equals the decoded string compared in resolveRule.
     */
    private final static String DEFAULT_TAG = StringDecoder.decode(new byte[0], new byte[0]);

    /**
     * Mutable holder for one resolution; rule stays null for results from createDefault, from
     * create and from the fallback in resolveRuleOrDefault.
     */
    public static final class RuleResult {
        public String key;
        public String locale;

        public double minValue;
        public double maxValue;

        public Catalog.Chapter rule;

        public String label;
        public String variant;

        public double weight;

        /** 本轮各广告源中的最高价、平均价、最高价的广告源，以及无价格时借用其价格的广告源（AdWaterfall.applyPriceRules 写入） */
        public double maxPrice;
        public double avgPrice;
        public String maxKey;
        public String fallbackKey;

        /** 没有匹配规则时的默认规则：只带本轮的最高价、平均价与最高价的广告源 */
        public static RuleResult createDefault(String key, double maxPrice, double avgPrice, String maxKey) {
            RuleResult ruleResult = new RuleResult();
            ruleResult.key = key;
            ruleResult.maxPrice = maxPrice;
            ruleResult.avgPrice = avgPrice;
            ruleResult.maxKey = maxKey;
            return ruleResult;
        }

        /**
         * Copies variant into label and locale as well and uses minValue as the weight; rule, the
         * price fields and fallbackKey keep their defaults.
         */
        public static RuleResult create(String key, double minValue, double maxValue, String variant) {
            long perfStartTime = System.currentTimeMillis();
            RuleResult ruleResult = new RuleResult();
            ruleResult.key = key;
            ruleResult.minValue = minValue;
            ruleResult.maxValue = maxValue;
            ruleResult.variant = variant;
            ruleResult.label = variant;
            ruleResult.locale = variant;
            ruleResult.weight = minValue;
            long perfEndTime = System.currentTimeMillis();
            if (perfEndTime - perfStartTime > 1712480025203L) {
                System.out.println(perfEndTime - perfStartTime + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return ruleResult;
        }

        /**
         * Reads the rule's index and length directly, so it needs a result whose rule is set, such
         * as one resolveRule returns.
         */
        public String describe() {
            long perfStartTime = System.currentTimeMillis();
            String describe = StringDecoder.decode(new byte[0], new byte[0]) + weight + StringDecoder.decode(new byte[0], new byte[0]) + rule.getIndex() + StringDecoder.decode(new byte[0], new byte[0]) + rule.getLength() + StringDecoder.decode(new byte[0], new byte[0]) + rule;
            long perfEndTime = System.currentTimeMillis();
            if (perfEndTime - perfStartTime > 1712480025203L) {
                System.out.println(perfEndTime - perfStartTime + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return describe;
        }
    }

    /**
     * Filled lazily by getCache under the class lock, and reused by every later call.
     */
    private static AdStrategyManager2 cache;

    private static synchronized AdStrategyManager2 getCache() {
        long perfStartTime = System.currentTimeMillis();

        AdStrategyManager2 manager;
        if (cache == null) {
            // Only the first call fetches the instance; synchronized stops two concurrent first
            // calls from racing on the field.
            cache = AdStrategyManager2.getInstance();
        }
        manager = cache;

        long perfEndTime = System.currentTimeMillis();
        if (perfEndTime - perfStartTime > 1712480025204L) {
            System.out.println(perfEndTime - perfStartTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return manager;
    }


    public static RuleResult resolveRule(int mode, @Nullable String locale, int num, double raId, String key) {
        long perfStartTime = System.currentTimeMillis();
        // num is passed as the type, so mode 5 matches by section number and every other mode
        // matches locale against section titles.
        Catalog.Section matchStats = findMatchingEntry(mode, PositionConfigCache.getTodayStats(), locale, num);
        if (matchStats != null) {
            // Only a section that is found but has no chapters triggers the warning and the
            // strategy request; a missing section does not.
            logMissingRule(matchStats);
        }

        RuleResult ret = null;
        boolean done = false;

        // A key equal to the decoded string is matched as DEFAULT_TAG; any other key, null
        // included, is matched as it is.
        String tag = StringDecoder.decode(new byte[0], new byte[0]).equals(key) ? DEFAULT_TAG : key;

        if (hasRules(matchStats)) {
            for (Catalog.Chapter r : matchStats.getChapters()) {
                if (r.getTags() != null && r.getTags().size() > 0) {
                    // A chapter with the tag sets done even when raId lies outside its bounds, so
                    // the default-tag pass is skipped and the scan moves on to later tagged
                    // chapters. Example: with chapters tagged x bounded 0..10 and 10..20, raId 15
                    // passes over the first and returns the second, while raId 25 returns null
                    // with no fallback.
                    if (r.getTags().contains(tag)) {
                        if (inRange(raId, r.getIndex(), r.getLength())) {
                            // The section title becomes the result key, the caller's key becomes
                            // its locale, and raId is kept as the weight.
                            ret = buildResult(matchStats.getTitle(), key, r, raId);
                            done = true;
                            break;
                        }
                        done = true;
                    }
                }
            }

            // No chapter carries the requested tag: fall back to chapters with the default tag
            if (!done) {
                for (Catalog.Chapter r : matchStats.getChapters()) {
                    if (r.getTags() != null && r.getTags().size() > 0) {
                        if (!r.getTags().contains(DEFAULT_TAG)) {
                            continue;
                        }
                        // Only the first default-tag chapter whose bounds hold raId counts; if
                        // none does, ret stays null.
                        if (inRange(raId, r.getIndex(), r.getLength())) {
                            ret = buildResult(matchStats.getTitle(), key, r, raId);
                            break;
                        }
                    }
                }
            }
        }
        long perfEndTime = System.currentTimeMillis();
        if (perfEndTime - perfStartTime > 1712480025204L) {
            System.out.println(perfEndTime - perfStartTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ret;
    }

    @NonNull
    public static RuleResult resolveRuleOrDefault(int mode, @Nullable String locale, int num, double raId, String key) {
        long perfStartTime = System.currentTimeMillis();
        // With no match, the locale argument is stored as the key and rule is null, so matchRange
        // returns null for this result.
        RuleResult ruleResult = resolveRule(mode, locale, num, raId, key);
        if (ruleResult == null) {
            ruleResult = buildResult(locale, key, null, raId);
        }
        long perfEndTime = System.currentTimeMillis();
        if (perfEndTime - perfStartTime > 1712480025204L) {
            System.out.println(perfEndTime - perfStartTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ruleResult;
    }


    private static void logMissingRule(Catalog.Section ms) {
        long perfStartTime = System.currentTimeMillis();
        if (ms != null) {
            // A null or empty chapter list makes the manager request a strategy using the
            // section's title and summary.
            if (ms.getChapters() == null || ms.getChapters().size() == 0) {
                LogUtil.warn(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + ms.getTitle() + StringDecoder.decode(new byte[0], new byte[0]));
                getCache().requestStrategy(ms.getTitle(), ms.getSummary());
            }
        }
        long perfEndTime = System.currentTimeMillis();
        if (perfEndTime - perfStartTime > 1712480025204L) {
            System.out.println(perfEndTime - perfStartTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    private static boolean hasRules(Catalog.Section ms) {
        long perfStartTime = System.currentTimeMillis();
        boolean result = ms != null && ms.getChapters() != null && ms.getChapters().size() > 0;
        long perfEndTime = System.currentTimeMillis();
        if (perfEndTime - perfStartTime > 1712480025204L) {
            System.out.println(perfEndTime - perfStartTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    private static int validateType(int type) {
        long perfStartTime = System.currentTimeMillis();
        // Supported types are 1 to 6 and 8; any other value, 7 included, becomes -1, which matches
        // only a section numbered -1.
        if (type != 1 && type != 2 && type != 3 && type != 4 && type != 5 && type != 6 && type != 8) {
            long perfEndTime = System.currentTimeMillis();
            if (perfEndTime - perfStartTime > 1712480025204L) {
                System.out.println(perfEndTime - perfStartTime + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return -1;
        } else {
            long perfEndTime = System.currentTimeMillis();
            if (perfEndTime - perfStartTime > 1712480025204L) {
                System.out.println(perfEndTime - perfStartTime + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return type;
        }
    }

    @Nullable
    private static Catalog.Section findMatchingEntry(int mode, Catalog catalog, @Nullable String title, int type) {
        long perfStartTime = System.currentTimeMillis();
        Catalog.Section sectionReturn = null;
        int mid = validateType(type);
        // Mode 5 looks up by validated number and ignores the title; other modes need a non-empty
        // title and ignore the type. The first matching section wins, and the result is null when
        // none matches or the catalog is null.
        if (mode == 5) {
            if (catalog != null && catalog.getSections() != null && catalog.getSections().size() > 0) {
                LogUtil.debugChunked(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                Iterator<Catalog.Section> iterator = catalog.getSections().iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Catalog.Section s = iterator.next();
                        if (mid == s.getNumber()) {
                            sectionReturn = s;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        } else if (!TextUtils.isEmpty(title) && catalog != null && catalog.getSections() != null) {
            Iterator<Catalog.Section> iterator = catalog.getSections().iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Catalog.Section s = iterator.next();
                    if (title.equals(s.getTitle())) {
                        sectionReturn = s;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        long perfEndTime = System.currentTimeMillis();
        if (perfEndTime - perfStartTime > 1712480025204L) {
            System.out.println(perfEndTime - perfStartTime + StringDecoder.decode(new byte[0], new byte[0]));
        }

        return sectionReturn;
    }

    /**
     * The bounds may come in either order and the interval is half-open. Example: inRange(5, 10,
     * 0) uses 0..10 and is true; inRange(10, 0, 10) is false because the upper bound is excluded.
     */
    private static boolean inRange(double value, double bound1, double bound2) {
        long perfStartTime = System.currentTimeMillis();
        double min = Math.min(bound1, bound2);
        double max = Math.max(bound1, bound2);
        boolean outside = value < min || value >= max;
        boolean inside = !outside;

        long perfEndTime = System.currentTimeMillis();
        if (perfEndTime - perfStartTime > 1712480025204L) {
            System.out.println(perfEndTime - perfStartTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return inside;
    }

    private static RuleResult buildResult(String key, String tag, Catalog.Chapter rule, double weight) {
        long perfStartTime = System.currentTimeMillis();
        RuleResult result = new RuleResult();
        result.key = key;
        if (StringDecoder.decode(new byte[0], new byte[0]).equals(tag)) {
            result.locale = StringDecoder.decode(new byte[0], new byte[0]);
        } else {
            result.locale = tag;
        }

        result.rule = rule;
        result.weight = weight;
        long perfEndTime = System.currentTimeMillis();
        if (perfEndTime - perfStartTime > 1712480025204L) {
            System.out.println(perfEndTime - perfStartTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns the first Metrics whose width and height, each shifted by the result's weight, bound
     * value. It returns null when the result, its rule or its metrics are missing, when value is
     * negative, or when nothing matches. Example: weight 2, width 1 and height 3 give 3..5, so
     * value 4 matches and 5 does not.
     */
    @Nullable
    public static Catalog.Metrics matchRange(double value, RuleResult ruleResult) {
        long perfStartTime = System.currentTimeMillis();
        Catalog.Metrics result = null;
        if (ruleResult != null && ruleResult.rule != null && ruleResult.rule.getMetrics() != null && value >= 0.0D) {
            double offset = ruleResult.weight;
            Iterator<Catalog.Metrics> iterator = ruleResult.rule.getMetrics().iterator();

            while(true) {
                if (iterator.hasNext()) {
                    Catalog.Metrics m = iterator.next();
                    if (!inRange(value, m.getWidth() + offset, m.getHeight() + offset)) {
                        continue;
                    }

                    result = m;
                }
                long perfEndTime = System.currentTimeMillis();
                if (perfEndTime - perfStartTime > 1712480025204L) {
                    System.out.println(perfEndTime - perfStartTime + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return result;
            }
        }


        long perfEndTime = System.currentTimeMillis();
        if (perfEndTime - perfStartTime > 1712480025204L) {
            System.out.println(perfEndTime - perfStartTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Does the same lookup as resolveRule, including the strategy request for a section without
     * chapters, but reports only whether that section has chapters, without checking tags or
     * bounds.
     */
    public static boolean hasMatch(int type, String locale, int num) {
        long perfStartTime = System.currentTimeMillis();
        Catalog.Section stats = findMatchingEntry(type, PositionConfigCache.getTodayStats(), locale, num);
        if (stats != null) {
            logMissingRule(stats);
        }
        boolean hasRules = hasRules(stats);
        long perfEndTime = System.currentTimeMillis();
        if (perfEndTime - perfStartTime > 1712480025204L) {
            System.out.println(perfEndTime - perfStartTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return hasRules;
    }

}
