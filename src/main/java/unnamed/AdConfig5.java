/*
 * Groups ad constants into three nested interfaces: tracking key strings, three size style codes
 * and one SDK prefix key. Interface fields are implicitly public static final, so each string is
 * computed once by StringDecoder.decode from a pair of byte arrays when its nested interface is
 * first initialized.
 */
package unnamed;

public interface AdConfig5 {

    interface TrackingKeys {
        String keyOne = StringDecoder.decode(new byte[]{}
                                             ,
                new byte[]{});
        String keyTwo = StringDecoder.decode(new byte[]{}
                                             ,
                new byte[]{});
        String keyThree = StringDecoder.decode(new byte[]{}
                                               ,
                new byte[]{});
        String keyFour = StringDecoder.decode(new byte[]{}
                                              ,
                new byte[]{});
        String keyFive = StringDecoder.decode(new byte[]{}
                                              ,
                new byte[]{});
        String keySix = StringDecoder.decode(new byte[]{}
                                             ,
                new byte[]{});
        String keySeven = StringDecoder.decode(new byte[]{}
                                               ,
                new byte[]{});

    }

    /**
     * Style codes are plain ints 0, 1 and 2 in the order small, medium, large, so callers can
     * switch on them or compare them directly.
     */
    interface AdStyle {
        int STYLE_SMALL = 0x00;// 小

        int STYLE_MEDIUM = 0x001;// 中

        int STYLE_LARGE = 0x002;// 大
    }

    /**
     * Holds a single prefix string, built the same way as the tracking keys.
     */
    interface SdkKeys {
        String prefixKey = StringDecoder.decode(new byte[]{}
                ,
                new byte[]{});
    }
}
