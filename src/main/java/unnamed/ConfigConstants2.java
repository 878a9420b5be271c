package unnamed;

public final class ConfigConstants2 {
    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 1000200;
    public static final String PREFIX_KEY = ilI1.iIiil1(new byte[]{}, new byte[]{});
    public static final String ACTION_NAME = ilI1.iIiil1(new byte[]{}, new byte[]{});
    public static final String SCHEME_NAME = ilI1.iIiil1(new byte[]{}, new byte[]{});
}
