/*
 * Wraps an ad loader so that groups of loaders can be sorted or kept in ordered sets by ecpm,
 * highest first. compareTo hands off to compareByEcpm, which ranks loaders by ecpm and breaks ties
 * with the loader id. toString renders the loader's position, source type, priority, source title
 * and weight.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderWrapper implements Comparable {
    /**
     * compareByEcpm compares this field by reference, so two wrappers around the same loader
     * instance rank as equal whatever their ecpm.
     */
    public final AdLoader loader;
    
    public AdLoaderWrapper(AdLoader loader) {
        this.loader = loader;
    }

    /**
     * Takes Object because the raw Comparable is implemented. An argument that is not an
     * AdLoaderWrapper fails with ClassCastException at the cast, and a null argument fails when
     * compareByEcpm reads its loader.
     */
    @Override
    public int compareTo(Object o) {
        long startTime = System.currentTimeMillis();
        int retValue = compareByEcpm((AdLoaderWrapper) o);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025198L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    // Orders by descending ecpm; equal values by loader id, so they compare as 0 only for the same loader (or its cache copy)
    public int compareByEcpm(AdLoaderWrapper e) {
        long startTime = System.currentTimeMillis();
        int retValue;
        if (this.loader == e.loader) {
            retValue = 0;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025198L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retValue;
        }
        double ecpm = this.loader.getEcpm();
        double ecpm2 = e.loader.getEcpm();
        // Returning -1 for the larger ecpm puts it first in an ascending sort: with 5.0 against
        // 3.0, this wrapper sorts ahead.
        if (ecpm > ecpm2) {
            retValue = -1;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025198L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retValue;
        }
        if (ecpm < ecpm2) {
            retValue = 1;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025198L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retValue;
        }
        // Reached when neither ecpm is greater, which includes the case where either one is NaN.
        // Integer.compare avoids the overflow that subtracting two ids could cause.
        retValue = Integer.compare(this.loader.loaderId, e.loader.loaderId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025198L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Every getter is called on the loader, and getSource() must not return null or the title
        // lookup throws.
        sb.append(this.loader.getPositionId());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.loader.getAdSourceType());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.loader.getPriority());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.loader.getSource().getTitle());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.loader.getWeight());
        sb.append("}");
        String retValue = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025198L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }
}
