package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class ParamsBuilder {
    /**
     * A sentinel value used to explicitly store a null value.
     */
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public boolean equals(Object o) {
            return o == this || o == null;
        }
    };

    private final LinkedHashMap<String, Object> map;

    /**
     * Creates a {@code ParamsBuilder} with no mappings.
     */
    public ParamsBuilder() {
        map = new LinkedHashMap<String, Object>();
    }

    /**
     * Wraps a value into a type that can be stored in this object, or returns
     * null if it cannot be wrapped.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static Object wrap(Object o) {
        if (o == null) {
            return NULL;
        }
        if (o instanceof JsonArray || o instanceof ParamsBuilder) {
            return o;
        }
        if (o.equals(NULL)) {
            return o;
        }
        try {
            if (o instanceof Collection) {
                return new JsonArray((Collection) o);
            } else if (o.getClass().isArray()) {
                return new JsonArray(o);
            }
            if (o instanceof Map) {
                return new ParamsBuilder((Map) o);
            }
            if (o instanceof Boolean ||
                    o instanceof Byte ||
                    o instanceof Character ||
                    o instanceof Double ||
                    o instanceof Float ||
                    o instanceof Integer ||
                    o instanceof Long ||
                    o instanceof Short ||
                    o instanceof String) {
                return o;
            }
            if (o.getClass().getPackage().getName().startsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return o.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Returns an array with the names of this object, or null if it is empty.
     */
    public JsonArray names() {
        return map.isEmpty() ? null : new JsonArray(new ArrayList<String>(map.keySet()));
    }

    /**
     * Encodes the number as a JSON string.
     */
    public static String numberToString(Number number) throws JSONException {
        if (number == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        double doubleValue = number.doubleValue();
        JsonUtils.checkDouble(doubleValue);

        if (number.equals(negativeZero)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        long longValue = number.longValue();
        if (doubleValue == longValue) {
            return Long.toString(longValue);
        }

        return number.toString();
    }

    private static final Double negativeZero = -0.0d;

    /**
     * Encodes {@code data} as a JSON string.
     *
     * @param data the string to encode.
     */
    public static String quote(String data) {
        if (data == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            JSONStringer stringer = new JSONStringer();
            stringer.open(JSONStringer.Scope.NULL, "");
            stringer.value(data);
            stringer.close(
                    JSONStringer.Scope.NULL, JSONStringer.Scope.NULL, "");
            return stringer.toString();
        } catch (JSONException e) {
            throw new AssertionError();
        }
    }

    /**
     * Appends {@code value} to the mapping of {@code name}. If there is no
     * mapping yet, {@code value} is stored directly; an existing non-array
     * value is turned into an array holding both values.
     *
     * @return this object.
     */
    public ParamsBuilder append(String name, Object value) throws JSONException {
        Object current = map.get(checkKey(name));
        if (current == null) {
            return putObject(name, value);
        }
        if (current instanceof JsonArray) {
            JsonArray array = (JsonArray) current;
            array.checkedPut(value);
        } else {
            JsonArray array = new JsonArray();
            array.checkedPut(current);
            array.checkedPut(value);
            map.put(name, array);
        }
        return this;
    }

    /**
     * Returns the value mapped by {@code name}, or throws if no such mapping exists.
     *
     * @throws JSONException if no such mapping exists.
     */
    public Object get(String name) throws JSONException {
        Object result = map.get(name);
        if (result == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
        }
        return result;
    }

    /**
     * Returns the value mapped by {@code name}, or null if no such mapping exists.
     */
    public Object opt(String name) {
        return map.get(name);
    }

    /**
     * Returns the value at {@code name} if it exists and is a boolean or can be
     * coerced to a boolean. Throws otherwise.
     *
     * @throws JSONException if the mapping doesn't exist or cannot be coerced
     *                       to a boolean.
     */
    public boolean getBoolean(String name) throws JSONException {
        Object object = get(name);
        Boolean result = JsonUtils.toBoolean(object);
        if (result == null) {
            throw JsonUtils.valueMismatch(name, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value at {@code name} if it exists and is a boolean or can be
     * coerced to a boolean. Returns false otherwise.
     */
    public boolean optBoolean(String name) {
        return optBoolean(name, false);
    }

    /**
     * Returns the value at {@code name} if it exists and is a boolean or can
     * be coerced to a boolean. Returns {@code fallback} otherwise.
     */
    public boolean optBoolean(String name, boolean fallback) {
        Boolean result = JsonUtils.toBoolean(opt(name));
        return result != null ? result : fallback;
    }

    /**
     * Returns the value mapped by {@code name} if it exists and is an {@code int} or can be coerced
     * to an {@code int}. Throws otherwise.
     *
     * @throws JSONException if the mapping doesn't exist or cannot be coerced
     *                       to an {@code int}.
     */
    public int getInt(String name) throws JSONException {
        Object object = get(name);
        Integer result = JsonUtils.toInteger(object);
        if (result == null) {
            throw JsonUtils.valueMismatch(name, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value mapped by {@code name} if it exists and is an {@code int} or can be
     * coerced to an {@code int}. Returns 0 otherwise.
     */
    public int optInt(String name) {
        return optIntDefault(name, 0);
    }

    /**
     * Returns the value mapped by {@code name} if it exists and is an {@code int} or can be
     * coerced to an {@code int}. Returns {@code fallback} otherwise.
     */
    public int optIntDefault(String name, int fallback) {
        Integer result = JsonUtils.toInteger(opt(name));
        return result != null ? result : fallback;
    }

    /**
     * Returns the value mapped by {@code name} if it exists and is a {@code long} or can be
     * coerced to a {@code long}. Throws otherwise.
     *
     * @throws JSONException if the mapping doesn't exist or cannot be coerced to a {@code long}.
     */
    public long getLong(String name) throws JSONException {
        Object object = get(name);
        Long result = JsonUtils.toLong(object);
        if (result == null) {
            throw JsonUtils.valueMismatch(name, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value mapped by {@code name} if it exists and is a long or can be coerced
     * to a long. Returns 0 otherwise.
     */
    public long optLong(String name) {
        return optLong(name, 0L);
    }

    /**
     * Returns the value mapped by {@code name} if it exists and is a long or can be coerced
     * to a long. Returns {@code fallback} otherwise.
     */
    public long optLong(String name, long fallback) {
        Long result = JsonUtils.toLong(opt(name));
        return result != null ? result : fallback;
    }

    /**
     * Returns the value mapped by {@code name} if it exists and is a double or can be coerced
     * to a double. Throws otherwise.
     *
     * @throws JSONException if the mapping doesn't exist or cannot be coerced to a double.
     */
    public double getDouble(String name) throws JSONException {
        Object object = get(name);
        Double result = JsonUtils.toDouble(object);
        if (result == null) {
            throw JsonUtils.valueMismatch(name, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value mapped by {@code name} if it exists and is a double or can be coerced
     * to a double. Returns {@code NaN} otherwise.
     */
    public double optDouble(String name) {
        return optDoubleDefault(name, Double.NaN);
    }

    /**
     * Returns the value mapped by {@code name} if it exists and is a double or can be coerced
     * to a double. Returns {@code fallback} otherwise.
     */
    public double optDoubleDefault(String name, double fallback) {
        Double result = JsonUtils.toDouble(opt(name));
        return result != null ? result : fallback;
    }

    /**
     * Returns the value mapped by {@code name} if it exists, coercing it if
     * necessary. Throws if no such mapping exists.
     *
     * @throws JSONException if no such mapping exists.
     */
    public String getString(String name) throws JSONException {
        Object object = get(name);
        String result = JsonUtils.toText(object);
        if (result == null) {
            throw JsonUtils.valueMismatch(name, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value mapped by {@code name} if it exists, coercing it if
     * necessary. Returns the empty string if no such mapping exists.
     */
    public String optString(String name) {
        return optString(name, "");
    }

    /**
     * Returns the value mapped by {@code name} if it exists, coercing it if
     * necessary. Returns {@code fallback} if no such mapping exists.
     */
    public String optString(String name, String fallback) {
        Object object = opt(name);
        String result = JsonUtils.toText(object);
        return result != null ? result : fallback;
    }

    public ParamsBuilder getJsonObject(String name) throws JSONException {
        Object object = get(name);
        if (object instanceof ParamsBuilder) {
            return (ParamsBuilder) object;
        }
        throw JsonUtils.valueMismatch(name, object,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public ParamsBuilder optJsonObject(String name) {
        Object object = opt(name);
        return object instanceof ParamsBuilder ? (ParamsBuilder) object : null;
    }

    public JsonArray getJsonArray(String name) throws JSONException {
        Object object = get(name);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        }
        throw JsonUtils.valueMismatch(name, object,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public JsonArray optJsonArray(String name) {
        Object object = opt(name);
        return object instanceof JsonArray ? (JsonArray) object : null;
    }

    /**
     * Returns an array with the values mapped by the given names, or null if
     * {@code names} is null or empty.
     */
    public JsonArray toJsonArrayByNames(JsonArray names) throws JSONException {
        JsonArray result = new JsonArray();
        if (names == null) {
            return null;
        }
        int length = names.length();
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; ++i) {
            String name = JsonUtils.toText(names.opt(i));
            result.put(opt(name));
        }
        return result;
    }

    public boolean isNull(String name) {
        Object value = map.get(name);
        return value == null || value == ParamsBuilder.NULL;
    }

    public boolean has(String name) {
        return map.containsKey(name);
    }

    /**
     * Appends {@code value} to the array mapped by {@code name}, creating the
     * array if needed. Throws if {@code name} maps to a value that is not an array.
     */
    public ParamsBuilder accumulate(String name, Object value) throws JSONException {
        Object current = map.get(checkKey(name));
        final JsonArray array;
        if (current instanceof JsonArray) {
            array = (JsonArray) current;
        } else if (current != null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            array = new JsonArray();
            map.put(name, array);
        }

        array.checkedPut(value);
        return this;
    }

    /**
     * Returns the number of name/value mappings in this object.
     */
    public int length() {
        return map.size();
    }

    /**
     * Maps {@code name} to {@code value}, clobbering any existing name/value
     * mapping with the same name. A null {@code value} removes the mapping.
     *
     * @return this object.
     */
    public ParamsBuilder putObject(String name, Object value) throws JSONException {
        if (value == null) {
            map.remove(name);
            return this;
        }
        if (value instanceof Number) {
            JsonUtils.checkDouble(((Number) value).doubleValue());
        }
        map.put(checkKey(name), value);
        return this;
    }

    /**
     * Equivalent to {@code put(name, value)} when both parameters are non-null;
     * does nothing otherwise.
     */
    public ParamsBuilder putOpt(String name, Object value) throws JSONException {
        if (name == null || value == null) {
            return this;
        }
        return putObject(name, value);
    }

    /**
     * Maps {@code name} to {@code value}, clobbering any existing name/value
     * mapping with the same name.
     *
     * @return this object.
     */
    public ParamsBuilder putDouble(String name, double value) throws JSONException {
        map.put(checkKey(name), JsonUtils.checkDouble(value));
        return this;
    }

    /**
     * Maps {@code name} to {@code value}, clobbering any existing name/value
     * mapping with the same name.
     *
     * @return this object.
     */
    public ParamsBuilder putInt(String name, int value) throws JSONException {
        map.put(checkKey(name), value);
        return this;
    }

    /**
     * Maps {@code name} to {@code value}, clobbering any existing name/value
     * mapping with the same name.
     *
     * @return this object.
     */
    public ParamsBuilder putLong(String name, long value) throws JSONException {
        map.put(checkKey(name), value);
        return this;
    }

    /**
     * Maps {@code name} to {@code value}, clobbering any existing name/value
     * mapping with the same name.
     *
     * @return this object.
     */
    public ParamsBuilder putBoolean(String name, boolean value) throws JSONException {
        map.put(checkKey(name), value);
        return this;
    }

    /**
     * Removes the named mapping if it exists; does nothing otherwise.
     *
     * @return the value previously mapped by {@code name}, or null if there was
     * no such mapping.
     */
    public Object remove(String name) {
        return map.remove(name);
    }

    /**
     * Returns an iterator of the {@code String} names in this object, in
     * insertion order.
     */
    public Iterator<String> keysIterator() {
        return keys().iterator();
    }

    /**
     * Returns the set of {@code String} names in this object. The returned set
     * is a view of the keys in this object.
     *
     * See {@link #keysIterator()}.
     */
    public Set<String> keys() {
        return map.keySet();
    }

    /**
     * Encodes this object as a compact JSON string, such as:
     * <pre>{"query":"Pizza","locations":[94043,90210]}</pre>
     */
    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            write(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Encodes the object as an indented JSON string.
     *
     * @param indentSpaces the number of spaces to indent for each level of
     *                     nesting.
     */
    public String toString2(int indentSpaces) throws JSONException {
        JSONStringer stringer = new JSONStringer(indentSpaces);
        write(stringer);
        return stringer.toString();
    }

    public void write(JSONStringer stringer) throws JSONException {
        stringer.object();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            stringer.key(entry.getKey()).value(entry.getValue());
        }
        stringer.endObject();
    }

    public String checkKey(String key) throws JSONException {
        if (key == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    public ParamsBuilder(String json) throws JSONException {
        this(new LenientJsonTokenizer(json));
    }

    public ParamsBuilder(LenientJsonTokenizer tokenizer) throws JSONException {
        Object object = tokenizer.nextValue();
        if (object instanceof ParamsBuilder) {
            this.map = ((ParamsBuilder) object).map;
        } else {
            throw JsonUtils.unexpectedType(object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a new {@code ParamsBuilder} by copying all name/value mappings from
     * the given map.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public ParamsBuilder(Map copyFrom) {
        this();
        Map<?, ?> contentsTyped = (Map<?, ?>) copyFrom;
        for (Map.Entry<?, ?> entry : contentsTyped.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            map.put(key, wrap(entry.getValue()));
        }
    }

    /**
     * Creates a new {@code ParamsBuilder} with the mappings of {@code copyFrom}
     * for the given names; names without a value are skipped.
     */
    public ParamsBuilder(ParamsBuilder copyFrom, String[] names) throws JSONException {
        this();
        for (String name : names) {
            Object value = copyFrom.opt(name);
            if (value != null) {
                map.put(name, value);
            }
        }
    }
}
