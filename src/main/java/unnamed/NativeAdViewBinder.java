/*
 * Maps the parts of a native banner layout to the view getters that the NativeBannerView base
 * class defines. getLayoutId names the layout resource. The title, subtitle, tag image, inner
 * container and shake group are looked up by id under the bannerContainer field. The ad view,
 * description view, extra view and icon view all return null. initCloseView attaches a
 * BannerImageLoader to the inner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdViewBinder extends NativeBannerView {
    /**
     * Passes both arguments to the base class, which owns bannerContainer; every lookup below
     * searches under that field.
     */
    public NativeAdViewBinder(Context context, ViewGroup viewBinder) {
        super(context,viewBinder);
    }
    @Override
    public TextView getTitleView() {
        long timestamp = System.currentTimeMillis();
        // findViewById returns null if the id is missing from the layout, and the cast throws if
        // the view is not a TextView.
        TextView result = (TextView) bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescView() {
        long timestamp = System.currentTimeMillis();
        TextView result = (TextView) bannerContainer.findViewById(R.id.ad_subtitle);
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long timestamp = System.currentTimeMillis();
        ImageView result = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    
    /**
     * Returns bannerContainer itself, while getBannerContainer returns a child found inside it.
     */
    public @NonNull View getRootView() {
        long timestamp = System.currentTimeMillis();
        ViewGroup result = bannerContainer;
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getAdView() {
        long timestamp = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // null tells the caller that this layout has no separate ad view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long timestamp = System.currentTimeMillis();
        // This is the inner advanced_view_container child, not the bannerContainer field.
        ViewGroup result = (ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long timestamp = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no description view; the subtitle is served by getDescView instead.
        return null;
    }

    @Override
    public void initCloseView() {
        long timestamp = System.currentTimeMillis();
        // Relies on getBannerContainer, so the container must exist in the layout before this runs
        // or the loader gets null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public @Nullable ViewGroup getShakeParent() {
        long timestamp = System.currentTimeMillis();
        // Marked @Nullable because findViewById gives null when the layout has no shake group.
        ViewGroup result = (ViewGroup) bannerContainer.findViewById(R.id.fl_shake_group);
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    
    public View getExtraView() {
        long timestamp = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No extra view for this layout.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long timestamp = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No icon view for this layout.
        return null;
    }

    @Override
    public int getLayoutId() {
        long timestamp = System.currentTimeMillis();
        // Every id looked up above must exist in this layout resource, or its getter returns null.
        int result = R.layout.yg_sdk_native_ad_style_17;
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480025320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
