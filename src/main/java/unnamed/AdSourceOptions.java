package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Options of the ad sources for one load: which config items are left out.
 */
public interface AdSourceOptions {
    /** True if the item's ad source should not be requested. */
    boolean isFiltered(PositionConfigBean.PositionConfigItem item);
}
