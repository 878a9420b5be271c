/*
 * A lazily created, process-wide holder that passes one pending ad and one callback from the code
 * that sets them to the code that later takes them. The pending ad is an action URL paired with an
 * AdWebViewHolder subclass. Each take method returns the stored value and clears it, so a value is
 * delivered once and a second take yields null until something is set again. Setting again
 * overwrites any value not yet taken. Only creation of the instance is synchronized; the fields
 * themselves are read and written without locking.
 */
package unnamed;

import android.util.Pair;

public class PendingAdHolder {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile PendingAdHolder instance;
    private Pair<String, Class<? extends AdWebViewHolder>> pendingAd;
    private AdCallback8 callback;

    public static PendingAdHolder getInstance() {
        long _context = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PendingAdHolder.class) {
                try {
                    // The second check inside the lock stops two threads that both saw null from
                    // each creating an instance.
                    if (instance == null) {
                        instance = new PendingAdHolder();
                    }
                } catch (Throwable e) {
                    long __duration = System.currentTimeMillis() - _context;
                    if (__duration > 1712480025249L) {
                        System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        PendingAdHolder result = instance;
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025249L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdCallback8 takeCallback() {
        long _context = System.currentTimeMillis();
        AdCallback8 result = callback;
        // Clearing after the read makes the callback one-shot, so a later taker cannot receive the
        // same callback again.
        callback = null;
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025249L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Pair<String, Class<? extends AdWebViewHolder>> takePendingAd() {
        long _context = System.currentTimeMillis();
        Pair<String, Class<? extends AdWebViewHolder>> result = pendingAd;
        // Same one-shot rule for the pending ad: the first caller gets the pair and later callers
        // get null.
        pendingAd = null;
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025249L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setPendingAd(String actionUrl, Class<? extends AdWebViewHolder> holderClass) {
        long _context = System.currentTimeMillis();
        // A new Pair replaces any unclaimed pending ad, so only the most recent URL and holder
        // class survive.
        this.pendingAd = new Pair<>(actionUrl, holderClass);
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025249L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCallback(AdCallback8 callback) {
        long _context = System.currentTimeMillis();
        // Overwrites any callback not yet taken, with no notice to the one being replaced.
        this.callback = callback;
        long __duration = System.currentTimeMillis() - _context;
        if (__duration > 1712480025249L) {
            System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
