/*
 * Holds four string constants in nested interfaces. Each value comes from a StringDecoder call, so
 * it is computed when its own interface is first initialized and not inlined.
 */
package unnamed;

public interface UrlConstants {
    public interface Prefixes {
        public static final String prefixValue = StringDecoder.decode(new byte[0], new byte[0]);
        public interface Suffixes {
            public static final String suffixValue = StringDecoder.decode(new byte[0], new byte[0]);
        }
    }

    public interface Sections {
        public static final String sectionValue = StringDecoder.decode(new byte[0], new byte[0]);
        public interface Items {
            public static final String itemValue = StringDecoder.decode(new byte[0], new byte[0]);
        }
    }
}
