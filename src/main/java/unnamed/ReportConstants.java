/*
 * Holds key names for report fields, each computed by a StringDecoder.decode call when the class
 * is initialized, and a set of integer error codes.
 */
package unnamed;

public class ReportConstants {
  /**
   * These values come from a method call, so they are not compile-time constants: other classes
   * read them at run time and cannot use them as switch case labels.
   */
  public static final String ACTION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String SESSION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String USER_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String DEVICE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String APP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String TIME_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String LEVEL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String TYPE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String MESSAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String ERROR_MESSAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  /**
   * The int codes are compile-time constants, so callers copy the values into their own class
   * files; changing one needs those callers recompiled.
   */
  public static final int ERROR_CODE_503 = 503;
  public static final int ERROR_CODE_506 = 506;
  public static final int ERROR_CODE_507 = 507;
  public static final int ERROR_CODE_NEG_500 = -500;
  public static final int ERROR_CODE_515 = 515;
  public static final int ERROR_CODE_701 = 701;
  public static final String THREAD_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String FILE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String LINE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String METHOD_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String CLASS_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String EXTRA_INFO_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String CATEGORY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String VERSION_NAME_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

}
