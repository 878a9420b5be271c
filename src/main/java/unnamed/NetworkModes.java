package unnamed;

/**
 * Network values of the SDK's app information ({@link AppInfoProvider}): the network mode (0: every
 * network) and how often a failed request is retried.
 */
public class NetworkModes {

    /** Network mode: 0, requests go out on every network type. */
    public static final int sizeLimit = 0;

    /** Retries of a failed request. */
    public static final int statusCode = 1;
}
