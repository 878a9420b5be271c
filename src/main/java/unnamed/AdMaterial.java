package unnamed;

/**
 * 广告配置中的素材设置（见 JsonConfigParser.parseNestedConfig）
 */
public class AdMaterial {
    /**
     * Read from the nested ad config.
     */
    public boolean enabled;
    /** 广告用户的时间（毫秒），ConfigManager 交给用户模块（UserService.setRefreshInterval，0 为无） */
    public long sizeLimit;
}
