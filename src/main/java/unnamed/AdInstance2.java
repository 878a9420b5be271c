package unnamed;

/**
 * One task whose course an {@link AdEventDispatcher} is told of.
 */
public interface AdInstance2 {
}
