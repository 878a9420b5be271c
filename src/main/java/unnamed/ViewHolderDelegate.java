/*
 * Wraps an AdListener, passing it to the TimedAdViewWrapper superclass, and forwards
 * getCountdownView and onPageSelected to it unchanged. Each forwarded call is timed, and the
 * elapsed time is printed only above a fixed threshold. Arguments and results pass through
 * untouched.
 */
package unnamed;

import android.widget.TextView;

public class ViewHolderDelegate extends TimedAdViewWrapper implements AdListener {

    /**
     * The same object given to super, kept here so the forwarded calls can reach it directly.
     */
    public final AdListener listenerDelegate;

    public ViewHolderDelegate(AdListener delegate) {
        super(delegate);
        this.listenerDelegate = delegate;
    }

    @Override public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();

        TextView result = listenerDelegate.getCountdownView();

        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1712480024941L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }


    @Override
    public void onPageSelected(int visibility) {
        long startTime = System.currentTimeMillis();

        listenerDelegate.onPageSelected(visibility);

        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1712480024941L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
