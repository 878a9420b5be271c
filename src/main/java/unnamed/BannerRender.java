/*
 * Adapts a native banner view so that page changes reach an optional indicator and banner images
 * load through a BannerImageLoader. The constructor runs bindTitleView, which wraps the countdown
 * TextView, when there is one, in a CountdownTextView and stores it as the indicator listener.
 * onPageSelected later forwards each position to that listener. initCloseView builds the image
 * loader over the banner container, applies the style from getImageStyle when it is non-zero, and
 * registers the loader through setListener. Subclasses turn these on by overriding
 * getCountdownView and getImageStyle; here they return null and 0.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

public abstract class BannerRender extends NativeBannerView implements AdListener {

    /**
     * Receives page positions. It stays null when getCountdownView gives no view, and
     * onPageSelected then forwards nothing.
     */
    private IndicatorListener listener2;

    public BannerRender(Context context, ViewGroup container) {
        super(context, container);
        // This runs inside the constructor, so a subclass override of getCountdownView executes
        // before that subclass's own field initializers and must not depend on them.
        bindTitleView();
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setIndicatorListener(IndicatorListener liste) {
        long b = System.currentTimeMillis();
        {this.listener2 = liste;
        b = System.currentTimeMillis() - b;
        if (b > 1712480025310L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void bindTitleView() {
        long b = System.currentTimeMillis();
        {TextView tv = getCountdownView();
        if (tv != null) {
            // With the default getCountdownView returning null, this line is reached only when a
            // subclass supplies a view.
            setIndicatorListener(new CountdownTextView(tv));
        }
        b = System.currentTimeMillis() - b;
        if (b > 1712480025310L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Ignores the flag; this class shows or hides nothing here.
     */
    @Override
    public void setClosable(boolean visible) {
        long b = System.currentTimeMillis();
        {b = System.currentTimeMillis() - b;
        if (b > 1712480025310L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }


    @Override
    public TextView getCountdownView() {
        // Null means bindTitleView registers no indicator.
        return null;
    }

    @Override
    public void onPageSelected(int position) {
        long b = System.currentTimeMillis();
        {IndicatorListener tempListener = listener2;
        if (tempListener != null) {
            tempListener.onPageSelected(position);
        }
        b = System.currentTimeMillis() - b;
        if (b > 1712480025310L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void initCloseView() {
        long b = System.currentTimeMillis();
        {BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer());
        @ImageStyle
        int imageStyle = getImageStyle();
        // 0 is the default from getImageStyle and counts as no style, so the loader keeps its own
        // setting.
        if(imageStyle != 0){
            imageLoader.setImageStyle(imageStyle);
        }
        setListener(imageLoader);
        b = System.currentTimeMillis() - b;
        if (b > 1712480025310L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }


    @ImageStyle
    public int getImageStyle() {
        long b = System.currentTimeMillis();
        // subclasses may override
        {b = System.currentTimeMillis() - b;
        if (b > 1712480025310L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return 0;}
    }

    @Override
    public void setNativeData(AdPresenter<?> adData) {
        long b = System.currentTimeMillis();
        {super.setNativeData(adData);
        b = System.currentTimeMillis() - b;
        if (b > 1712480025310L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }


}
