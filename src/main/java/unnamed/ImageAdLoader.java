/*
 * Loads the first address in the presenter's tags into the held ImageView through Universal Image
 * Loader, using ImageLoaderManager's display options.
 */
package unnamed;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 把广告的第一张图片显示到给定的图片视图里。
 */
public class ImageAdLoader extends AbstractFloatProperty {

    private final ImageView imageView;

    public ImageAdLoader(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void setAdData(AdPresenter<?> adPresenter) {
        // Without a view or a presenter nothing happens.
        if (imageView == null || adPresenter == null) {
            return;
        }
        List<String> images = adPresenter.getTags();
        // A null or empty tag list leaves the view as it was; only index 0 is ever used.
        if (images != null && !images.isEmpty()) {
            ImageLoader.getInstance().displayImage(images.get(0), imageView, ImageLoaderManager.getConfig());
        }
    }
}
