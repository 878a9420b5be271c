/*
 * Wraps one text value that is fixed at construction. Both getters return it, toString embeds it,
 * and both track methods pass it as the first argument to LogUtil.debugChunked. getText,
 * getCurrentText and toString each time their own body with the wall clock and print the elapsed
 * milliseconds only when they exceed a fixed threshold. The two track methods log without any
 * timing.
 */
package unnamed;

import androidx.annotation.NonNull;

public class AdSlot2 {
    /**
     * Set once in the constructor and may be null; then both getters return null and toString
     * embeds the text "null".
     */
    private final String text;

    public AdSlot2(String text) {
        this.text = text;
    }

    public String getText() {
        long g = System.currentTimeMillis();

        String ret = text;

        long l = System.currentTimeMillis() - g;
        if (l > 1712480024810L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    public String getCurrentText() {
        long g = System.currentTimeMillis();

        String ret = text;

        long l = System.currentTimeMillis() - g;
        if (l > 1712480024810L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    @NonNull
    @Override
    public String toString() {
        long g = System.currentTimeMillis();

        // Places text between two decoded fragments and ends with Object.toString(), so the result
        // also carries this instance's class name and identity hash code.
        String ret = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                text +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                super.toString();

        long l = System.currentTimeMillis() - g;
        if (l > 1712480024810L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    /** Tells this slot whether its position's daily strategy matched (the waterfall's config result). */
    public void trackConfigResult(String slotKey, boolean matched) {
        // The key and flag are joined with no separator, so slotKey "top" with matched true is
        // logged as "toptrue".
        LogUtil.debugChunked(text, slotKey + matched);
    }

    /** Tells this slot the price rule its position's waterfall settled on. */
    public void trackRuleResult(String slotKey, Object rule) {
        // rule becomes text through string concatenation, so a null rule is logged as the key
        // followed by "null".
        LogUtil.debugChunked(text, slotKey + rule);
    }
}
