/*
 * Orders AdLoaderInfo objects by their price field and hands the numeric comparison to compare2
 * from DoubleComparator. The raw Comparator entry point casts both arguments and forwards them to
 * compareItems.
 */
package unnamed;

import java.util.Comparator;

public class ItemComparator extends DoubleComparator implements Comparator {
    public int compareItems(AdLoaderInfo info1, AdLoaderInfo info2) {


        long startMillis = System.currentTimeMillis();

        // Both prices are read before the identity check, so neither argument may be null, even
        // when both are the same reference.
        final double ecpmPrice1 = info1.price;
        final double ecpmPrice2 = info2.price;
        // The same instance compares as 0 without consulting compare2.
        if (info1 == info2) {


            long delay=System.currentTimeMillis()-startMillis;
            if(delay>1712480025044L){
                System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025044L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return compare2(ecpmPrice1, ecpmPrice2);
    }

    @Override
    public int compare(Object o, Object o2) {
        long startMillis = System.currentTimeMillis();

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025044L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Arguments that are not AdLoaderInfo raise a ClassCastException here.
        return compareItems((AdLoaderInfo) o, (AdLoaderInfo) o2);
    }
}
