/*
 * Turns a JSON object whose values are encrypted text into usable configuration. parseEncryptedMap
 * decrypts each value with decryptByPrivateKey, then parses the plaintext with parseFourValues
 * into four strings stored under the original key. reportDecryptedConfig runs only in debug mode:
 * it decrypts every value in place, swaps it for the parsed JSON object and logs the whole result.
 * Every method records its elapsed milliseconds and prints them with a decoded suffix only when
 * they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigJsonParser {

    /**
     * Decoded once at class initialization and shared by every decryptByPrivateKey call.
     */
    private static final String privateKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * 解析明文的json
     */
    private static List<String> parseFourValues(String jsonStr) {

        long start =  System.currentTimeMillis();

        // Only the JSONObject constructor can throw here, because optString does not throw.
        // Malformed text therefore yields an empty list, and valid text always yields exactly four
        // entries.
        List<String> list = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(jsonStr);
            // A missing key gives "", so the entry still takes its place in the list.
            String first = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            String second = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            String third = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            String fourth = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

            // The list order is fixed as first, second, third, fourth, so callers can read each
            // value by its position.
            list.add(first);
            list.add(second);
            list.add(third);
            list.add(fourth);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        long time = end - start;

        // The timing is printed only when the elapsed milliseconds exceed this fixed threshold.
        if(time> 1712480025146L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return list;
    }


    /**
     * 解析密文的json，把密文解密之后，再转成明文的json
     */
    public static Map<String, List<String>> parseEncryptedMap(String secretJsonText) {

        long start =  System.currentTimeMillis();
        Map<String, List<String>> result = new HashMap<>();

        // A null or empty input returns the empty map without parsing.
        if (TextUtils.isEmpty(secretJsonText)) {
            long end = System.currentTimeMillis();
            long time = end - start;

            if(time> 1712480025146L){
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // If the outer text is not valid JSON, the exception is caught and the map stays empty.
        try {
            JSONObject json = new JSONObject(secretJsonText);
            Iterator<String> keyIterator = json.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                // optString gives "" for a missing key and the string form for any value that is
                // not a string.
                String secretValue = json.optString(key);
                List<String> value = new ArrayList<>();
                // An empty ciphertext, or a decryption that yields empty text, leaves an empty
                // list. For example, a key whose value is "" maps to [].
                if (!TextUtils.isEmpty(secretValue)) {
                    //解密
                    String plantText = decryptByPrivateKey(secretValue);
                    if (!TextUtils.isEmpty(plantText)) {
                        //解析明文的json
                        value.addAll(parseFourValues(plantText));
                    }
                }
                // Every key of the outer object gets an entry, even when its list is empty.
                result.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        long time = end - start;

        if(time> 1712480025146L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }


    /**
     * 解密
     * 使用私钥解密
     */
    public static String decryptByPrivateKey(String secretText) {
        long start = System.currentTimeMillis();
        //使用私钥解密
        String plantText = ConvertR.decryptByPrivate(secretText, privateKey);

        long end = System.currentTimeMillis();
        long time = end - start;

        if(time> 1712480025146L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return plantText;
    }


    /**
     * 使用配置，吐给业务方
     */
    public static void reportDecryptedConfig(String secretJsonText) {

        long start = System.currentTimeMillis();
        // Outside debug mode the method returns at once, without decrypting or logging anything.
        if (!AppBootstrap.isDebug()) {

            long end = System.currentTimeMillis();
            long time = end - start;

            if(time> 1712480025146L){
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Empty input is logged as a warning and returns before any parsing.
        if (TextUtils.isEmpty(secretJsonText)) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long time = end - start;

            if(time> 1712480025146L){
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject deJson;
        try {
            deJson = new JSONObject(secretJsonText);
            Iterator<String> keyIterator = deJson.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                String secretValue = deJson.optString(key);
                if (!TextUtils.isEmpty(secretValue)) {
                    //解密
                    String plantText = decryptByPrivateKey(secretValue);
                    // The plaintext must itself be a JSON object. If it is not, the JSONException
                    // lands in the catch below.
                    deJson.put(key, new JSONObject(plantText));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any parse failure throws away values that were already decrypted, so the log shows
            // "{}".
            deJson = new JSONObject();
        }
        String logString = deJson.toString();
        // Logs a decoded prefix followed by the whole decrypted configuration.
        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + logString);
        
        long end = System.currentTimeMillis();
        long time = end - start;

        if(time> 1712480025146L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
