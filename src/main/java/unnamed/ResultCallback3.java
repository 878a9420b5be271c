package unnamed;

/**
 * Success or failure of a request: the parsed result, or a message telling why it failed.
 */
public interface ResultCallback3<T> {

    void onSuccess(T result);

    void onFailure(String message);
}
