/*
 * Holds string constants, each set once by a StringDecoder.decode call when its interface is
 * initialized. The values come from a method call, so they are not compile-time constants and are
 * not inlined into callers. Every field is implicitly public static final.
 */
package unnamed;

public interface ConfigStrings {

    /**
     * Reading PREFIX or SUFFIX initializes ConfigStrings and runs both decode calls in order. If
     * decode throws, the interface fails to initialize, and later accesses get
     * NoClassDefFoundError.
     */
    static final String PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A nested interface is initialized on its own. Reading Keys.KEY_1 runs the decode calls of
     * Keys only, not those of ConfigStrings or Labels.
     */
    interface Keys {
        /**
         * All twenty-seven keys are decoded together, in declaration order, the first time any one
         * of them is read.
         */
        static final String KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String KEY_27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * DEFAULT_LABEL is decoded only when Labels is first used, apart from the keys.
     */
    interface Labels {
        static final String DEFAULT_LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
