/*
 * Reads the app's own signing certificate from the package manager and returns the MD5 digest of
 * the first certificate as lowercase hex, or an empty string on any failure.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * 应用签名等加解密相关工具
 */
public class CryptoUtil {

    /**
     * 取应用签名证书的 MD5（十六进制），取不到时返回空串
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static String getSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            // Only the first signature is hashed, so an app signed with several certificates gets
            // the digest of whichever certificate comes first.
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask gives 0–255, so each byte prints as exactly two hex digits, and the
                // 16-byte digest becomes 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
