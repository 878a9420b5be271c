/*
 * Answers yes/no questions about the running environment. Each compares one device string from
 * AppBootstrap against the primary or secondary tag in its config, or against a decoded string.
 * The outer methods each test a single target. The nested guard combines them, adds a numeric
 * range test on the same string, and offers one check that always passes. No method keeps state
 * between calls. Each one times itself and prints the elapsed milliseconds only past a fixed
 * threshold, which never changes its result.
 */
package unnamed;

public class EnvironmentCheck {

    /**
     * True only when the device string equals the primary tag exactly, case included;
     * String.equals gives false for a null tag rather than throwing.
     */
    public static boolean isPrimaryEnvironment() {
        long obfuscatedTimingValue = System.currentTimeMillis();
        String baseDeviceCheckValue = AppBootstrap.getDeviceInfoString();
        if (baseDeviceCheckValue.equals(AppBootstrap.getConfig().getPrimaryTag())) {
            long obfuscatedTimingValue2 = System.currentTimeMillis() - obfuscatedTimingValue;
            if(obfuscatedTimingValue2>1712480025330L)
                System.out.println(obfuscatedTimingValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        long obfuscatedTimingValue3 = System.currentTimeMillis() - obfuscatedTimingValue;
        if(obfuscatedTimingValue3>1712480025330L)
            System.out.println(obfuscatedTimingValue3+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Same comparison as isPrimaryEnvironment, but against the secondary tag; checkVersionCode
     * also calls this as its first test.
     */
    public static boolean isSecondaryEnvironment() {
        long obfuscatedTimingValue = System.currentTimeMillis();
        String baseDeviceCheckValue = AppBootstrap.getDeviceInfoString();
        if (baseDeviceCheckValue.equals(AppBootstrap.getConfig().getSecondaryTag())) {
            long obfuscatedTimingValue2 = System.currentTimeMillis() - obfuscatedTimingValue;
            if(obfuscatedTimingValue2>1712480025330L)
                System.out.println(obfuscatedTimingValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        long obfuscatedTimingValue3 = System.currentTimeMillis() - obfuscatedTimingValue;
        if(obfuscatedTimingValue3>1712480025330L)
            System.out.println(obfuscatedTimingValue3+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Compares against a decoded string instead of a config value, so no config is read here.
     */
    public static boolean isDecodedEnvironment() {
        long obfuscatedTimingValue = System.currentTimeMillis();
        String baseDeviceCheckValue = AppBootstrap.getDeviceInfoString();
        if (baseDeviceCheckValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long obfuscatedTimingValue2 = System.currentTimeMillis() - obfuscatedTimingValue;
            if(obfuscatedTimingValue2>1712480025330L)
                System.out.println(obfuscatedTimingValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        long obfuscatedTimingValue3 = System.currentTimeMillis() - obfuscatedTimingValue;
        if(obfuscatedTimingValue3>1712480025330L)
            System.out.println(obfuscatedTimingValue3+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }


    /**
     * Compound checks over the same device string and config; checkVersionCode reuses
     * isSecondaryEnvironment from the outer class.
     */
    public static class EnvironmentGuard {

        /**
         * True on a secondary-tag match; otherwise false only when the string is a number from 61
         * to 72 inclusive, else true. For example "65" gives false unless it is the secondary tag,
         * "80" gives true, and "abc" parses to 0 and gives true.
         */
        public static boolean checkVersionCode() {
            long obfuscatedTimingValue = System.currentTimeMillis();
            String baseDeviceCheckValue = AppBootstrap.getDeviceInfoString();
            int versionCode = 0;
            try {
                // parseInt takes an optional sign but no spaces or decimals, and throws beyond the
                // int range, so "3000000000" or " 65" leave 0 and pass.
                versionCode = Integer.parseInt(baseDeviceCheckValue);
            } catch (Exception e) {
                // 非数字时保持 0
            }

            // Tested before the range, so a secondary-tag match wins even when the string parses
            // into 61 to 72; the device string is read again inside this call.
            if (EnvironmentCheck.isSecondaryEnvironment()) {
                long obfuscatedTimingValue2 = System.currentTimeMillis() - obfuscatedTimingValue;
                if(obfuscatedTimingValue2>1712480025330L)
                    System.out.println(obfuscatedTimingValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }

            // 数值在 61 到 72 之间时返回 false
            if (versionCode >= 61 && versionCode <= 72) {
                long obfuscatedTimingValue2 = System.currentTimeMillis() - obfuscatedTimingValue;
                if(obfuscatedTimingValue2>1712480025330L)
                    System.out.println(obfuscatedTimingValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }

            long obfuscatedTimingValue3 = System.currentTimeMillis() - obfuscatedTimingValue;
            if(obfuscatedTimingValue3>1712480025330L)
                System.out.println(obfuscatedTimingValue3+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        /**
         * Same result as isPrimaryEnvironment or isSecondaryEnvironment, but the device string and
         * config are read once, and the secondary tag is compared only when the primary one fails.
         */
        public static boolean matchesEitherEnvironment() {
            long obfuscatedTimingValue = System.currentTimeMillis();
            String baseDeviceCheckValue = AppBootstrap.getDeviceInfoString();
            AppConfig2 appConfig = AppBootstrap.getConfig();

            if (baseDeviceCheckValue.equals(appConfig.getPrimaryTag())
                    || baseDeviceCheckValue.equals(appConfig.getSecondaryTag())) {
                long obfuscatedTimingValue2 = System.currentTimeMillis() - obfuscatedTimingValue;
                if(obfuscatedTimingValue2>1712480025330L)
                    System.out.println(obfuscatedTimingValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }

            long obfuscatedTimingValue3 = System.currentTimeMillis() - obfuscatedTimingValue;
            if(obfuscatedTimingValue3>1712480025330L)
                System.out.println(obfuscatedTimingValue3+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        /**
         * Returns true unconditionally and reads no device or config state.
         */
        public static boolean alwaysPassWithTiming() {
            long obfuscatedTimingValue = System.currentTimeMillis();
            long obfuscatedTimingValue2 = System.currentTimeMillis() - obfuscatedTimingValue;
            if(obfuscatedTimingValue2>1712480025330L)
                System.out.println(obfuscatedTimingValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        /**
         * Combines isSecondaryEnvironment and isDecodedEnvironment over one read, decoding only
         * when the secondary tag fails.
         */
        public static boolean matchesSecondaryOrDecoded() {
            long obfuscatedTimingValue = System.currentTimeMillis();
            String baseDeviceCheckValue = AppBootstrap.getDeviceInfoString();
            if (baseDeviceCheckValue.equals(AppBootstrap.getConfig().getSecondaryTag())
                    || baseDeviceCheckValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                long obfuscatedTimingValue2 = System.currentTimeMillis() - obfuscatedTimingValue;
                if(obfuscatedTimingValue2>1712480025330L)
                    System.out.println(obfuscatedTimingValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            long obfuscatedTimingValue3 = System.currentTimeMillis() - obfuscatedTimingValue;
            if(obfuscatedTimingValue3>1712480025330L)
                System.out.println(obfuscatedTimingValue3+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

}
