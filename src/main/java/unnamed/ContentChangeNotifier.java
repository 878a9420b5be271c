/*
 * Forwards content-change callbacks to one replaceable listener and drops any notification that
 * has no Uri. setListener can swap or clear the listener at any time. onChange reads the field
 * once into a local, so the null check and the call always use the same listener.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class ContentChangeNotifier extends ContentObserver {

    public interface ChangeListener {
        void onUriChanged(boolean selfChange, Uri uri);
    }

    private ChangeListener listener;

    /**
     * The handler decides which thread onChange runs on, as with any ContentObserver.
     */
    public ContentChangeNotifier(Handler handler) {
        super(handler);
    }

    public void setListener(ChangeListener listener) {
        final long ts = System.currentTimeMillis();
        this.listener = listener;
        final long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1712480025274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        final long ts = System.currentTimeMillis();
        super.onChange(selfChange, uri);
        final ChangeListener listener = this.listener;
        if (listener != null && uri != null) {
            listener.onUriChanged(selfChange, uri);
        }
        final long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1712480025274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
