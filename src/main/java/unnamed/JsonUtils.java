/*
 * Lenient conversions of loosely typed JSON values to Double, Boolean, Long, Integer and String,
 * plus helpers that build and throw JSONException for bad values. The to* methods never throw.
 * They return null for null input, for types they cannot convert and for strings that do not
 * parse, so callers must check for null. Numeric strings are parsed as doubles and then truncated
 * for the integer types.
 */
package unnamed;

import org.json.JSONException;

public class JsonUtils {

    /**
     * A Double is returned as it is, any other Number is widened with doubleValue, and strings go
     * through Double.valueOf, which also accepts forms such as NaN or Infinity.
     */
    public static Double toDouble(Object value){
        if(value instanceof Double){
            return (Double) value;
        }
        if(value instanceof Number){
            return ((Number)value).doubleValue();
        }
        if(value instanceof String){
            try{
                return Double.valueOf((String) value);
            }catch(NumberFormatException e){
                return null;
            }
        }
        return null;
    }

    /**
     * Only Boolean objects and two decoded words, compared ignoring case, convert. Any other
     * string, or any number, gives null rather than false.
     */
    public static Boolean toBoolean(Object value){
        if(value instanceof Boolean){
            return (Boolean) value;
        }
        if(value instanceof String){
            String stringValue = (String) value;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(stringValue)) {
                return Boolean.TRUE;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[] {}).equalsIgnoreCase(stringValue)) {
                return Boolean.FALSE;
            }
        }
        return null;
    }

    /**
     * Declared to return a JSONException but always throws it, so callers can write throw
     * valueMismatch(...) to satisfy the compiler. The default value's class name and the key
     * appear in the message only when a default is given.
     */
    public static JSONException valueMismatch(Object value,
                                              Object defaultValue,
                                              String key
    )
            throws JSONException {
        if (defaultValue == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultValue
                .getClass()
                .getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                key);
    }

    /**
     * Rejects NaN and both infinities, which JSON numbers cannot represent, and passes every
     * finite value through unchanged.
     */
    public static double checkDouble(double value)
            throws JSONException {
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        }
        return value;
    }

    /**
     * Example: the string "3.9" parses to 3.9 and casts to 3. Doubles beyond the long range clamp
     * to Long.MAX_VALUE or Long.MIN_VALUE, and a NaN string gives 0, by Java's narrowing rules.
     */
    public static Long toLong(
            Object value
    ){
        if(value instanceof Long){
            return (Long) value;
        }

        if(value instanceof Number){
            return ((Number) value).longValue();
        }

        if(value instanceof String){
            try {
                double doubleValue = Double.parseDouble((String) value);
                return (long)doubleValue;
            } catch(NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Any non-null value becomes its String.valueOf text, so numbers and booleans always convert;
     * only null maps to null.
     */
    public static String toText(Object value){
        if(value instanceof String){
            return (String) value;
        }

        if(value != null){
            return String.valueOf(value);
        }

        return null;
    }

    /**
     * Same always-throwing pattern as valueMismatch. Without a default value the message is fixed
     * text and carries no details of the value.
     */
    public static JSONException unexpectedType(
            Object defaultValue,
            String valueDescription
    )
            throws JSONException {
        if (defaultValue == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultValue
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultValue.getClass().getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + valueDescription);
    }

    /**
     * Like toLong but narrowing to int: "7.5" gives 7. Long or Double inputs are cut by intValue,
     * so a Long of 4294967297 (2^32 + 1) gives 1.
     */
    public static Integer toInteger(Object value){
        if(value instanceof Integer){
            return (Integer) value;
        }
        if(value instanceof Number){
            return ((Number)value).intValue();
        }
        if(value instanceof String){
            try{
                double doubleValue = Double.parseDouble((String) value);
                return (int) doubleValue;
            }catch(NumberFormatException e){
                return null;
            }
        }
        return null;
    }
}
