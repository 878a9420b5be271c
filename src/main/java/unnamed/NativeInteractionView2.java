/*
 * Gives BannerRender a layout resource id and the views inside it that an ad renderer fills and
 * wires up. The constructor passes its arguments to the superclass. Each view getter searches the
 * inherited bannerContainer field by resource id, so it finds a view only once that container
 * holds content with the id, and returns null until then. Two getters resolve the same btn id, one
 * always returns null, and one returns a fixed style number. Each overridden method wraps its work
 * in the same millisecond timing and conditional print.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * Declares no fields of its own; every lookup goes through the inherited bannerContainer.
 */
public class NativeInteractionView2 extends BannerRender {
    /**
     * Both arguments go unchanged to BannerRender; the getters below read the inherited
     * bannerContainer field, not this parameter.
     */
    public NativeInteractionView2(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public TextView getTitleView() {
        // startTime is read before the lookup and endTime after it, so here the difference covers
        // the findViewById search.
        long startTime = System.currentTimeMillis();
        // findViewById searches the container and its descendants. The generic result is cast to
        // TextView on assignment, so a view with this id of another type would throw
        // ClassCastException.
        TextView viewImpl = bannerContainer.findViewById(R.id.title);
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025315L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
        return viewImpl;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView viewImpl = bannerContainer.findViewById(R.id.des);
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025315L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
        return viewImpl;
    }

    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        // Returns the countdown text view, or null when the current content has no view with this
        // id.
        TextView viewImpl = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025315L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
        return viewImpl;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // Returns the view with the ad-tag id, cast to ImageView on assignment.
        ImageView viewImpl = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025315L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
        return viewImpl;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // getClickView and getCallToActionView both resolve R.id.btn, so they return the same
        // view; changing this id in one method and not the other would split them.
        View viewImpl = bannerContainer.findViewById(R.id.btn);
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025315L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
        return viewImpl;
    }

    @Override
    public ImageView getAdView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025315L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
        // No lookup is done, so callers always receive null from getAdView.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // View.findViewById checks the view itself first. The result is therefore the field itself
        // only if its own id is banner_container; otherwise it is a matching descendant or null.
        ViewGroup viewImpl = bannerContainer.findViewById(R.id.banner_container);
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025315L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
        return viewImpl;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        // Same id as getClickView, but cast to TextView here, so the btn view must be a TextView
        // for this call to succeed.
        TextView viewImpl = bannerContainer.findViewById(R.id.btn);
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025315L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
        return viewImpl;
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        // Returned as a plain View, so a close control of any view type with this id is accepted.
        View viewImpl = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025315L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
        return viewImpl;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025315L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
        // Returns the fixed value 1 regardless of what the container holds.
        return 1;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025315L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
        // Returns only a resource id; this class never inflates it, so the getters depend on
        // whatever content bannerContainer already has.
        return R.layout.yg_sdk_interction_style_3;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // Last lookup; like the other ImageView getters, it casts on assignment.
        ImageView viewImpl = bannerContainer.findViewById(R.id.little_icon);
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025315L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
        return viewImpl;
    }
}
