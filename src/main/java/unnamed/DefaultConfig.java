/*
 * Holds application-wide constants: three strings produced by StringDecoder when the class
 * initializes, a fixed request code and a debug switch set to false.
 */
package unnamed;

/**
 * 保存应用默认配置。
 * */
public final class DefaultConfig {

  public static final String KEY_A = StringDecoder.decode(new byte[]{},new byte[]{});

  public static final String KEY_B = StringDecoder.decode(new byte[]{},new byte[]{});

  public static final String KEY_C = StringDecoder.decode(new byte[]{},new byte[]{});

  public static final int REQUEST_CODE = 30042;

  public static final boolean DEBUG_ENABLED = false;

}
