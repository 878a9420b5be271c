/*
 * Holds shared constants: two top-level strings, the platform file separator, and many nested
 * interfaces that each group small int codes or strings. Every field is implicitly public, static
 * and final, so code reads it by qualified name, such as Constants4.ModeCodes.VALUE_3. Every int
 * field is a literal compile-time constant that the compiler copies into each caller. Every String
 * field except FILE_SEPARATOR comes from StringDecoder.decode, run when its enclosing interface is
 * first initialized. Each nested interface initializes on its own, so reading a string from one
 * group runs only that group's decode calls.
 */
package unnamed;

import java.io.File;

public interface Constants4 {
    /**
     * Runs at the first access to a non-constant field of Constants4, before KEY_ALT and
     * FILE_SEPARATOR because fields initialize in textual order. If decode throws, Constants4
     * fails with ExceptionInInitializerError, and later accesses get NoClassDefFoundError.
     */
    String KEY_MAIN = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_ALT = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Copied from File.separator at runtime, so it is "/" on Unix-like systems and "\" on Windows.
     * It is not a compile-time constant, so callers read it when they run instead of inlining it.
     */
    String FILE_SEPARATOR = File.separator;

    /**
     * Reading a field here initializes only this nested interface, not Constants4, so KEY_MAIN and
     * KEY_ALT are not decoded by that access.
     */
    interface ScopeStrings {
        String STRING_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Uses the same field names as ScopeStrings, so a static import of both makes STRING_1
     * ambiguous and callers must qualify it.
     */
    interface ScopeStrings2 {
        String STRING_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Each int literal is inlined into the code that uses it, so changing a value here has no
     * effect on callers until they are recompiled.
     */
    interface LevelFlags {
        int VALUE_2 = 2;
        int VALUE_1 = 1;
    }

    /**
     * Plain ints carry no group type, so nothing stops a value from this group being compared with
     * an equal value from another group.
     */
    interface LevelFlags2 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
    }

    interface FlagOne {
        int VALUE_1 = 1;
    }

    interface LevelFlags3 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
    }

    /**
     * The values are 1 to 6 and 9, with no 7 or 8, so a range check such as code >= 1 && code <= 9
     * would accept two values that no constant names.
     */
    interface ModeCodes {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_9 = 9;
        int VALUE_1 = 1;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_4 = 4;
    }

    /**
     * The values 1 to 4, 8 and 12 leave gaps, so validate by comparing against each constant, not
     * by range.
     */
    interface ModeCodes2 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_8 = 8;
        int VALUE_12 = 12;
        int VALUE_4 = 4;
    }

    interface ModeCodes3 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_12 = 12;
        int VALUE_1 = 1;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_4 = 4;
    }

    interface ModeCodes4 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_8 = 8;
        int VALUE_1 = 1;
        int VALUE_9 = 9;
        int VALUE_10 = 10;
        int VALUE_4 = 4;
    }

    interface LevelFlags4 {
        int VALUE_4 = 4;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
    }

    interface LevelFlags5 {
        int VALUE_4 = 4;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_9 = 9;
        int VALUE_12 = 12;
        int VALUE_8 = 8;
    }

    /**
     * This is the only group with a negative value, and that value is deprecated, so its uses
     * compile with a warning but still work.
     */
    interface StatusCodes {
        int VALUE_5 = 5;
        @Deprecated
        int VALUE_NEG_1 = -1;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
    }

    interface ModeCodes5 {
        int VALUE_4 = 4;
        int VALUE_2 = 2;
        int VALUE_12 = 12;
        int VALUE_1 = 1;
        int VALUE_8 = 8;
        int VALUE_9 = 9;
        int VALUE_5 = 5;
    }

    /**
     * The values are 1, 6 and 8, and their order of declaration has no effect on them.
     */
    interface SizeCodes {
        int VALUE_8 = 8;
        int VALUE_6 = 6;
        int VALUE_1 = 1;
    }

    interface LevelFlags6 {
        int VALUE_4 = 4;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
    }

    interface ModeCodes6 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_7 = 7;
        int VALUE_1 = 1;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_4 = 4;
    }

    /**
     * The four decode calls run in textual order the first time any of these strings is read.
     * Because the results are not constant expressions, none of them can be a switch case label.
     */
    interface StringSet {
        String STRING_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_3 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_4 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    interface StringSet2 {
        String STRING_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface LevelFlags18 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_4 = 4;
    }

    /**
     * This is the only group that names the value 0. An int field that was never assigned also
     * holds 0, which makes it read as VALUE_0 here.
     */
    interface BoolFlags {
        int VALUE_1 = 1;
        int VALUE_0 = 0;
    }

    interface FlagTwo {
        int VALUE_1 = 1;
    }

    interface FlagThree {
        int VALUE_1 = 1;
    }

    interface ModeCodes16 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_4 = 4;
    }

    interface LevelFlags9 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_5 = 5;
        int VALUE_4 = 4;
    }

    interface LevelFlags10 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_4 = 4;
    }

    interface ModeCodes7 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_4 = 4;
    }

    interface LevelFlags11 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_4 = 4;
    }

    /**
     * The values are 1 to 7 and 9 to 11, with no 8.
     */
    interface ModeCodes8 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_7 = 7;
        int VALUE_1 = 1;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_10 = 10;
        int VALUE_9 = 9;
        int VALUE_11 = 11;
        int VALUE_4 = 4;
    }

    interface LevelFlags12 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
    }

    interface ModeCodes9 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_6 = 6;
        int VALUE_1 = 1;
        int VALUE_5 = 5;
        int VALUE_7 = 7;
        int VALUE_4 = 4;
    }

    interface LevelFlags13 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_4 = 4;
    }

    interface LevelFlags14 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_4 = 4;
    }

    interface LevelFlags15 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_4 = 4;
    }

    interface LevelFlags16 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
    }

    interface FlagFour {
        int VALUE_2 = 2;
        int VALUE_1 = 1;
    }

    interface LevelFlags17 {
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_5 = 5;
        int VALUE_4 = 4;
    }

    /**
     * The deprecated VALUE_5 and VALUE_5_B both equal 5, so an equality test cannot tell them
     * apart. A switch using both as case labels fails to compile as a duplicate label.
     */
    interface ModeCodes10 {
        int VALUE_11 = 11;
        @Deprecated
        int VALUE_3 = 3;
        int VALUE_2 = 2;
        int VALUE_6 = 6;
        int VALUE_10 = 10;
        int VALUE_1 = 1;
        @Deprecated
        int VALUE_5 = 5;
        /**
         * Matches every comparison that VALUE_5 matches, and it carries no deprecation warning.
         */
        int VALUE_5_B = 5;
        int VALUE_8 = 8;
        @Deprecated
        int VALUE_7 = 7;
        int VALUE_9 = 9;
        int VALUE_4 = 4;
    }

    /**
     * The values cover 2 to 15 with no 1. The deprecated 9 and 7 still occupy their values, so a
     * new code cannot reuse them without clashing.
     */
    interface ModeCodes11 {
        int VALUE_13 = 13;
        int VALUE_15 = 15;
        @Deprecated
        int VALUE_9 = 9;
        int VALUE_14 = 14;
        int VALUE_3 = 3;
        @Deprecated
        int VALUE_7 = 7;
        int VALUE_12 = 12;
        int VALUE_2 = 2;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_10 = 10;
        int VALUE_8 = 8;
        int VALUE_11 = 11;
        int VALUE_4 = 4;
    }

    /**
     * The values are sparse, from 1 to 27 with 3, 9 to 11, 13, 14, 18, 19 and 24 absent, so
     * validate each value against the list rather than by range.
     */
    interface ModeCodes12 {
        int VALUE_17 = 17;
        int VALUE_21 = 21;
        int VALUE_4 = 4;
        int VALUE_20 = 20;
        int VALUE_2 = 2;
        int VALUE_23 = 23;
        int VALUE_22 = 22;
        int VALUE_16 = 16;
        int VALUE_1 = 1;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
        int VALUE_12 = 12;
        int VALUE_25 = 25;
        int VALUE_26 = 26;
        int VALUE_8 = 8;
        int VALUE_27 = 27;
        int VALUE_15 = 15;
        int VALUE_5 = 5;
    }

    /**
     * The values start at 3 with no 1, 2 or 4, then run 5 to 13 and add 22 and 23.
     */
    interface ModeCodes13 {
        int VALUE_23 = 23;
        int VALUE_6 = 6;
        int VALUE_5 = 5;
        int VALUE_9 = 9;
        int VALUE_13 = 13;
        int VALUE_3 = 3;
        int VALUE_8 = 8;
        int VALUE_22 = 22;
        int VALUE_11 = 11;
        int VALUE_10 = 10;
        int VALUE_12 = 12;
        int VALUE_7 = 7;
    }

    /**
     * All 24 decode calls run together when this interface is first initialized. If any one of
     * them throws, none of these strings can be read afterwards, because the interface stays
     * failed.
     */
    interface StringSet3 {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Deprecation marks only this field. It is still decoded with the others whenever the
         * interface initializes.
         */
        @Deprecated
        String STRING_3 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_6 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_7 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_8 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_9 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_10 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_11 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_12 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_13 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_14 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_15 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_16 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_17 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_19 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_21 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_23 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Shares field names with StringPair2 and ScopeStrings, so a caller must keep the qualifier to
     * tell the groups apart.
     */
    interface StringPair {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    interface StringPair2 {
        String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * The 18 decode calls run in declaration order when any field here is first read. This
     * interface initializes apart from StringSet3, so a failure in one group leaves the other
     * readable.
     */
    interface StringSet4 {
        String STRING_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_5 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_8 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_10 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_11 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_13 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STRING_17 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String STRING_18 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
