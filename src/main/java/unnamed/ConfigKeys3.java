/*
 * Holds fifteen String constants, each computed by StringDecoder.decode rather than written as a
 * literal. As interface fields they are implicitly public, static and final, so each is computed
 * once and then read by name. Because they are not compile-time constants, the first read of any
 * one of them initializes the interface, which runs all fifteen decode calls in declaration order.
 */
package unnamed;

public interface ConfigKeys3 {
    String configKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String configKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String configKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey07=StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String configKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String configKey12= StringDecoder.decode(new byte[]{}, new byte[]{});

    String configKey13 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey14 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String configKey15 = StringDecoder.decode(new byte[]{}, new byte[]{});

}
