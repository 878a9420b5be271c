/*
 * Supplies the views for a native banner ad by looking up ids inside the inherited
 * bannerContainer, with getLayoutId naming the layout those ids belong to. The title, tag image,
 * call-to-action, close button and nested advanced container are real lookups, while the
 * description, icon and main ad image slots return null. The click target is the same view as the
 * call-to-action button. initCloseView uses the advanced container to build a BannerImageLoader
 * and registers it with setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerNativeAdView extends NativeBannerView {
    public BannerNativeAdView(Context context, ViewGroup parent) {
        super(context, parent);
        if (true) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public TextView getTitleView() {
        long _context = System.currentTimeMillis();
        // findViewById searches the inherited bannerContainer and yields null if the id is absent,
        // so every lookup here depends on the layout from getLayoutId containing that id.
        TextView result = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025311L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescView() {
        long _context = System.currentTimeMillis();
        // This layout has no description view, so callers of getDescView must accept null.
        TextView result = null;
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025311L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long _context = System.currentTimeMillis();
        // The image slot is filled from the ad_tag view rather than from a dedicated picture view;
        // getAdView below stays null.
        ImageView result = bannerContainer.findViewById(R.id.ad_tag);
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025311L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getClickView() {
        long _context = System.currentTimeMillis();
        // Clicks go to the same button as the call to action, so changing default_btn in the
        // layout changes both the click target and the action text.
        View result = getCallToActionView();
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025311L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getAdView() {
        long _context = System.currentTimeMillis();
        // No main ad image view is provided, so this always returns null.
        ImageView result = null;
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025311L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long _context = System.currentTimeMillis();
        // The returned group is a child found inside the bannerContainer field, not the field
        // itself; the two must not be confused when adding views.
        ViewGroup result = bannerContainer.findViewById(R.id.advanced_view_container);
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025311L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getCallToActionView() {
        long _context = System.currentTimeMillis();
        // The call-to-action button is read as a TextView, so the default_btn view must be a
        // TextView or a subclass of it.
        TextView result = bannerContainer.findViewById(R.id.default_btn);
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025311L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void initCloseView() {
        long _context = System.currentTimeMillis();
        // Despite the name, this does not touch the close button; it depends on
        // getBannerContainer, so advanced_view_container must already be findable when this runs,
        // or the loader receives null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025311L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long _context = System.currentTimeMillis();
        // The close control is looked up by close_btn on every call and is not cached.
        View result = bannerContainer.findViewById(R.id.close_btn);
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025311L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long _context = System.currentTimeMillis();
        // Icon slot is unused in this style and always returns null.
        ImageView result = null;
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025311L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long _context = System.currentTimeMillis();
        // This layout id must contain every id looked up above.
        int result = R.layout.yg_sdk_native_ad_style_2;
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025311L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
