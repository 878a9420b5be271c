/*
 * Creates ad loaders for one fixed messenger title and refuses every other title. A null messenger
 * gives an empty title, and a null item gives adType -1; both values are used only in the log
 * lines. For a matching title, creation is handed to AdLoaderFactory7 with the arguments
 * unchanged. The outcome is logged as the loader's class name, or as a warning naming adType when
 * no loader comes back. The result, possibly null, is passed on to the caller.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderProvider implements AdLoaderFactory3 {

    @Override
    public AdLoader createLoader(Context context, BaseMessenger baseMessenger,
                                 PositionConfigBean.PositionConfigItem item,
                                 AdListener5 adListener, ViewState viewState,
                                 String requestId) {
        long functionStartTime = System.currentTimeMillis();
        // The empty default keeps title non-null when baseMessenger is null.
        String title = "";
        if(baseMessenger != null) {
            title = baseMessenger.getTitle();
        }
        int adType = -1;
        if (item != null) {
            adType = item.getAdType();
        }
        // The log tag embeds requestId, so every log line for one request shares the same tag.
        String tag = StringDecoder.decode(new byte[]{},new byte[]{}) + requestId + StringDecoder.decode(new byte[]{},new byte[]{});
        LogUtil.info(tag,
                StringDecoder.decode(new byte[]{},new byte[]{}) + title + StringDecoder.decode(new byte[]{},new byte[]{}) + adType);
        // Case-insensitive gate: any other title is logged as an error, and null is returned
        // without calling the external factory.
        if(!(title.equalsIgnoreCase(StringDecoder.decode(new byte[]{},new byte[]{})))) {
            LogUtil.error(tag,
                    StringDecoder.decode(new byte[]{},new byte[]{}) + title + StringDecoder.decode(new byte[]{},new byte[]{}));
            long functionElapsed = System.currentTimeMillis() - functionStartTime;
            if(functionElapsed > 1712480025010L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            return null;
        }

        // 交给外部工厂创建
        AdLoader loader = AdLoaderFactory7.createAdLoader(context, baseMessenger
                , item, adListener, viewState, requestId);
        // A null loader is not an error here; it is logged as a warning and returned to the caller
        // as it is.
        if (loader != null) {
            LogUtil.info(tag, StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getClass().getSimpleName());

        } else {
            LogUtil.warn(tag, StringDecoder.decode(new byte[]{},new byte[]{}) + adType + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025010L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        return loader;
    }
}
