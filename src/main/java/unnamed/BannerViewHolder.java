/*
 * Supplies the layout and child views for a banner ad that BannerRender draws. getLayoutId names
 * the layout resource, and each view getter searches the inherited bannerContainer by resource id.
 * The getters therefore depend on that container already holding the matching views. getAdView
 * returns null and getImageStyle returns the constant 1, so this style has no separate ad image
 * view. Every overriding method also measures its own running time and may print it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerViewHolder extends BannerRender {

    /**
     * Passes context and root straight to BannerRender, which declares bannerContainer; this class
     * adds no fields of its own.
     */
    public BannerViewHolder(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();

        long use = System.currentTimeMillis() - start;
        if (use > 1712480025315L) System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The ids searched by the getters below come from R.id. If this layout lacks one of them,
        // the getter for that id returns null.
        return R.layout.yg_sdk_interction_style_2;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // findViewById searches bannerContainer and all of its descendants, and returns null when
        // no view carries the id.
        TextView var = bannerContainer.findViewById(R.id.title);
        long use = System.currentTimeMillis() - start;
        if (use > 1712480025315L)
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return var;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        TextView var = bannerContainer.findViewById(R.id.des);
        long use = System.currentTimeMillis() - start;
        if (use > 1712480025315L)
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return var;
    }

    @Override
    public TextView getCountdownView() {
        long start = System.currentTimeMillis();
        TextView var = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long use = System.currentTimeMillis() - start;
        if (use > 1712480025315L)
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return var;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView var = bannerContainer.findViewById(R.id.little_icon);
        long use = System.currentTimeMillis() - start;
        if (use > 1712480025315L)
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return var;
    }

    @Override
    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        // getCallToActionView and getClickView both look up R.id.btn, so one button serves as the
        // call-to-action text and as the click target.
        TextView var = bannerContainer.findViewById(R.id.btn);
        long use = System.currentTimeMillis() - start;
        if (use > 1712480025315L)
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return var;
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        // Returns null if the container holds no view with the close-button id.
        View var = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long use = System.currentTimeMillis() - start;
        if (use > 1712480025315L)
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return var;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        ImageView var = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long use = System.currentTimeMillis() - start;
        if (use > 1712480025315L)
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return var;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        View var = bannerContainer.findViewById(R.id.btn);
        long use = System.currentTimeMillis() - start;
        if (use > 1712480025315L)
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return var;
    }

    @Override
    public ImageView getAdView() {
        long start = System.currentTimeMillis();

        long use = System.currentTimeMillis() - start;
        if (use > 1712480025315L) System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Always returns null, so callers of getAdView must handle a missing view for this style.
        return null;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();

        long use = System.currentTimeMillis() - start;
        if (use > 1712480025315L) System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns the fixed style value 1 whatever the ad content is.
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Returns an inner group found inside bannerContainer, which is a descendant of the
        // inherited field and not the field itself.
        ViewGroup var = bannerContainer.findViewById(R.id.banner_container_inner);
        long use = System.currentTimeMillis() - start;
        if (use > 1712480025315L)
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return var;
    }
}
