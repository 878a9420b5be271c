/*
 * Registers four interface-to-implementation pairs with ServiceLocator, passing each interface's
 * canonical name with its implementation class; registerAllPairs is the public entry point and
 * calls the private helper once per pair, in the order listed.
 */
package unnamed;

public class ClassPairRegistry {
    private static void registerClassPair(Class<?> interfaceClass, Class<?> implementationClass) {
        long currentTime = System.currentTimeMillis();
        interfaceClass.getCanonicalName();
        implementationClass.getCanonicalName();
        ServiceLocator.registerClass(interfaceClass.getCanonicalName(), implementationClass);
        long endTime = System.currentTimeMillis() - currentTime;
        // Elapsed milliseconds are printed only when they exceed this fixed threshold; otherwise
        // the timing has no visible effect.
        if (endTime > 1712480025298L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void registerAllPairs() {
        long currentTime = System.currentTimeMillis();

        registerClassPair(AppConfig3.class, SdkManagerImpl.class);
        registerClassPair(AdSdkListener.class, AdConfigAdapter.class);
        registerClassPair(AccountService.class, TimedCacheProxy.class);
        registerClassPair(UserService.class, AppDataFacade.class);

        long endTime = System.currentTimeMillis() - currentTime;
        if (endTime > 1712480025298L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
