/*
 * Wraps another AdConfig4 by moving its container into a new NativeAdContainer and forwarding
 * every other interface call to the wrapped view. The view-tree change happens once, in the
 * constructor. After that, getContainer returns the outer NativeAdContainer rather than the
 * delegate's own container, so callers work with the wrapper view. Each method times its body and
 * prints the elapsed milliseconds when they exceed a fixed threshold. Arguments and results pass
 * through unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class TimedAdViewWrapper implements AdConfig4 {


    /**
     * Receives every interface call except getContainer.
     */
    public final AdConfig4 delegate;

    /**
     * Created with the delegate container's context. The constructor adds the delegate's container
     * as its child.
     */
    public final NativeAdContainer container;


    /**
     * The adView's container must be non-null, or getContext throws. The old container is removed
     * from its parent before being added to the new container, because a View can have only one
     * parent and addView rejects a child that still has one.
     */
    public TimedAdViewWrapper(AdConfig4 adView) {
        this.delegate = adView;
        ViewGroup adContainer = adView.getContainer();
        container = new NativeAdContainer(adContainer.getContext());
        ViewGroup parent = (ViewGroup) adContainer.getParent();
        if (parent != null) {
            parent.removeView(adContainer);
            // addView(View) appends at the end with default layout params, so the container's old
            // index and params in the parent are not carried over. With no parent, the new
            // container stays detached until a caller attaches it.
            parent.addView(container);
        }
        container.addView(adContainer);
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView titleView = delegate.getTitleView();
        long end = System.currentTimeMillis() - start;
        // start and end use wall-clock time, so the measured value includes only the delegate call
        // between them.
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        TextView descView = delegate.getDescView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descView;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView iconView = delegate.getIconView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @NonNull
    @Override
    public ImageView getAdView() {
        long start = System.currentTimeMillis();
        ImageView adView = delegate.getAdView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }

    @Override
    public void setVisible(boolean visible) {
        long start = System.currentTimeMillis();
        // Visibility goes to the delegate only. The outer NativeAdContainer's own visibility is
        // never changed here.
        delegate.setVisible(visible);
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        View closeView = delegate.getCloseView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup bannerContainer = delegate.getBannerContainer();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public Context getContext() {
        long start = System.currentTimeMillis();
        Context context = delegate.getContext();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    @Override
    public void setShowing(boolean showing) {
        long start = System.currentTimeMillis();
        // Forwarded unchanged, so any showing state is tracked by the delegate and not by this
        // wrapper.
        delegate.setShowing(showing);
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setClosable(boolean closable) {
        long start = System.currentTimeMillis();
        delegate.setClosable(closable);
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        TextView callToActionView = delegate.getCallToActionView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callToActionView;
    }

    @Override
    public <T extends ViewGroup> T getContainer() {
        long start = System.currentTimeMillis();
        // Deliberately returns the wrapper container, not delegate.getContainer(), which now sits
        // one level deeper in the hierarchy.
        ViewGroup adContainer = container;
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (T) adContainer;
    }

    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        View clickView = delegate.getClickView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickView;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        ImageView imageView = delegate.getImageView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Reports the delegate's layout id, even though the inflated views now sit inside the
        // extra NativeAdContainer.
        int layoutId = delegate.getLayoutId();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void setNativeData(AdPresenter<?> adPresenter) {
        long start = System.currentTimeMillis();
        // The presenter goes straight to the delegate. This wrapper keeps no reference to it.
        delegate.setNativeData(adPresenter);
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
