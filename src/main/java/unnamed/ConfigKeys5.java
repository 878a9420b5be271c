/*
 * Eight string constants, each produced by passing two byte arrays to StringDecoder.decode when
 * the interface is initialized; interface fields are implicitly public, static and final, so each
 * value is computed once.
 */
package unnamed;

public interface ConfigKeys5 {
    String configKeyA = StringDecoder.decode(new byte[]{},
        new byte[]{});

    String configKeyB = StringDecoder.decode(new byte[]{},
        new byte[]{});

    String configKeyC = StringDecoder.decode(new byte[]{},
        new byte[]{});

    String configKeyD = StringDecoder.decode(new byte[]{},
        new byte[]{});

    String configKeyE = StringDecoder.decode(new byte[]{},
        new byte[]{});

    String configKeyF = StringDecoder.decode(new byte[]{},
        new byte[]{});

    String configKeyG = StringDecoder.decode(new byte[]{},
        new byte[]{});

    String configKeyH = StringDecoder.decode(new byte[]{},
        new byte[]{});
}
