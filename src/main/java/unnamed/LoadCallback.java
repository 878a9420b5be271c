package unnamed;

/**
 * Told whether a media load ({@link MediaLoader#loadWithCallback}) succeeded or failed.
 */
public interface LoadCallback {
    void success();

    void error();
}
