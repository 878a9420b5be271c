/*
 * Builds the list of ad candidates for one ad position from its config items, and otherwise
 * delegates to AdListManager. For each config item, findPlatform looks up a price rule by the
 * item's platform in the controller's priceMap, falling back to a default key.
 * RuleResolver.matchRange then places the item's eCPM in that rule to get metrics. Items below the
 * rule's minimum are skipped, and the rest become candidates. bindLoader later passes each
 * candidate's rule and metrics to its loader. Every override times its call and prints the elapsed
 * milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/*
 ** 按广告平台和 eCPM 价格筛选广告配置，生成广告候选列表
 */
public class EcpmWaterfallLoader extends AdListManager {
  /**
   * Controller whose priceMap findPlatform reads; the same object is also passed to the base
   * constructor.
   */
  public AbstractAdLoadController adManager;

  public EcpmWaterfallLoader(AbstractAdLoadController manager, PositionConfigBean config,
      Profile profile, boolean b) {
    super(manager, config, profile, b);
    this.adManager = manager;
  }

  @Override
  public void logItems(List<AdCandidate> items) {
    long start = System.currentTimeMillis();
    super.logItems(items);
    // Records the item count in the shared AdContext after base logging, so items must not be
    // null.
    AdContext.getInstance().record(AdContext.ITEM_COUNT, items.size());
    long elapsed = System.currentTimeMillis() - start;
    // Same timing guard as in every override here: prints only when the elapsed time exceeds the
    // fixed constant.
    if (elapsed > 1712480025178L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  @Override
  public void loadAsync(@MainThread ResultCallback2 callback) {
    long start = System.currentTimeMillis();
    super.loadAsync(callback);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1712480025178L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  @Override
  public void bindLoader(AdCandidate candidate, AdLoader loader) {
    long start = System.currentTimeMillis();
    super.bindLoader(candidate, loader);
    // Runs after the base binding so the loader gets the candidate's price rule and size metrics
    // from buildItems.
    loader.applyPriceRule(candidate.rule, candidate.metrics);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1712480025178L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  @Override
  public List<AdCandidate> buildItems() {
    long start = System.currentTimeMillis();
    List<AdCandidate> weightList = new ArrayList<>();
    // A null or empty config list skips the loop and returns an empty list, never null.
    ArrayList<PositionConfigBean.PositionConfigItem> positionConfigItemList = positionConfig.getAdConfig();
    if (positionConfigItemList != null && positionConfigItemList.size() > 0) {
      for (PositionConfigBean.PositionConfigItem item : positionConfigItemList) {
        double ecpm = item.getEcpmPrice();
        String platformId = item.getAdPlatform();
        RuleResolver.RuleResult rule = findPlatform(platformId);
        // matchRange is only called with a non-null rule, and a null result means the eCPM fell in
        // none of the rule's ranges.
        Catalog.Metrics metrics = rule != null ? RuleResolver.matchRange(ecpm, rule) : null;
        // Three outcomes: metrics found gives a candidate unless below the minimum; no rule at all
        // (neither platform nor default key) logs a warning; a rule with no matching range logs a
        // different warning.
        if (metrics != null) {
          // 价格低于平台最低价时跳过该配置
          if (rule.minValue > 0 && ecpm < rule.minValue) {
            LogUtil.warn(logTag, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}) + item.getAdId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + rule.weight + StringDecoder.decode(new byte[] {}, new byte[] {}) + ecpm + StringDecoder.decode(new byte[] {}, new byte[] {}) + rule.minValue + StringDecoder.decode(new byte[] {}, new byte[] {}));
            // A minValue of zero or less disables the floor; with minValue 5.0, an eCPM of 3.2 is
            // skipped while 5.0 is kept.
            continue;
          }
          // Each candidate bundles the rule, the config item and the matched metrics; list order
          // follows the config order.
          AdCandidate candidate = new AdCandidate();
          candidate.rule = rule;
          candidate.item = item;
          candidate.metrics = metrics;
          weightList.add(candidate);
          // The info message is only built when logging is enabled, which avoids the string
          // concatenation otherwise.
          if (LogUtil.isLogEnabled()) {
            LogUtil.info(logTag, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}) + item.getAdId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + item.getAdPlatform() + StringDecoder.decode(new byte[] {}, new byte[] {}) + ecpm + StringDecoder.decode(new byte[] {}, new byte[] {}) + rule.weight + StringDecoder.decode(new byte[] {}, new byte[] {}) + metrics.getWidth() + StringDecoder.decode(new byte[] {}, new byte[] {}) + metrics.getHeight() + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
        } else if (rule == null) {
          if (LogUtil.isLogEnabled()) {
            LogUtil.warn(logTag, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}) + item.getAdId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + item.getAdPlatform() + StringDecoder.decode(new byte[] {}, new byte[] {}) + ecpm + StringDecoder.decode(new byte[] {}, new byte[] {}) + item.getAdPlatform() + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
        } else {
          if (LogUtil.isLogEnabled()) {
            LogUtil.warn(logTag, logPrefix + StringDecoder.decode(new byte[] {}, new byte[] {}) + item.getAdId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + item.getAdPlatform() + StringDecoder.decode(new byte[] {}, new byte[] {}) + ecpm + StringDecoder.decode(new byte[] {}, new byte[] {}) + rule.weight + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
        }
      }
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1712480025178L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return weightList;
  }

  /**
   * Looks the platform id up in the controller's priceMap and switches to the default key only
   * when the id is not present.
   */
  public RuleResolver.RuleResult findPlatform(String adForm) {
    long start = System.currentTimeMillis();
    String platformKey = adForm;
    // 未配置的平台使用默认规则
    if (!adManager.priceMap.containsKey(platformKey)) {
      platformKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    }
    // Returns null when the default key is also absent, which sends buildItems into its rule ==
    // null branch.
    RuleResolver.RuleResult rule = adManager.priceMap.get(platformKey);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1712480025178L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return rule;
  }

  @Override
  public List sortItems(List candidates, Comparator comparator) {
    long start = System.currentTimeMillis();
    List<AdCandidate> list = super.sortItems(candidates, comparator);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1712480025178L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return list;
  }

  @Override
  public List selectItems(List candidates) {
    long start = System.currentTimeMillis();
    List<AdCandidate> items = super.selectItems(candidates);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1712480025178L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return items;
  }

  @Override
  public List assignRanks(List items) {
    long start = System.currentTimeMillis();
    List<AdCandidate> ranked = super.assignRanks(items);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1712480025178L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return ranked;
  }

  @Override
  public void setPositionConfig(PositionConfigBean config) {
    long start = System.currentTimeMillis();
    super.setPositionConfig(config);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1712480025178L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  @Override
  public void setLogInfo(String tag, String prefix) {
    long start = System.currentTimeMillis();
    super.setLogInfo(tag, prefix);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1712480025178L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }
}
