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
        ViewGroup adContainer = adView.getAdContainer();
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
    public View getAdView() {
        long start = System.currentTimeMillis();
        View titleView = delegate.getAdView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        long start = System.currentTimeMillis();
        delegate.setAutoPlay(autoPlay);
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getCloseIcon() {
        long start = System.currentTimeMillis();
        ImageView titleView = delegate.getCloseIcon();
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
    public void setLoop(boolean loop) {
        long start = System.currentTimeMillis();
        delegate.setLoop(loop);
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setMuted(boolean muted) {
        long start = System.currentTimeMillis();
        delegate.setMuted(muted);
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getCtaButton() {
        long start = System.currentTimeMillis();
        TextView titleView = delegate.getCtaButton();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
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
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        ImageView titleView = delegate.getLogoView();
        long end = System.currentTimeMillis() - start;
        if (end > 1712480024943L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public int getAdType() {
        long start = System.currentTimeMillis();
        int titleView = delegate.getAdType();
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
