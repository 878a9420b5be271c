package unnamed;

/**
 * The kinds of environment check SecurityGuard keeps: the basic check, root, and hooking frameworks.
 */
public final class CheckType {
    public static final int STATE_NONE = 0;
    public static final int STATE_ROOT = 1;
    public static final int STATE_HOOK = 2;

    /**
     * Private: only the constants are used, never an instance.
     */
    private CheckType() {
    }
}
