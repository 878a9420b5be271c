/*
 * Maps a native banner layout to its child views. getLayoutId names the layout, and each getter
 * looks up one child by id inside the inherited bannerContainer. A marquee view is found when the
 * object is created, styled in the constructor if present, and shown on every setVisible call.
 * getAdView returns null and initCloseView does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdBanner extends NativeBannerView {
    /** 广告跑马灯视图。 */
    private final View adMarqueeView = bannerContainer.findViewById(R.id.adMarqueeView);

    public NativeAdBanner(Context context, ViewGroup parent) {
        super(context, parent);
        // The cast assumes the view under this id is an AdMarqueeView. Every color value lies
        // between -16777216 and -1, so each signed ARGB int has alpha byte 255 and is opaque.
        if (adMarqueeView != null) {
            ((AdMarqueeView)adMarqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView)adMarqueeView).setMultiColors(
                new int[] { -12919553, -569857, -11927743 },
                new int[] { -42663, -786638, -11796484 });
        }
    }

    @Override
    public TextView getTitleView() {
        long fixTime = System.currentTimeMillis();
        // Getters search the view tree on each call instead of caching, so an id missing from the
        // layout returns null every time.
        TextView view = bannerContainer.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025323L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long fixTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_ad_desc);
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025323L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long fixTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025323L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long fixTime = System.currentTimeMillis();
        // This uses the same tv_ad_btn id as getCallToActionView, so the click target and the
        // call-to-action text are one widget.
        View view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025323L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setVisible(boolean visible) {
        long fixTime = System.currentTimeMillis();
        // The parent's visibility runs first. The marquee is then passed to ViewUtils.showView
        // whatever the flag is, and it may be null if the lookup failed.
        super.setVisible(visible);
        ViewUtils.showView(adMarqueeView);
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025323L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getAdView() {
        long fixTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025323L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null; the only image frame this class exposes is fl_ad_img, through
        // getBannerContainer.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long fixTime = System.currentTimeMillis();
        // Returns the fl_ad_img child found inside bannerContainer, not bannerContainer itself.
        ViewGroup group = bannerContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025323L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getCallToActionView() {
        long fixTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025323L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initCloseView() {
        // No setup happens here; this class reaches the close button only through getCloseView.
        long fixTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025323L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long fixTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025323L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long fixTime = System.currentTimeMillis();
        // findViewById's generic result is cast to ImageView, so any other view type under this id
        // would throw ClassCastException.
        ImageView view = bannerContainer.findViewById(R.id.tv_ad_icon);
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025323L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long fixTime = System.currentTimeMillis();
        // Every id the getters search for must exist in this layout, or those lookups return null.
        int layoutResId = R.layout.yg_sdk_native_ad_style_28;
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025323L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }
}
