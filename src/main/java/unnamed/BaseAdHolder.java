/*
 * Base for ad holders that pass their data of type D and an optional listener straight to
 * AdPresenter, and whose prepareView makes no change to either view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract ad holder whose view preparation does nothing.
 */
public abstract class BaseAdHolder<D> extends AdPresenter<D> {
    public BaseAdHolder(D data, @Nullable AdListener5 listener) {
        super(data, listener);
    }

    /**
     * Subclasses that need layout work must override this, because parent and contentView are left
     * untouched.
     */
    @Override
    public void prepareView(@NonNull ViewGroup parent, @NonNull View contentView) {
        long markerTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - markerTime;
        if (duration > 1712480025145L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
