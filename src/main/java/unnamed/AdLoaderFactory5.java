/*
 * Chooses the concrete ad loader for one request, based on the messenger's title and the ad type
 * in the position config, and returns null when nothing matches. A null messenger falls back to an
 * empty title, and a null config falls back to type -1; neither reaches a branch.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory5 {
    public static AdLoader createLoader(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem configItem, AdListener5 listener, ViewState viewState, String requestId) {
        long t0 = System.currentTimeMillis();
        String title = messenger != null ? messenger.getTitle() : "";
        int adType = configItem != null ? configItem.getAdType() : -1;
        AdLoaderImpl adLoader = null;
        // The hash is checked first and the exact string second, because different titles can
        // share a hash. Only a title that passes both checks, with ad type 1, gets an
        // AdLoaderImpl.
        switch (title.hashCode()) {
            case -2123480495:
                if (title.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    switch (adType) {
                        case 1:
                            adLoader = new AdLoaderImpl(context, messenger, configItem, listener, viewState, requestId);
                            break;
                    }
                }
                break;
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480025233L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
