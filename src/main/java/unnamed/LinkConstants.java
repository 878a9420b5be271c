package unnamed;

public class LinkConstants {
    public static final String PREF_NAME = ilI1.iIiil1(new byte[]{}, new byte[]{});
    public static final String PREF_KEY = ilI1.iIiil1(new byte[]{}, new byte[]{});
}
