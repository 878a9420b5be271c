/*
 * Holds two shared constants: a numeric status code and a decoded tag string.
 */
package unnamed;

public class ConfigConstants {
    public static final int STATUS_CODE = 1008;
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
