package unnamed;

/**
 * Listener of a value (the main business service's state listener type).
 */
public interface ValueListener<T> {
}
