/*
 * Implements a chain of responsibility. Each link decides through canHandle whether it takes a
 * context and id itself; otherwise it passes the request to the link stored in next. Links are
 * wired with setNext before handle is called, and the chain ends at a link whose next is null,
 * where handle returns false. Each concrete method wraps its work in a wall-clock timing check
 * that prints only when the elapsed milliseconds exceed a fixed constant and never changes what is
 * returned.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractChainLink implements ChainLink {

    /**
     * The successor link, with null marking the end of the chain. It is public, so it can also be
     * assigned without going through setNext.
     */
    public ChainLink next;

    /**
     * Subclasses return true when this link should consume the request; a true result stops the
     * chain at this link.
     */
    public abstract boolean canHandle(Context context, String id);

    @Override
    public ChainLink getNext() {
        long start = System.currentTimeMillis();
        ChainLink link = next;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        // The print runs only when elapsed exceeds the constant; link is returned either way.
        if (elapsed > 1712480025240L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return link;
    }

    @Override
    public void setNext(ChainLink next) {
        long start = System.currentTimeMillis();
        this.next = next;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025240L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public boolean handle(Context context, String id) {
        long start = System.currentTimeMillis();
        // The local check runs before any delegation, so an earlier link wins over later links
        // that could also handle the same id.
        if (canHandle(context, id)) {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1712480025240L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return true;
        }
        // Delegation is recursive. For a chain A -> B -> null where only B accepts, A.handle calls
        // B.handle, which returns true, and A returns that result.
        if (next != null) {
            boolean ret = next.handle(context, id);
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1712480025240L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return ret;
        }
        // No link accepted the request and there is no successor, so the request falls off the end
        // of the chain.
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025240L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return false;
    }
}
