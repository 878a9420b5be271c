/*
 * One ad source's factory. From the context, messenger, position item, listener, view state and
 * request id, it builds that source's AdLoader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 一个广告源按广告位配置创建加载器。
 */
public interface AdLoaderFactory3 {

    AdLoader createLoader(Context context, BaseMessenger messenger,
                          PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdListener5 listener, ViewState viewState, String requestId);
}
