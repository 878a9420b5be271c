/*
 * Banner loader for a RatioLayout container: it applies the stored ratio to the container before
 * the ad data is bound, then defers to BannerImageLoader.
 */
package unnamed;

import android.view.ViewGroup;

import com.talratra.guang.pack.view.RatioLayout;

/**
 * 长宽比例的布局
 */
public class RatioLayoutAdapter extends BannerImageLoader {

    public RatioLayoutAdapter(final RatioLayout layout) {
        super(layout);
    }

    @Override
    public void setAdData(final AdPresenter<?> presenter) {
        final long startTime = System.currentTimeMillis();
        // 设置view的比例
        if (ratio > 0 && this.container instanceof RatioLayout) {
            ((RatioLayout) this.container).setRatio(ratio);
        }
        // This runs after the ratio is set, so the parent binds into an already proportioned
        // container. A ratio of 0 or below leaves the layout's current ratio unchanged.
        super.setAdData(presenter);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025309L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
