/*
 * Extends BaseApplicationDelegate and forwards fetchConfig and attachContext to a
 * ConsentStatusCache created in attachApplication, timing each call. The delegate is assigned only
 * in attachApplication, so that method must run before the others. Otherwise they dereference
 * null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class SdkTimingProxy extends BaseApplicationDelegate implements AdTrackingConstants {

      
    /**
     * Stays null until attachApplication creates it; no other method assigns it.
     */
    private ConsentStatusCache delegate;

    @Override
    public void fetchConfig(final ResultCallback4<Boolean> callback) {
        long start = System.currentTimeMillis();

        delegate.fetchConfig(callback);

        long use = System.currentTimeMillis() - start;
        if (use > 1712480024782L) System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void attachApplication(Application app) {
        long start = System.currentTimeMillis();
        // The base class attaches first, and the cache is created only after that.
        super.attachApplication(app);

        this.delegate = new ConsentStatusCache();

        long use = System.currentTimeMillis() - start;
        if (use > 1712480024782L) System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void attachContext(Context base) {
        long start = System.currentTimeMillis();
        // Unlike attachApplication, this does not call super and hands the context only to the
        // cache.
        delegate.attachContext(base);
        long use = System.currentTimeMillis() - start;
        if (use > 1712480024782L) System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
