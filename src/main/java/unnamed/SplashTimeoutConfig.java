/*
 * Holds splash-screen timeout and rule settings in one shared instance. Each setter keeps its
 * non-empty value in memory and also writes it to the default MMKV store. getTimeout reads a JSON
 * array of per-user-group entries, either the one in memory or the one loaded from MMKV, and picks
 * the first entry whose userGroup equals CodeUtils.currentSuffix(). It then caches that result.
 * matchRule reads ruleList or ruleText only from memory, so both stay null until their setters run
 * in this process.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SplashTimeoutConfig {
    public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The object is built by SingletonHolder's own static field, so this field and
     * SingletonHolder.getInstance() return the same instance.
     */
    private static final SplashTimeoutConfig INSTANCE = SingletonHolder.getInstance();
    private String ruleList;
    private String timeoutJson;
    private String ruleText;
    public String ruleKey;
    // -1: not resolved yet
    private int cachedTimeout;
    /**
     * The value -2 is cached when no entry matches. Because it differs from -1, a miss also counts
     * as resolved and the lookup is not repeated; hasTimeout compares against it.
     */
    private final int noTimeout;
    private final MMKV kvStore;

    private SplashTimeoutConfig() {
        this.ruleKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.cachedTimeout = -1;
        this.noTimeout = -2;
        this.kvStore = MMKV.defaultMMKV();
    }

    public static class SingletonHolder {
        private static final SplashTimeoutConfig INSTANCE = new SplashTimeoutConfig();

        private SingletonHolder() {
        }

        public static SplashTimeoutConfig getInstance() {
            return INSTANCE;
        }
    }

    public static SplashTimeoutConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Splits the list on a delimiter and compares each token, as a string, with the current
     * suffix. Null or empty input, and any exception, give false.
     */
    private boolean isUserGroupListed(String userGroupList) {
        if (TextUtils.isEmpty(userGroupList)) {
            return false;
        }
        String userSuffix = String.valueOf(CodeUtils.currentSuffix());
        try {
            String[] userGroupArr = userGroupList.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String userGroupId : userGroupArr) {
                if (userSuffix.equals(userGroupId)) {
                    return true;
                }
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    public String getMatchedRule() {
        return matchRule(this.ruleList);
    }

    public boolean hasTimeout() {
        return this.noTimeout != getTimeout();
    }

    /**
     * Resolves the timeout configured for the current user group; falls back to
     * the "no timeout" marker when nothing matches.
     */
    public int getTimeout() {
        int timeout;
        // Resolution runs only while the cache holds -1. After that the cached value is returned
        // unchanged, even if setTimeoutJson later stores new JSON.
        if (this.cachedTimeout == -1) {
            if (TextUtils.isEmpty(this.timeoutJson)) {
                this.timeoutJson = this.kvStore.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(this.timeoutJson)) {
                List<FirstSplashTimeoutBean> list = null;
                try {
                    // A parse failure leaves list null, so the method ends with the no-timeout
                    // marker.
                    list = JSON.parseArray(this.timeoutJson, FirstSplashTimeoutBean.class);
                } catch (Exception ignored) {
                }
                if (list != null) {
                    int curSuffix = CodeUtils.currentSuffix();
                    for (FirstSplashTimeoutBean data : list) {
                        if (data.userGroup != null && data.userGroup.intValue() == curSuffix) {
                            // A matching entry without a timeout value gets 5.
                            if (data.timeout == null) {
                                timeout = 5;
                            } else {
                                timeout = data.timeout.intValue();
                            }
                            this.cachedTimeout = timeout;
                            break;
                        }
                    }
                }
            }
        }
        // For example, with no stored JSON or no group match, -1 becomes -2 here.
        if (this.cachedTimeout == -1) {
            this.cachedTimeout = this.noTimeout;
        }
        return this.cachedTimeout;
    }

    /**
     * Splits the rule string into entries and each entry into parts. Entries with fewer than two
     * parts, or whose first part does not match the current user, are skipped. The first entry
     * that matches decides the result, and later entries are never checked.
     */
    public String matchRule(String rule) {
        if (rule != null) {
            String[] ruleArray = rule.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String item : ruleArray) {
                String[] items = item.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (items.length > 1) {
                    String key = items[0];
                    String tarRule = items[1];
                    if (!CodeUtils.matchesCurrent(key)) {
                        continue;
                    } else if (items.length > 2) {
                        // third part is an upper limit for the current count of this rule
                        int tempTimeout = Integer.parseInt(items[2]);
                        String tempCurrent = StringDecoder.decode(new byte[]{}, new byte[]{}) + tarRule + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempTimeout;
                        int current = ComponentManager.Companion.getInstance().getCountProvider().getCount(tarRule);
                        String currentStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + tarRule + StringDecoder.decode(new byte[]{}, new byte[]{}) + current;
                        // For example, with a limit of 3, a count of 2 returns the rule, while a
                        // count of 3 returns null instead of trying the next entry.
                        if (current < tempTimeout) {
                            return tarRule;
                        }
                        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + tarRule + StringDecoder.decode(new byte[]{}, new byte[]{});
                        return null;
                    } else {
                        String log2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + tarRule + StringDecoder.decode(new byte[]{}, new byte[]{});
                        return tarRule;
                    }
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Empty input is ignored, so the previous value stays in memory and in MMKV; the same holds
     * for the other two setters.
     */
    public void setRuleText(String ruleText) {
        if (!TextUtils.isEmpty(ruleText)) {
            this.ruleText = ruleText;
            this.kvStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), this.ruleText);
        }
    }

    public void setTimeoutJson(String timeoutJson) {
        if (!TextUtils.isEmpty(timeoutJson)) {
            this.timeoutJson = timeoutJson;
            this.kvStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), this.timeoutJson);
        }
    }

    public void setRuleList(String ruleList) {
        if (!TextUtils.isEmpty(ruleList)) {
            this.ruleList = ruleList;
            this.kvStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), ruleList);
        }
    }

    /**
     * Uses the same matching as getMatchedRule, applied to ruleText instead of ruleList.
     */
    public String getMatchedRuleText() {
        return matchRule(this.ruleText);
    }
}
