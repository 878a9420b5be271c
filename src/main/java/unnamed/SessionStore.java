/*
 * Declares a store of string keys that can be added, checked, counted against a given set, cleared
 * and switched on or off.
 */
package unnamed;

import java.util.Set;

public interface SessionStore {
    /**
     * These constants are static and final, so each is decoded once when the interface is
     * initialized.
     */
    String KEY_FIELD_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_FIELD_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_FIELD_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_FIELD_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});

    void putValue(String s);

    boolean containsKey(String s);

    void clearAll();

    boolean isReady();

    void applyKeys(Set<String> enabledKeys);

    void setEnabled(boolean b);

    String getLabel();

    int countKeys(Set<String> filteredKeys);
}
