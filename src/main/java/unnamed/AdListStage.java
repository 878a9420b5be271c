/*
 * Builds the waterfall candidate list for one position. Each list step takes and returns a list of
 * AdCandidate, and loadAsync delivers the finished list through its callback.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

/**
 * 瀑布流候选列表的生成：按广告位配置建候选、按 eCPM 排序分级、创建加载器。
 */
public interface AdListStage {
    /** 后台生成候选列表，在主线程回调 */
    void loadAsync(ResultCallback2<List<AdCandidate>> resultCallback);

    List<AdCandidate> buildItems();

    List<AdCandidate> sortItems(List<AdCandidate> items, Comparator<AdCandidate> sortFuc);

    List<AdCandidate> selectItems(List<AdCandidate> items);

    List<AdCandidate> assignRanks(List<AdCandidate> items);

    void setPositionConfig(PositionConfigBean config);

    void setLogInfo(String tag, String logPrefix);
}
