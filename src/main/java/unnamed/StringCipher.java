/*
 * Wraps Convert's two string transforms so that null or empty input returns "" without calling
 * Convert, while any other input is passed through and Convert's exceptions propagate to the
 * caller.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class StringCipher {

    public static String encrypt(String encodeString) throws Exception {
        if (TextUtils.isEmpty(encodeString)) {
            return "";
        } else {
            return Convert.aEn1(encodeString);
        }

    }
    public static String decrypt(String decodeString) throws Exception {
        if (TextUtils.isEmpty(decodeString)) {
            return "";
        } else {
            return Convert.aDe1(decodeString);
        }
    }
}
