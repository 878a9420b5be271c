/*
 * Runs post-load tasks, either for one finished loader or with no loader.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载完成后的后续任务调度：对一个加载器运行全部任务，或不带加载器启动全部任务。
 */
public interface AdLoadController3 {
    void loadAds(AdLoader adLoader);

    void startAll();
}
