package unnamed;

/**
 * A counted gate: every open() must be matched by a close(); it is active while any opening is left.
 * {@link #active} holds the last value set, {@link #refresh()} brings it back to the count.
 */
public class GateState {

    /**
     * open() and close() do not touch this; it stays at its last value until refresh().
     */
    public volatile boolean active;
    private int openCount;

    public synchronized void open() {
        openCount++;
    }

    public synchronized void close() {
        // Extra closes are ignored, so the count never goes below zero.
        if (openCount > 0) {
            openCount--;
        }
    }

    public synchronized void refresh() {
        active = openCount > 0;
    }
}
