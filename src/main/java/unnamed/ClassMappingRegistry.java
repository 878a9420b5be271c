/*
 * Registers five pairs of classes with ServiceLocator, each keyed by the canonical name of the
 * first class so that a later lookup by that name resolves to the second class.
 */
package unnamed;

public class ClassMappingRegistry {
   /**
    * The key is cls's canonical name and the value is cls2 itself; a local or anonymous class has
    * no canonical name, so it would give a null key.
    */
   private static void registerClassMapping(Class<?> cls, Class<?> cls2) {
      long currentTimeMillis = System.currentTimeMillis();
      String canonicalName = cls.getCanonicalName();
      cls2.getCanonicalName();
      ServiceLocator.registerClass(canonicalName, cls2);
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024783L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public static void registerAllMappings() {
      long currentTimeMillis = System.currentTimeMillis();
      // The five keys are distinct classes, so no two pairs here share a key.
      registerClassMapping(PayService.class, PaymentGateway.class);
      registerClassMapping(InnerBuyConfig.class, InnerBuyProvider.class);
      registerClassMapping(AdTrackingConstants.class, SdkTimingProxy.class);
      registerClassMapping(FullScreenAdLoader.class, ActivityLauncher.class);
      registerClassMapping(PayLoginApi.class, WxPayLoginManager.class);
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024783L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
}
