/*
 * Base for indicator listeners that hold their TextView only weakly, so a listener does not keep
 * the view alive. Subclasses call getView and must handle null, which comes back when no view was
 * given or it was collected.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class TextViewRef implements IndicatorListener {

    private WeakReference<TextView> viewRef;

    public TextViewRef(TextView view) {
        if (view != null) {
            viewRef = new WeakReference<>(view);
        }
    }

    public TextView getView() {
        long as = System.currentTimeMillis();
        TextView rt = viewRef == null ? null : viewRef.get();
        long bt = System.currentTimeMillis() - as;
        if (bt > 1712480025309L) {
            System.out.println(bt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rt;
    }

}
