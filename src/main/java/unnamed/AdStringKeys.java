/*
 * String keys for ad settings and ad view parts, each a public static final field computed once by
 * StringDecoder.decode from two byte arrays when the interface is initialized.
 */
package unnamed;

public interface AdStringKeys {

    /**
     * Because every value comes from a method call rather than a literal, none of these fields is
     * a compile-time constant, so callers read them at run time instead of having them inlined.
     */
    String appIdKey = StringDecoder.decode(new byte[]{}
                                           ,
            new byte[]{});

    String appSecretKey = StringDecoder.decode(new byte[]{}
                                               ,
            new byte[]{});

    String slotIdKey = StringDecoder.decode(new byte[]{}
                                            ,
            new byte[]{});

    String layoutKey = StringDecoder.decode(new byte[]{}
                                            ,
            new byte[]{});

    String titleKey = StringDecoder.decode(new byte[]{}
                                           ,
            new byte[]{});
    String iconKey = StringDecoder.decode(new byte[]{}
                                          ,
            new byte[]{});
    String tagKey = StringDecoder.decode(new byte[]{}
                                         ,
            new byte[]{});
    String closeKey = StringDecoder.decode(new byte[]{}
                                           ,
            new byte[]{});
}
