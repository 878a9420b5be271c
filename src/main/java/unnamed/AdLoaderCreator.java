/*
 * Gates ad loader creation on the ad source's title. createLoader compares the title against one
 * decoded string and returns null on a mismatch; otherwise it hands every argument unchanged to
 * AdLoaderFactory.createLoader. Each path logs under a tag built around the request id and times
 * itself.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderCreator implements AdLoaderFactory3 {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    @Override
    public AdLoader createLoader(Context context, BaseMessenger adSource, PositionConfigBean.PositionConfigItem positionConfig, AdListener5 listener, ViewState viewState, String requestId) {
        long startTime = System.currentTimeMillis();
        // A missing source becomes an empty title, so it goes through the same title check below
        // instead of throwing.
        String title = adSource != null ? adSource.getTitle() : "";
        // -1 marks a missing position config, and the ad type is used only in the log lines.
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;
        // This is a per-request log tag with requestId placed between two decoded pieces, so every
        // line logged by one call shares it.
        String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{});
        LogUtil.info(tag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // The comparison ignores case. Any other source title makes the method return null without
        // calling the factory.
        if(!title.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            LogUtil.error(tag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long costTime = System.currentTimeMillis() - startTime;
            // Elapsed time is printed only when it exceeds this fixed threshold, and the same
            // check is repeated on the factory path.
            if (costTime > 1712480024870L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader adLoader = AdLoaderFactory.createLoader(context, adSource, positionConfig, listener, viewState, requestId);
        // The factory may return null. That case is logged as a warning with the ad type and still
        // returned to the caller as null.
        if(adLoader != null){
            LogUtil.info(tag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            LogUtil.warn(tag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712480024870L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
