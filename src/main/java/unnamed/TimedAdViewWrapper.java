package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class TimedAdViewWrapper implements AdConfig4 {


    public final AdConfig4 delegate;

    public final NativeAdContainer container;


    public TimedAdViewWrapper(AdConfig4 adView) {
        this.delegate = adView;
        ViewGroup adContainer = adView.getContainer();
        container = new NativeAdContainer(adContainer.getContext());
        ViewGroup parent = (ViewGroup) adContainer.getParent();
        if (parent != null) {
            parent.removeView(adContainer);
            parent.addView(container);
        }
        container.addView(adContainer);
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView titleView = delegate.getTitleView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        TextView titleView = delegate.getDescView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView titleView = delegate.getIconView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @NonNull
    @Override
    public ImageView getAdView() {
        long start = System.currentTimeMillis();
        ImageView titleView = delegate.getAdView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public void setVisible(boolean autoPlay) {
        long start = System.currentTimeMillis();
        delegate.setVisible(autoPlay);
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        View titleView = delegate.getCloseView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup titleView = delegate.getBannerContainer();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public Context getContext() {
        long start = System.currentTimeMillis();
        Context titleView = delegate.getContext();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public void setShowing(boolean loop) {
        long start = System.currentTimeMillis();
        delegate.setShowing(loop);
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setClosable(boolean muted) {
        long start = System.currentTimeMillis();
        delegate.setClosable(muted);
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        TextView titleView = delegate.getCallToActionView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public <T extends ViewGroup> T getContainer() {
        long start = System.currentTimeMillis();
        ViewGroup titleView = container;
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (T) titleView;
    }

    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        View titleView = delegate.getClickView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        ImageView titleView = delegate.getImageView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int titleView = delegate.getLayoutId();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public void setNativeDate(AdPresenter<?> nativeUnifiedADData) {
        long start = System.currentTimeMillis();
        delegate.setNativeDate(nativeUnifiedADData);
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
