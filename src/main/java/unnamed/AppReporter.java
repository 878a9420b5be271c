/*
 * Static helpers that either open the app's system details settings page or build a string payload
 * from configuration and device values and hand it to AdLaunchHelper.dispatchAdData with the
 * caller's Context. Most report methods fetch an AppConfig3 module from ServiceLocator. They join
 * the key from DeviceInfoHelper2.getAndroidIdKey() with the app id and a third field, using
 * decoded separators. They then wrap that body between a decoded head and tail before dispatching.
 * The variants differ only in the third field and in whether a configured payload may replace the
 * joined body. No state is kept between calls, so they can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class AppReporter {

    /**
     * Delegates to the utilcode AppUtils helper, which starts the system application details
     * screen for this app; no Context is passed in, so the helper finds one itself.
     */
    public static void openAppSettings() {
        long startTime = System.currentTimeMillis();
        AppUtils.launchAppDetailsSettings();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024788L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportDeviceInfoFallback(Context context) {
        long startTime = System.currentTimeMillis();
        AppConfig3 appConfig = ServiceLocator.getModule(AppConfig3.class);
        String appId = appConfig.getAppId();
        String appKey = appConfig.getAppKey();
        // A configured custom payload, when present, replaces the whole joined body below, but it
        // is still wrapped by the same head and tail.
        String customData = appConfig.getCustomPayload();

        // The default body is built even when customData will win, so getAndroidIdKey and all the
        // config getters run on every call.
        String prefix = DeviceInfoHelper2.getAndroidIdKey();
        String defaultData = prefix + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + appId + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + appKey;

        // TextUtils.isEmpty treats null and "" alike. If getCustomPayload() returns null or "",
        // the method falls back to the joined prefix, appId and appKey; if it returns "abc", the
        // payload is head + "abc" + tail.
        if (TextUtils.isEmpty(customData)) {
            customData = defaultData;
        }

        String payload = StringDecoder.decode(new byte[] {  }, new byte[] {  }) + customData + StringDecoder.decode(new byte[] {  }, new byte[] {  });
        AdLaunchHelper.dispatchAdData(context, payload);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024787L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always sends the joined prefix, appId and appKey; unlike the fallback variants, no
     * configured payload can override it.
     */
    public static void reportDeviceInfo(Context context) {
        long startTime = System.currentTimeMillis();
        AppConfig3 appConfig = ServiceLocator.getModule(AppConfig3.class);
        String appId = appConfig.getAppId();
        String appKey = appConfig.getAppKey();

        String prefix = DeviceInfoHelper2.getAndroidIdKey();
        String data = prefix + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + appId + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + appKey;

        String payload = StringDecoder.decode(new byte[] {  }, new byte[] {  }) + data + StringDecoder.decode(new byte[] {  }, new byte[] {  });
        AdLaunchHelper.dispatchAdData(context, payload);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024788L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a payload with the same structure as reportDeviceInfo and reportDeviceInfoPlain; only
     * the decoded literals around it could set the three apart.
     */
    public static void reportAppInfo(Context context) {
        long startTime = System.currentTimeMillis();
        AppConfig3 appConfig = ServiceLocator.getModule(AppConfig3.class);
        String appId = appConfig.getAppId();
        String appKey = appConfig.getAppKey();

        String prefix = DeviceInfoHelper2.getAndroidIdKey();
        String data = prefix + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + appId + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + appKey;

        String payload = StringDecoder.decode(new byte[] {  }, new byte[] {  }) + data + StringDecoder.decode(new byte[] {  }, new byte[] {  });
        AdLaunchHelper.dispatchAdData(context, payload);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024787L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportDeviceInfoAlt(Context context) {
        long startTime = System.currentTimeMillis();
        AppConfig3 appConfig = ServiceLocator.getModule(AppConfig3.class);
        String appId = appConfig.getAppId();
        String appKey = appConfig.getAppKey();
        // Follows the same override rule as reportDeviceInfoFallback, but the replacement comes
        // from getOverridePayload instead of getCustomPayload.
        String customData = appConfig.getOverridePayload();

        String prefix = DeviceInfoHelper2.getAndroidIdKey();
        String defaultData = prefix + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + appId + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + appKey;

        if (TextUtils.isEmpty(customData)) {
            customData = defaultData;
        }

        String payload = StringDecoder.decode(new byte[] {  }, new byte[] {  }) + customData + StringDecoder.decode(new byte[] {  }, new byte[] {  });
        AdLaunchHelper.dispatchAdData(context, payload);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024787L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Skips the config lookup entirely, so the body is only the device key followed by one decoded
     * literal, and no AppConfig3 module is read.
     */
    public static void reportPrefixOnly(Context context) {
        long startTime = System.currentTimeMillis();
        String prefix = DeviceInfoHelper2.getAndroidIdKey();
        String data = prefix + StringDecoder.decode(new byte[] {  }, new byte[] {  });

        String payload = StringDecoder.decode(new byte[] {  }, new byte[] {  }) + data + StringDecoder.decode(new byte[] {  }, new byte[] {  });
        AdLaunchHelper.dispatchAdData(context, payload);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024788L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has the same structure as reportDeviceInfo: a fixed join of prefix, appId and appKey, with
     * no override.
     */
    public static void reportDeviceInfoPlain(Context context) {
        long startTime = System.currentTimeMillis();
        AppConfig3 appConfig = ServiceLocator.getModule(AppConfig3.class);
        String appId = appConfig.getAppId();
        String appKey = appConfig.getAppKey();

        String prefix = DeviceInfoHelper2.getAndroidIdKey();
        String data = prefix + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + appId + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + appKey;

        String payload = StringDecoder.decode(new byte[] {  }, new byte[] {  }) + data + StringDecoder.decode(new byte[] {  }, new byte[] {  });
        AdLaunchHelper.dispatchAdData(context, payload);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024788L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The device key sits directly between a decoded head and tail, with no inner body, no
     * separators and no config read.
     */
    public static void reportAppPackage(Context context) {
        long startTime = System.currentTimeMillis();
        String prefix = StringDecoder.decode(new byte[] {  }, new byte[] {  });
        String deviceKey = DeviceInfoHelper2.getAndroidIdKey();
        String suffix = StringDecoder.decode(new byte[] {  }, new byte[] {  });

        String payload = prefix + deviceKey + suffix;
        AdLaunchHelper.dispatchAdData(context, payload);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024787L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the app id together with an encrypted device id, placed in the slot where the other
     * variants put the app key.
     */
    public static void reportEncryptedDeviceId(Context context) {
        long startTime = System.currentTimeMillis();
        AppConfig3 appConfig = ServiceLocator.getModule(AppConfig3.class);
        String appId = appConfig.getAppId();
        // Stays empty when the config has no device id, so the third field of the body is then
        // empty rather than absent, and the two separators are still added.
        String encryptedDeviceId = "";

        if (!TextUtils.isEmpty(appConfig.getDeviceId())) {
            try {
                // Any exception from StringCipher.encrypt is wrapped in a RuntimeException and
                // rethrown after the timing check, so the method exits before dispatchAdData and
                // nothing is sent.
                encryptedDeviceId = StringCipher.encrypt(appConfig.getDeviceId());
            } catch (Exception e) {
                RuntimeException wrapped = new RuntimeException(e);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024788L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw wrapped;
            }
        }

        String prefix = DeviceInfoHelper2.getAndroidIdKey();
        String data = prefix + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + appId + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + encryptedDeviceId;

        String payload = StringDecoder.decode(new byte[] {  }, new byte[] {  }) + data + StringDecoder.decode(new byte[] {  }, new byte[] {  });
        AdLaunchHelper.dispatchAdData(context, payload);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024788L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
