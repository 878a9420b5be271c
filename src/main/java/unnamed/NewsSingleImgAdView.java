package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImgAdView extends BaseAdBanner {
    public NewsSingleImgAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.news_title);
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        TextView view = null;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView15() {
        long start = System.currentTimeMillis();
        ImageView view = null;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getAdContainerView() {
        long start = System.currentTimeMillis();
        ViewGroup view = getBannerContainer();
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getCoverImageView() {
        long start = System.currentTimeMillis();
        ImageView imageView = null;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup view = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();
        TextView view = null;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initCloseView() {
        long start = System.currentTimeMillis();
        setImageLoader(new BannerImageLoader(getBannerContainer()));
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View view = null;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int view = R.layout.yg_sdk_native_ad_style_13;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
