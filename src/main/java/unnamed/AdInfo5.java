/*
 * Holds one user or review config record as public fields added on top of AdConfig. Code reads and
 * writes the fields directly, with no accessors or checks.
 */
package unnamed;

import java.util.List;

/**
 * 用户/审核配置（见 JsonConfigParser.parseAppConfig），由 ConfigManager 缓存，AuthStateManager 读取
 */
public class AdInfo5 extends AdConfig {
    public boolean active;
    public String name;
    public String label;
    public String description;
    public String url;
    public boolean secure;
    public boolean hidden;
    public long expireTime;
    public boolean autoPlay;
    public String category;
    public String subtitle;
    /**
     * Both lists, this one and positionIds, stay null until assigned, so a reader must handle a
     * missing list.
     */
    public List<String> tags;
    public String icon;
    public String extra;
    public List<String> positionIds;
    public boolean unusable;
    public boolean forceUpgrade;
    public boolean queueEnabled;
    public String token;
    public String account;
    public String adType;
    public String adId;
    public String adSource;
}
