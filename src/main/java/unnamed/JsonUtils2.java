/*
 * Two JSON helpers. getStringOrNull reads an optional string field from an org.json object.
 * formatJson pretty-prints raw JSON text, adding newlines and tab indentation around brackets and
 * commas. It does not parse or validate: it scans one character at a time and tracks whether it is
 * inside a quoted string, so punctuation within values is copied unchanged. appendIndent writes
 * the current depth as tabs, and every method wraps its work in the same elapsed-time print check.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils2 {

    /**
     * Returns null both when the key is absent and when it maps to JSONObject.NULL. A present
     * non-string value comes back through getString's conversion, and a null json throws
     * NullPointerException.
     */
    public static String getStringOrNull(JSONObject json, String key) throws JSONException {
        long startTime = System.currentTimeMillis();

        if (json.has(key) && !json.isNull(key)) {
            String value = json.getString(key);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024838L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024838L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static String formatJson(String json) {
        long startTime = System.currentTimeMillis();
        String result;
        try {
            // Null and empty input both give an empty string rather than an exception.
            if (null == json || "".equals(json)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024838L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }
            StringBuilder sb = new StringBuilder();
            // last holds the previous character so an escaped quote or comma can be recognised;
            // both start as the NUL character.
            char last = '\0';
            char current = '\0';
            int indent = 0;
            boolean isInQuotationMarks = false;
            for (int i = 0; i < json.length(); i++) {
                last = current;
                current = json.charAt(i);
                switch (current) {
                    case '"':
                        // A quote preceded by a backslash belongs to a string value and does not
                        // toggle the in-string state.
                        if (last != '\\') {
                            isInQuotationMarks = !isInQuotationMarks;
                        }
                        sb.append(current);
                        break;
                    case '{':
                    case '[':
                        sb.append(current);
                        // Brackets inside strings are copied with no layout change. For example,
                        // {"a":[1,2]} becomes {, newline, tab, "a":[, newline, two tabs, 1, comma,
                        // newline, two tabs, 2, newline, tab, ], newline, }.
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            indent++;
                            appendIndent(sb, indent);
                        }
                        break;
                    case '}':
                    case ']':
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            // Extra closing brackets push indent below zero; appendIndent then
                            // writes no tabs, because its loop never runs.
                            indent--;
                            appendIndent(sb, indent);
                        }
                        sb.append(current);
                        break;
                    case ',':
                        sb.append(current);
                        // Outside quotes, a comma starts a new line at the current depth; the
                        // backslash check mirrors the quote rule.
                        if (last != '\\' && !isInQuotationMarks) {
                            sb.append('\n');
                            appendIndent(sb, indent);
                        }
                        break;
                    default:
                        sb.append(current);
                }
            }

            result = sb.toString();
        } catch (Exception e) {
            // Any exception during the scan yields an empty string rather than partial output.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024838L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024838L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static void appendIndent(StringBuilder sb, int indent) {
        // Writes one tab per indent level, so zero or a negative level writes nothing.
        long startTime = System.currentTimeMillis();
        try {
            for (int i = 0; i < indent; i++) {
                sb.append('\t');
            }
        } catch (Exception ignored) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024838L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
