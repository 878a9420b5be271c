package unnamed;

/**
 * Type of a main business service's home entry (no service here provides one).
 */
public interface HomeEntry {
}
