/*
 * Holds the Application given to attachApplication and returns it from both AdEventListener2
 * getters, getApplication and getContext. Both getters return null until attachApplication has
 * run. Subclasses that override attachApplication must call super, as @CallSuper requires, or the
 * getters stay null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class BaseApplicationDelegate implements AdEventListener2 {

    public Application application;

    @Override
    public final Application getApplication() {
        final long ctm = System.currentTimeMillis();
        final Application application1 = application;
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480024832L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application1;
    }

    /**
     * Overwrites any Application stored earlier, so the last call wins.
     */
    @CallSuper
    @Override
    public void attachApplication(Application application) {
        final long ctm = System.currentTimeMillis();
        this.application = application;
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480024832L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same stored Application, typed as a Context.
     */
    @Override
    public final Context getContext() {
        final long ctm = System.currentTimeMillis();
        Application application1 = application;
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480024832L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application1;
    }
}
