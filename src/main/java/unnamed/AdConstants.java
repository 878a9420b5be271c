/*
 * Constant values grouped into nested interfaces: three sets of string labels and one set of
 * integer codes numbered one to four. Each label is produced by one StringDecoder.decode call when
 * its nested interface is initialized. Callers reach a value by its qualified name, such as
 * AdConstants.LabelsB.LABEL_B07. There are no methods and no state beyond these static fields.
 */
package unnamed;

public interface AdConstants {
    interface LabelsA {
        /**
         * The labels come from a method call, so they are not compile-time constants and are not
         * inlined into callers. Each nested interface runs its decode calls once, the first time
         * one of its fields is read.
         */
        String LABEL_A1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_A2 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_A3 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    interface LabelsB {
        /**
         * All fifteen entries of this group are initialized together the first time any one of
         * them is used.
         */
        String LABEL_B01 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_B02 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_B03 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_B04 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_B05 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_B06 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_B07 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_B08 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_B09 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_B10 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_B11 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_B12 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_B13 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_B14 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_B15 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    interface LabelsC {
        String LABEL_C1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_C2 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String LABEL_C3 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    interface CodeValues {
        /**
         * These are compile-time int constants, so Java copies them into the classes that use
         * them. Changing a value means recompiling those classes too.
         */
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
        int CODE_FOUR = 4;
    }
}
