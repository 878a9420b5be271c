package unnamed;

/**
 * 兜底广告池的加载器，PositionConfigManager 持有一个；池的加载与补齐由 AdPoolManager 完成。
 */
public class BottomAdPoolLoader {
}
