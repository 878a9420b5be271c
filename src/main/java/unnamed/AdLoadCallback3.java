package unnamed;

/**
 * 瀑布的加载策略（{@link AdChainLoader2} 持有，{@link AdLoadDispatcher#createStrategy} 按广告位选择）：
 * 开始加载、判断能否继续、超时后的加载任务、结束与刷新。
 */
public interface AdLoadCallback3 {

    /** 开始本组的加载。 */
    void applyStrategy();

    /** 执行加载。 */
    void load();

    /** 为 {@code false} 时已由策略自行触发加载。 */
    boolean canLoad();

    /** 超时后执行的加载任务。 */
    Runnable getLoadTask();

    /** 结束当前加载流程。 */
    void cancel();

    /** 刷新可用的加载器。 */
    void refresh();
}
