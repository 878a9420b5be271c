package unnamed;

/**
 * Told the outcome of the device query id (shuzilm): whether a valid id came back, and the stored id.
 */
public interface AdListener4 {

    /**
     * valid says whether this query returned a usable id; id is the stored one.
     */
    void onResult(boolean valid, String id);
}
