/*
 * Contract for a native ad render view: accessors for each element's view, the layout id to
 * inflate, visible, showing and closable flags, and a call that binds ad data.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 原生广告渲染视图：广告的各个元素所在的视图，以及绑定广告数据。
 */
public interface AdConfig4 {

    TextView getTitleView();

    TextView getDescView();

    ImageView getIconView();

    ImageView getImageView();

    ImageView getAdView();

    TextView getCallToActionView();

    View getClickView();

    View getCloseView();

    ViewGroup getBannerContainer();

    <T extends ViewGroup> T getContainer();

    Context getContext();

    int getLayoutId();

    void setVisible(boolean visible);

    void setShowing(boolean showing);

    void setClosable(boolean closable);

    /**
     * Binds the presenter's ad data to the views returned above.
     */
    void setNativeData(AdPresenter<?> adPresenter);
}
