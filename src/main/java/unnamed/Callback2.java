package unnamed;

/**
 * Takes one value: fills request parameters or receives a request's result.
 */
public interface Callback2<T> {

    /**
     * A single abstract method, so a lambda can be passed wherever this is expected.
     */
    void accept(T value);
}
