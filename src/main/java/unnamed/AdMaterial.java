package unnamed;

/**
 * 广告配置中的素材设置（见 JsonConfigParser.parseNestedConfig）
 */
public class AdMaterial {
    public boolean enabled;
    /** 素材大小上限 */
    public long sizeLimit;
}
