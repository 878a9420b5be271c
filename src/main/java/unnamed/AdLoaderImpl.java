package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * The test source's loader (AdLoaderFactory5): fills at once with the position item's configured eCPM, and
 * shows itself as a short note naming the placement and price, then tells the listener it was shown and closed.
 */
public class AdLoaderImpl extends AdLoader {

    public AdLoaderImpl(Context context, BaseMessenger messenger,
                        PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener5 adListener, ViewState viewState, String requestId) {
        super(context, messenger, positionConfigItem, adListener, viewState, requestId);
    }

    @Override
    public void loadAd() {
        // No network request: it reports loaded at once, so its eCPM is the one configured on the
        // position item.
        adListener.onAdLoaded();
    }

    @Override
    public void showAd(Activity activity) {
        Toast.makeText(activity, getPlacementId() + " " + getEcpm(), Toast.LENGTH_SHORT).show();
        // Without an outer listener the note still appears, but no shown or closed event is sent.
        if (outerListener != null) {
            outerListener.onAdShowed();
            // Closed follows shown at once, since the note has nothing for the user to close.
            outerListener.onAdClosed();
        }
    }
}
