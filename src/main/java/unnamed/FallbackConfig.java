/*
 * Repeats the default configuration under fallback names: three decoded strings, the same request
 * code of 30042 and a debug flag set to false.
 */
package unnamed;

/**
 * 保存应用默认配置。
 * */
public final class FallbackConfig {

  public static final String FALLBACK_KEY_A = StringDecoder.decode(new byte[]{},new byte[]{});

  public static final String FALLBACK_KEY_B = StringDecoder.decode(new byte[]{},new byte[]{});

  public static final String FALLBACK_KEY_C = StringDecoder.decode(new byte[]{},new byte[]{});

  public static final int FALLBACK_REQUEST_CODE = 30042;

  public static final boolean FALLBACK_DEBUG_ENABLED = false;

}
