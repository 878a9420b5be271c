/*
 * Renders one banner style: the pulsing call-to-action button doubles as the click target, and the
 * view getters look children up by id inside bannerContainer. The constructor reads
 * bannerContainer right after super(), so the superclass constructor must already have filled that
 * field. setNativeData lets the superclass bind the ad first, then copies the ad's call-to-action
 * text onto the button. Title and icon getters return null and getImageStyle returns a constant,
 * so this style shows neither title nor icon.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle11View extends BannerRender {

    private final TextView bottomButton;
    
    public InteractionStyle11View(Context context, ViewGroup container) {
        super(context, container);     
        // The layout must contain bottom_btn: findViewById returns null otherwise, and
        // setAnimation below would throw a NullPointerException.
        bottomButton = bannerContainer.findViewById(R.id.bottom_btn);
        // Scales from 90% to 100% on both axes around the view's centre, since both pivots are 0.5
        // relative to the view itself.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE makes each 200 ms pass alternate between growing and shrinking, so
        // one full pulse lasts 400 ms and never stops on its own.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public TextView getTitleView() {
        long tId = System.currentTimeMillis();
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480025313L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This style supplies no title view, so callers always get null here.
        return null;
    }

    @Override
    public TextView getDescView() {
        long tId = System.currentTimeMillis();
        // Like the other lookups, this searches bannerContainer on every call instead of caching
        // the view, and returns null if the id is absent.
        TextView br = bannerContainer.findViewById(R.id.sceneadsdk_sub_title);
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480025313L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return br;
    }

    @Override
    public TextView getCountdownView() {
        long tId = System.currentTimeMillis();
        TextView br = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480025313L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return br;
    }

    @Override
    public ImageView getImageView() {
        long tId = System.currentTimeMillis();
        ImageView br = bannerContainer.findViewById(R.id.ad_tag);
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480025313L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return br;
    }

    @NonNull
    @Override
    public View getClickView() {
        long tId = System.currentTimeMillis();
        // Returns the cached, animated button field, so clicks land on the same view that
        // getCallToActionView finds by the same id.
        View br = bottomButton;
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480025313L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return br;
    }

    
    public ImageView getIconView6() {
        long tId = System.currentTimeMillis();
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480025313L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Always null, the same as getIconView.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long tId = System.currentTimeMillis();
        // This returns a child container found by id, not the bannerContainer field itself.
        ViewGroup br = bannerContainer.findViewById(R.id.advanced_view_container);
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480025313L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return br;
    }

    @Override
    public TextView getCallToActionView() {
        long tId = System.currentTimeMillis();
        // Uses the same id in the same container as bottomButton, so this finds the very view
        // stored in that field.
        TextView br = bannerContainer.findViewById(R.id.bottom_btn);
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480025313L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return br;
    }

    @Override
    public View getCloseView() {
        long tId = System.currentTimeMillis();
        View br = bannerContainer.findViewById(R.id.close_btn);
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480025313L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return br;
    }

    @Override
    public int getImageStyle() {
        long tId = System.currentTimeMillis();
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480025313L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Constant 1 for every ad drawn by this class, whatever its content.
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long tId = System.currentTimeMillis();
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480025313L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public int getLayoutId() {
        long tId = System.currentTimeMillis();
        int br = R.layout.yg_sdk_interction_style_11;
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480025313L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return br;
    }

    @Override
    public void setNativeData(AdPresenter<?> tAdInfo) {
        long tId = System.currentTimeMillis();
        // The superclass runs first, even when tAdInfo is null. On null the button keeps its
        // previous text.
        super.setNativeData(tAdInfo);
        if (tAdInfo != null) {
            bottomButton.setText(tAdInfo.getCallToAction());
        }
        long tId2 = System.currentTimeMillis();
        long timeDifference = tId2 - tId;
        if (timeDifference > 1712480025313L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
