/*
 * Holds app-wide constants: a server URL, an app key and a sign key decoded at class load,
 * debugging switched off, and success code 30002.
 */
package unnamed;

public final class GlobalConfig {

    public static final String serverUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final boolean debugEnabled = false;

    public static final String signKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int successCode = 30002;
}
