/*
 * Fallback ad loader that never shows an ad. loadAd logs the position, reports a load failure
 * whose message names the position, request id and platform, and then calls loadNext. The
 * constructor caches the messenger's title as requestId and the config item's platform. It keeps
 * config non-null by substituting DefaultSettings when no messenger is given. getSource returns
 * that config, getAdSourceType always reports ERROR, and showAd does nothing beyond its timing
 * check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class BaseAdLoader extends AdLoader {

    public BaseMessenger config;
    public String requestId;

    public String adPlatform;

    public BaseAdLoader(Context context, BaseMessenger messenger,
                        PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener5 adListener, ViewState viewState, String positionId) {
        super(context, messenger, positionConfigItem, adListener, viewState, positionId);
        // A null messenger leaves requestId as the empty string instead of throwing; otherwise it
        // takes the messenger's title.
        requestId = messenger != null ? messenger.getTitle() : "";
        // positionConfigItem is dereferenced directly, so it must be non-null or construction
        // fails with a NullPointerException.
        adPlatform = positionConfigItem.getAdPlatform();
        // The superclass still received the original, possibly null messenger; only this field
        // gets the DefaultSettings substitute, which is what getSource returns.
        this.config = messenger == null ? new DefaultSettings() : messenger;
    }

    @Override
    public BaseMessenger getSource() {
        long g = System.currentTimeMillis();

        BaseMessenger ret = config;

        long l = System.currentTimeMillis() - g;
        if (l > 1712480025185L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    @Override
    public void loadAd() {
        long g = System.currentTimeMillis();

        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        // The failure is reported before loadNext is called. Its message joins positionId,
        // requestId and adPlatform between decoded fragments.
        onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform +
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        loadNext();

        long l = System.currentTimeMillis() - g;
        if (l > 1712480025185L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long g = System.currentTimeMillis();

        long l = System.currentTimeMillis() - g;
        if (l > 1712480025185L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long g = System.currentTimeMillis();

        // Always ERROR, whatever the messenger or the position config holds.
        AdSourceType ret = AdSourceType.ERROR;

        long l = System.currentTimeMillis() - g;
        if (l > 1712480025185L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }
}
