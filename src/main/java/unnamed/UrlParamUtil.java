/*
 * Merges extra query parameters into a link. appendParams checks each extra key against the parsed
 * link: keys the link lacks, or has with an empty value, are collected and appended through
 * Uri.Builder, while keys already carrying a value are rewritten in place by a regex replacement
 * in replaceParamValue.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * url参数工具类
 */
public class UrlParamUtil {

    /**
     * 替换参数列表
     *
     * @param source 原始链接
     * @param key    替换的参数键
     * @param value  替换的参数值
     * @return 替换后的链接
     */
    private static String replaceParamValue(String source, String key, String value) {
        long startTime = System.currentTimeMillis();
        // An empty source or key skips the replacement and returns source unchanged.
        if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(key)) {
            // Pattern.quote keeps regex characters in the key literal, for example a dot matches
            // only a dot.
            final String pattern = StringDecoder.decode(new byte[]{}, new byte[]{}) + Pattern.quote(key)
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            // quoteReplacement stops $ and backslashes in the key or value from being read as
            // group references. The value is URI-encoded first, and a null value becomes the text
            // null.
            final String newValue = Matcher.quoteReplacement(key) + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + Matcher.quoteReplacement(Uri.encode(String.valueOf(value)));
            // replaceAll rewrites every match, so a key that appears several times gets the new
            // value each time.
            source = source.replaceAll(pattern, newValue);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025252L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    public static String appendParams(String linkUrl, Map<String, String> extras) {
        long startTime = System.currentTimeMillis();
        Uri uri = Uri.parse(linkUrl);
        Map<String, String> append = new HashMap<>();
        // extras must be non-null, since its entry set is iterated directly.
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            String key = entry.getKey();
            // getQueryParameter returns the decoded value, or null when the key is absent; both
            // null and an empty value count as absent here.
            if (TextUtils.isEmpty(uri.getQueryParameter(key))) {
                append.put(key, entry.getValue());
            } else {
                // 参数替换
                linkUrl = replaceParamValue(linkUrl, key, entry.getValue());
            }
        }

        // The link is parsed again so that values already replaced above are kept. For link a?x=1
        // and extras {x=2, y=3}, x goes through replaceParamValue and y=3 is appended here.
        // HashMap iteration leaves the order of appended parameters unspecified.
        if (append.size() > 0) {
            Uri.Builder builder = Uri.parse(linkUrl).buildUpon();
            for (Map.Entry<String, String> entry : append.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            linkUrl = builder.toString();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025252L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return linkUrl;
    }
}
