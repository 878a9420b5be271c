/*
 * Feed ad loader that passes every constructor argument unchanged to TTFeedAdLoader; the only
 * thing it changes is getAdSourceType, which returns INTERACTION.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 穿山甲信息流广告，由应用按插屏样式渲染
 */
public class Type12AdLoader extends TTFeedAdLoader {

    public Type12AdLoader(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem configItem, AdListener5 adListener, ViewState viewState, String requestId) {
        super(context, messenger, configItem, adListener, viewState, requestId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }
}
