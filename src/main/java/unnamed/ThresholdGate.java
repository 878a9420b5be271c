/*
 * Compares a requested level against a threshold that starts at baseLevel 100 and that parseLevel,
 * run once from the constructor, may lower to a value from 2 to 7. The other flags and the two
 * boolean methods are fixed values that do not depend on the level.
 */
package unnamed;

public class ThresholdGate {

    private final boolean debugMode;

    private int level;
    private final int baseLevel;
    private final boolean enabled;

    public ThresholdGate() {
        this.baseLevel = 100;
        this.level = baseLevel;
        this.debugMode = false;
        this.enabled = true;
        parseLevel();
    }

    /**
     * The checks run in order and the first match wins; a null or unmatched setting leaves level
     * at 100.
     */
    private synchronized void parseLevel() {
        String LEVEL = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (LEVEL != null) {
            if (LEVEL.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 7;
            } else if (LEVEL.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 6;
            } else if (LEVEL.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 5;
            } else if (LEVEL.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 4;
            } else if (LEVEL.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 3;
            } else if (LEVEL.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 2;
            }
        }
    }

    /**
     * Passes when required is at least the threshold. With no match, meetsLevel(50) is false and
     * meetsLevel(100) is true; after level is set to 4, meetsLevel(5) is true.
     */
    public final boolean meetsLevel(int required) {
        return required >= level;
    }

    public final boolean isPremium() {
        return false;
    }

    public final boolean isSupported() {
        return true;
    }

}
