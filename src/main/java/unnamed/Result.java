package unnamed;

/**
 * Outcome of a model request (RequestHelper.requestModel): the parsed model, or a failure.
 */
public class Result<T> {

    private final T data;
    private final boolean success;

    private Result(T data, boolean success) {
        this.data = data;
        this.success = success;
    }

    public static <T> Result<T> success(T data) {
        return new Result<>(data, true);
    }

    /**
     * Data is null on failure. Since success(null) is also allowed, check isSuccess instead of
     * testing data for null.
     */
    public static <T> Result<T> failure() {
        return new Result<>(null, false);
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
