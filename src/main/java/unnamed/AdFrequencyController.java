/*
 * Decides whether an ad placement may be shown, using a list of JSON rules that is kept in MMKV
 * and filtered to the groups matching the current user. updateCache parses a new list at once and
 * writes the raw string to storage on a background task. getAdCache rebuilds the map from storage
 * on first use, when nothing is loaded yet. isAllowed looks up the rule for a placement and checks
 * the days since the user registered and a stored counter against that rule's limits. One shared
 * instance is handed out through Holder.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdFrequencyController {

    private static final String logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdFrequencyController.class.getSimpleName();
    /**
     * Maps each placement to its rule. It stays null until a parse succeeds, which makes isAllowed
     * answer false and makes getAdCache retry the stored string on its next call.
     */
    private Map<String, AdRule> adCache = null;
    /**
     * Keeps the raw rule JSON under cacheKey, so the rules survive restarts.
     */
    private final MMKV kvStore = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    private Map<String, AdRule> getAdCache() {
        if (adCache == null) {
            parseCache(kvStore.decodeString(cacheKey, ""));
        }
        return adCache;
    }

    public static AdFrequencyController getInstance() {
        return Holder.getInstance();
    }

    private void parseCache(String adConfigList) {

        // With no device number nothing is parsed and adCache keeps its old value, so on a first
        // run every placement is refused.
        if (TextUtils.isEmpty(DeviceInfo.getDeviceNumber(AppHelper.getApplication()))) {
            return;
        }

        try {
            if (adConfigList != null) {
                List<AdRule> adRuleList = JSON.parseArray(adConfigList, AdRule.class);
                if (adRuleList != null) {
                    // A fresh map replaces the old one only after the array has parsed. A failure
                    // inside the loop leaves a partly filled map, because the catch below does
                    // nothing.
                    adCache = new HashMap<>();
                    for (AdRule adRule : adRuleList) {
                        for (String userGroupId : adRule.splitUserGroups()) {
                            if (CodeUtils.matchesCurrent(userGroupId)) {
                                // Keyed by placement, so a later rule for the same placement
                                // overwrites an earlier one. A rule whose groups match more than
                                // once is simply put again.
                                adCache.put(adRule.adPlacement, adRule);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    private void persistCache(String adConfigList) {
        try {
            kvStore.encode(cacheKey, adConfigList);
        } catch (Exception e) {
        }
    }

    public void updateCache(String adConfigList) {
        if (!TextUtils.isEmpty(adConfigList)) {
            // Parsing first makes the new rules apply right away, while the disk write runs later
            // on the executor.
            parseCache(adConfigList);
            AsyncTaskExecutor.getInstance().execute(() -> persistCache(adConfigList));
        }
    }

    /**
     * Returns true only when a rule exists for the placement and both its day limit and its count
     * limit pass. Every other path returns false, including any exception while reading the rule.
     */
    public boolean isAllowed(String adPlacement) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        Map<String, AdRule> cache = getAdCache();
        if (cache == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } else if (cache.isEmpty()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        if (cache.containsKey(adPlacement)) {
            AdRule result = cache.get(adPlacement);
            if (result != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    // dayAndTimes holds "<days since registration>" and "<max count>"
                    String[] arr = result.dayAndTimes.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // For example, day 7 and num 3 allow a user registered 2 days ago while the
                    // counter is at most 3. A missing part or a non-number throws, lands in the
                    // catch and returns false.
                    int day = Integer.parseInt(arr[0]);
                    int num = Integer.parseInt(arr[1]);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    UserInfo3 userInfo = ComponentManager.Companion.getInstance().getUserProvider().getUserInfo();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Without user info the start time is now, so registerDay is 0 and any rule
                    // with day above 0 passes this step.
                    long registerDay = DateUtils4.daysBetweenCalendar(userInfo != null ? userInfo.registerTime : currentTimeMillis, System.currentTimeMillis());
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (registerDay < day) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        // A num of -1 means there is no count limit inside the day window.
                        if (num == -1) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            return true;
                        } else {
                            long adShowedCount = AppPreferences.getCounter();
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            // The comparison is inclusive: with num 3, a counter of 3 still
                            // returns true and a counter of 4 returns false.
                            if (adShowedCount <= num) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                return true;
                            }
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            return false;
                        }
                    }
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                } catch (Exception e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
    }

    private AdFrequencyController() {
    }

    public static final class Holder {

        /**
         * Built when Holder is first loaded, which the JVM does once under its
         * class-initialization lock, so the constructor runs a single time.
         */
        private static final AdFrequencyController INSTANCE = new AdFrequencyController();

        private Holder() {
        }

        public static AdFrequencyController getInstance() {
            return INSTANCE;
        }
    }

    public static class AdRule {
        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        @JSONField(name = "userGroup")
        public String userGroup;

        @JSONField(name = "adPlacement")
        public String adPlacement;

        /**
         * A null userGroup gives no groups, so parseCache never puts that rule in the map.
         */
        public String[] splitUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return new String[0];
        }
    }
}
