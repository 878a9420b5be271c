/*
 * Supplies the views that NativeBannerView requests for one banner layout, finding each child by
 * id inside bannerContainer. The call-to-action button is restyled on every lookup with a diagonal
 * gradient from gradientColors and the text colour buttonTextColor. Both values can be changed
 * through setters before the button is fetched. initCloseView attaches a BannerImageLoader, built
 * over the inner ad container with this holder's fixed image style. The ad view and the extra view
 * are both absent and return null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class BannerViewHolder2 extends NativeBannerView {
    /**
     * Two default ARGB colours stored as signed ints; setGradientColors can replace them with any
     * array of two or more entries.
     */
    private int[] gradientColors = new int[]{-703155, -3656204};
    /**
     * Parsed when the object is constructed; Color.parseColor throws IllegalArgumentException for
     * a string it does not recognise, and that would make construction fail.
     */
    private int buttonTextColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    
    public BannerViewHolder2(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }
    
    /**
     * Always style 2; initCloseView passes this value to the image loader.
     */
    @ImageStyle
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025328L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 2;
    }
    
    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // findViewById returns null when the layout lacks the id, and the cast throws
        // ClassCastException if the view found has a different type; the other lookups below
        // behave the same way.
        TextView textView = (TextView) bannerContainer.findViewById(R.id.ad_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025328L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
    
    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) bannerContainer.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025328L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
    
    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025328L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }
    
    @Override
    @NonNull
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.click_view);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025328L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
    
    /**
     * Null means this layout provides no separate ad image view.
     */
    @Override
    public ImageView getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025328L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looks up a child container inside the bannerContainer field rather than returning the
        // field itself; initCloseView gives this child to the image loader.
        ViewGroup viewGroup = (ViewGroup) bannerContainer.findViewById(R.id.ad_view_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025328L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }
    
    /**
     * A single colour is doubled, because a GradientDrawable gradient needs at least two colours;
     * for example, {0xFF0000FF} becomes {0xFF0000FF, 0xFF0000FF}, a flat fill. A null or empty
     * array keeps the current colours. Longer arrays are stored by reference, so a caller that
     * edits the array later changes the next button background.
     */
    public void setGradientColors(int[] colors) {
        long currentTimeMillis = System.currentTimeMillis();
        if (colors != null && colors.length > 1) {
            this.gradientColors = colors;
        } else if (colors != null && colors.length == 1) {
            // A single color becomes a flat two-stop gradient
            this.gradientColors = new int[]{colors[0], colors[0]};
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025328L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public TextView getCallToActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) bannerContainer.findViewById(R.id.ad_btn);
        // The background is rebuilt on every call, so a new gradient appears only when the button
        // is fetched again after setGradientColors.
        if (this.gradientColors != null && this.gradientColors.length > 1) {
            // The gradient runs from bottom-left to top-right, with a corner radius of 22 dp
            // converted to pixels through FloatIntConverter.dpToPx.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, this.gradientColors);
            gradientDrawable.setCornerRadius(FloatIntConverter.dpToPx(22.0f));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            textView.setBackground(gradientDrawable);
        }
        // A value of 0 means "not set", and the layout's own text colour is kept, so fully
        // transparent text cannot be chosen here.
        if (this.buttonTextColor != 0) {
            textView.setTextColor(this.buttonTextColor);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025328L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
    
    @Override
    public void initCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The loader wraps the inner container found by getBannerContainer, takes this holder's
        // image style, and is registered through setListener.
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer());
        imageLoader.setImageStyle(getImageStyle());
        setListener(imageLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025328L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    
    /**
     * Null means this style adds no extra view.
     */
    public View getExtraView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025328L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    
    /**
     * Takes effect on the next getCallToActionView call; passing 0 turns the override off.
     */
    public void setButtonTextColor(int color) {
        long currentTimeMillis = System.currentTimeMillis();
        this.buttonTextColor = color;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025328L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView) bannerContainer.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025328L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * All the id lookups above expect views from this layout resource.
     */
    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_video_draw_style_layout;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025328L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }
}
