package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

/**
 * Binds one native banner layout to the base banner class by returning its layout resource and
 * looking up each sub-view in bannerContainer by id. Some getters return null, so the base class
 * gets no title text, icon or close icon from this layout. The constructor styles an optional
 * marquee view and keeps it hidden, and setVisible shows it after the base class has applied
 * visibility. The click target and the call-to-action text are the same button view.
 */
public class NativeAdBannerView extends NativeBannerView {

    /**
     * Null when the layout has no R.id.adMarqueeView; the constructor checks for that before
     * casting and styling it.
     */
    private final View marqueeView;

    /**
     * marqueeViewStyle 2 sets one two-entry color pair, 3 sets two three-color arrays, and any
     * other value only sets the style with no extra colors.
     */
    public NativeAdBannerView(Context context, ViewGroup container, int marqueeViewStyle) {
        super(context, container);
        this.marqueeView = this.bannerContainer.findViewById(R.id.adMarqueeView);
        if (this.marqueeView != null) {
            ((AdMarqueeView) this.marqueeView).setAdMarqueeViewStyle(marqueeViewStyle);
            if (marqueeViewStyle == 2) {
                ((AdMarqueeView) this.marqueeView).setColors(new int[]{-25423, -25423});
            } else if (marqueeViewStyle == 3) {
                ((AdMarqueeView) this.marqueeView).setMultiColors(new int[]{-12919553, -569857, -11927743}, new int[]{-42663, -786638, -11796484});
            }
            // The marquee starts hidden whatever the style; only setVisible brings it back.
            ViewUtils.hideView(this.marqueeView);
        }
    }

    @Override
    public int getLayoutId() {
        long jcurrentTimeMillis = System.currentTimeMillis();
        // Every id looked up by the getters below must exist in this layout, otherwise
        // findViewById returns null for that getter.
        int i = R.layout.yg_sdk_native_ad_style_10;
        long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
        // As in the other methods, the time since entry is compared with a fixed constant and
        // printed only when it exceeds it.
        if (jCurrentTimeMillis > 1712480025318L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    
    /**
     * Returns null on every call, unlike getTitleView, which looks up tv_ad_title.
     */
    public TextView getTitleText() {
        long jcurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
        if (jCurrentTimeMillis > 1712480025318L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long jcurrentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) this.bannerContainer.findViewById(R.id.tv_ad_title);
        long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
        if (jCurrentTimeMillis > 1712480025318L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getImageView() {
        long jcurrentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView) this.bannerContainer.findViewById(R.id.iv_tag);
        long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
        if (jCurrentTimeMillis > 1712480025318L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    @NonNull
    public View getClickView() {
        long jcurrentTimeMillis = System.currentTimeMillis();
        // Same id as getCallToActionView, so one button serves as both the click target and the
        // call-to-action text; the @NonNull promise holds only if the layout contains tv_ad_btn.
        View viewFindViewById = this.bannerContainer.findViewById(R.id.tv_ad_btn);
        long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
        if (jCurrentTimeMillis > 1712480025318L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewFindViewById;
    }

    @Override
    public TextView getCallToActionView() {
        long jcurrentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) this.bannerContainer.findViewById(R.id.tv_ad_btn);
        long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
        if (jCurrentTimeMillis > 1712480025318L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initCloseView() {
        long jcurrentTimeMillis = System.currentTimeMillis();
        // Registers a BannerImageLoader over the image frame from getBannerContainer as the
        // listener; the close button itself is supplied by getCloseView.
        setListener(new BannerImageLoader(getBannerContainer()));
        long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
        if (jCurrentTimeMillis > 1712480025318L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getIconView() {
        long jcurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
        if (jCurrentTimeMillis > 1712480025318L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    
    public ImageView getCloseIcon() {
        long jcurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
        if (jCurrentTimeMillis > 1712480025318L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long jcurrentTimeMillis = System.currentTimeMillis();
        // Returns the inner image frame fl_ad_img, not the bannerContainer field, so callers of
        // this getter only reach the image area.
        ViewGroup viewGroup = (ViewGroup) this.bannerContainer.findViewById(R.id.fl_ad_img);
        long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
        if (jCurrentTimeMillis > 1712480025318L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public View getCloseView() {
        long jcurrentTimeMillis = System.currentTimeMillis();
        View viewFindViewById = this.bannerContainer.findViewById(R.id.close_btn);
        long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
        if (jCurrentTimeMillis > 1712480025318L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewFindViewById;
    }

    @Override
    @Nullable
    public ViewGroup getShakeParent() {
        long jcurrentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) this.bannerContainer.findViewById(R.id.fl_shake_group);
        long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
        if (jCurrentTimeMillis > 1712480025318L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public void setVisible(boolean visible) {
        long jcurrentTimeMillis = System.currentTimeMillis();
        // Base visibility is applied first; the marquee is then shown whether visible is true or
        // false.
        super.setVisible(visible);
        ViewUtils.showView(this.marqueeView);
        long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
        if (jCurrentTimeMillis > 1712480025318L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
