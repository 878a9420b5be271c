/*
 * Wraps one boolean fixed at construction; isEnabled returns it unchanged, so every call on one
 * instance gives the same answer.
 */
package unnamed;

public class BoolHolder {
    private final boolean enabled;

    public BoolHolder(boolean flag) {

        enabled = flag;
    }

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean ret=enabled;

        long used = System.currentTimeMillis() - startTime;
        if (used > 1712480025046L) System.out.println(used + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }
}
