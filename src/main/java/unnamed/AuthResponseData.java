/*
 * Turns the map returned by the Alipay auth call into fields. It first copies memo, result and
 * resultStatus by exact key match. It then splits result into items and assigns userId, authCode,
 * resultCode and openId by prefix, removing the prefix and, optionally, surrounding marks. Getters
 * return the stored fields unchanged, so any value not found stays null. Each method records its
 * start time and prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权响应数据处理类
 */
public class AuthResponseData {

    private String memo;
    private String result;
    private String resultStatus;
    private String resultCode;
    private String authCode;
    private String userId;
    private String openId;

    /**
     * A null map leaves every field null.
     */
    public AuthResponseData(Map<String, String> responseMap, boolean cleanQuotes) {
        if (responseMap == null) {
            return;
        }

        // Keys that match none of the three decoded names are ignored.
        for (String key : responseMap.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                memo = responseMap.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result = responseMap.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                resultStatus = responseMap.get(key);
            }
        }

        String[] resultArray = result.split(StringDecoder.decode(new byte[]{11}, new byte[]{}));
        // The else-if chain sends each item to at most one field, using the first prefix that
        // matches. If two items share a prefix, the later one overwrites the earlier.
        for (String item : resultArray) {
            if (item.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // removePrefix receives the same decoded prefix that startsWith just tested, so
                // the cut begins right after it.
                userId = trimValue(removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), item), cleanQuotes);
            } else if (item.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                authCode = trimValue(removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), item), cleanQuotes);
            } else if (item.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                resultCode = trimValue(removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), item), cleanQuotes);
            } else if (item.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                openId = trimValue(removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), item), cleanQuotes);
            }
        }
    }

    /**
     * Only when shouldTrim is true and the value is non-empty does this drop a leading mark and a
     * single trailing character. A null or empty value is returned as it came in.
     */
    private String trimValue(String value, boolean shouldTrim) {
        long startTime = System.currentTimeMillis();
        if (shouldTrim && !TextUtils.isEmpty(value)) {
            if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // replaceFirst interprets its first argument as a regex and removes the first
                // match.
                value = value.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            if (value.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Exactly one character is removed, even when the value ends with several marks.
                value = value.substring(0, value.length() - 1);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        // The elapsed time is printed with a decoded suffix only when it exceeds this constant.
        if (duration > 1712480024785L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    private String removePrefix(String prefix, String value) {
        long startTime = System.currentTimeMillis();
        // The value must start with the prefix. A value shorter than the prefix makes substring
        // throw StringIndexOutOfBoundsException.
        String result = value.substring(prefix.length(), value.length());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480024785L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the raw status from the map. It is null when the key was absent or the map was null.
     */
    public String getResultStatus() {
        long startTime = System.currentTimeMillis();
        String status = resultStatus;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480024785L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    public String getResultCode() {
        long startTime = System.currentTimeMillis();
        String code = resultCode;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480024785L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    public String getAuthCode() {
        long startTime = System.currentTimeMillis();
        String code = authCode;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480024785L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    public String getUserId() {
        long startTime = System.currentTimeMillis();
        String uid = userId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480024785L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return uid;
    }

    public String getMemo() {
        long startTime = System.currentTimeMillis();
        String m = memo;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480024785L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return m;
    }

    public String getOpenId() {
        long startTime = System.currentTimeMillis();
        String oid = openId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480024785L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return oid;
    }

    public String getResult() {
        long startTime = System.currentTimeMillis();
        String res = result;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480024785L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Joins resultCode, memo, resultStatus and result between decoded labels. String
        // concatenation renders null fields as the text null.
        String str = StringDecoder.decode(new byte[]{},
                new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{},
                new byte[]{}) + memo + StringDecoder.decode(new byte[]{},
                new byte[]{}) + resultStatus + StringDecoder.decode(new byte[]{},
                new byte[]{}) + result + StringDecoder.decode(new byte[]{},
                new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480024785L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
