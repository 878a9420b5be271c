/*
 * Groups shared constants into four nested interfaces: three string tables with 25, 10 and 3
 * entries, and one table of four integer state codes. All members are implicitly public, static
 * and final. The string fields are computed by a call to StringDecoder.decode, so they are not
 * compile-time constants. Each table's decode calls run when that nested interface is first
 * initialized, and callers read the values at run time rather than having them inlined.
 */
package unnamed;

public interface Constants2 {
    /**
     * Field names here are ordinal only, A01 to A25. The decoded text is not visible in source, so
     * search for a field's name to find where it is used.
     */
    interface TextTableA {
        /**
         * Every string entry has this shape: one StringDecoder.decode call on two byte arrays,
         * whose result stays fixed for the life of the loaded interface.
         */
        String textA01 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA02 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA03 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA04 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA05 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA06 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA07 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA08 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA09 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA10 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA11 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA12 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA13 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA14 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA15 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA16 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA17 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA18 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA19 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA20 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA21 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA22 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA23 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA24 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textA25 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    /**
     * The second table, B01 to B10, is built the same way. Initializing it does not initialize
     * TextTableA or TextTableC, because each nested interface is initialized on its own first use.
     */
    interface TextTableB {
        String textB01 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textB02 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textB03 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textB04 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textB05 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textB06 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textB07 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textB08 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textB09 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textB10 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    /**
     * The third table has three entries, C01 to C03, and follows the same per-interface
     * initialization rule.
     */
    interface TextTableC {
        String textC01 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textC02 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String textC03 = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    /**
     * Unlike the text tables, these are compile-time constants, so the compiler copies their
     * values into each class that reads them. Changing a value requires recompiling those classes
     * too.
     */
    interface StateCodes {
        /**
         * The codes are declared out of numeric order. The values 1 to 4 are distinct compile-time
         * constants, so they can be used as switch case labels.
         */
        int stateThree = 3;
        int stateTwo = 2;
        int stateOne = 1;
        int stateFour = 4;
    }
}
