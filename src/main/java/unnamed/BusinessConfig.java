package unnamed;

/**
 * Type of a main business service's business configuration (no service here provides one).
 */
public interface BusinessConfig {
}
