package unnamed;

/**
 * Told by StatQueue how its count check went (2: statistics are waiting in the database).
 */
public interface CountListener {

    /**
     * 2 means statistics are waiting in the database.
     */
    void onStateChanged(int state);
}
