/*
 * Abstract base for work identified by an immutable key, with an optional callback Runnable that
 * starts as null.
 */
package unnamed;

public abstract class AdTask {
    public final String key;
    public Runnable callback = null;

    public AdTask(String key) {
        this.key = key;
    }

    /**
     * A true flag only logs a warning that includes the key; the flag itself is not stored.
     */
    public AdTask(String key, boolean ignoreLoadOrder) {
        this.key = key;
        //do some log report
        if (ignoreLoadOrder) {
            LogUtil.warn(this,"do not handle ORDER any more, %s",key);
        }
    }

    public final String getKey() {
        return key;
    }
}
