/*
 * A native banner variant that supplies layout yg_sdk_native_ad_style_22 and exposes only the
 * container, close button and icon from it. The title, description, image, ad and call-to-action
 * views all return null, and initCloseView does nothing. Every lookup searches the inherited
 * bannerContainer, so results depend on that container holding this layout when they are called.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder2 extends NativeBannerView {

    public NativeAdViewHolder2(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        long t1 = System.currentTimeMillis();
        // Layout resource for this style, used by the base class; the views found below must exist
        // in it.
        int 监控预留result = R.layout.yg_sdk_native_ad_style_22;
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025322L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 监控预留result;
    }

    @Override
    public View getCloseView() {
        long t1 = System.currentTimeMillis();
        // findViewById returns null if the inflated layout has no close_btn, so the id must stay
        // in the layout.
        View 监控预留result = bannerContainer.findViewById(R.id.close_btn);
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025322L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 监控预留result;

    }

    @Override
    public ImageView getIconView() {
        long t1 = System.currentTimeMillis();
        // Like the close button, the icon is found by id within bannerContainer, and a missing id
        // gives null.
        ImageView 监控预留result = bannerContainer.findViewById(R.id.iv_ad_icon);
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025322L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 监控预留result;
    }

    /**
     * This style offers no title view, so callers of the base class must accept null here.
     */
    @Override
    public TextView getTitleView() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025322L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * No description view exists in this style; null is returned directly without searching the
     * layout.
     */
    @Override
    public TextView getDescriptionView() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025322L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * No main image view is offered; callers receive null and must skip image binding.
     */
    @Override
    public ImageView getImageView() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025322L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The ad view slot is empty for this style, with null returned rather than a view from the
     * layout.
     */
    @Override
    public ImageView getAdView() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025322L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * No call-to-action view is offered, so anything that binds a button label must handle null.
     */
    @Override
    public TextView getCallToActionView() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025322L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initCloseView() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025322L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same inherited container that all the view lookups above search.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long t1 = System.currentTimeMillis();
        ViewGroup 监控预留result = bannerContainer;
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025322L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 监控预留result;
    }

    @NonNull
    
    public View getNativeContainer() {
        long t1 = System.currentTimeMillis();
        View 监控预留result = bannerContainer;
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025322L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 监控预留result;
    }
}
