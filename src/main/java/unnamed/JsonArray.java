/*
 * Ordered list of JSON values that keeps insertion order and writes itself through JSONStringer.
 * It is built empty, from a collection or from a Java array, and grows with put or checkedPut.
 */
package unnamed;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import org.json.JSONException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The array of the ordered JSON model (ParamsBuilder is its object): values in insertion order.
 */
public class JsonArray {
    private final List<Object> values;

    public JsonArray() {
        values = new ArrayList<>();
    }

    /**
     * Each element is wrapped by ParamsBuilder.wrap; a null collection gives an empty array.
     */
    public JsonArray(Collection copyFrom) {
        this();
        if (copyFrom != null) {
            for (Object value : copyFrom) {
                values.add(ParamsBuilder.wrap(value));
            }
        }
    }

    /**
     * Accepts any Java array, including primitive ones, read element by element through
     * reflection, e.g. new int[]{1, 2} gives two entries. A non-array throws JSONException, and
     * null throws NullPointerException at getClass.
     */
    public JsonArray(Object array) throws JSONException {
        this();
        if (!array.getClass().isArray()) {
            throw new JSONException("Not a primitive array: " + array.getClass());
        }
        int length = Array.getLength(array);
        for (int i = 0; i < length; i++) {
            values.add(ParamsBuilder.wrap(Array.get(array, i)));
        }
    }

    public JsonArray put(Object value) {
        // Stores the value as given, with no wrapping and no number check.
        values.add(value);
        return this;
    }

    /** Appends a value after checking that it is a valid JSON number (no NaN or infinity). */
    public JsonArray checkedPut(Object value) throws JSONException {
        // Only Number values are checked; if the check throws, the value is not appended.
        if (value instanceof Number) {
            JsonUtils.checkDouble(((Number) value).doubleValue());
        }
        return put(value);
    }

    public int length() {
        return values.size();
    }

    public Object opt(int index) {
        // Negative or too-large indexes give null instead of throwing, just as a stored null does,
        // so the two cases look the same to the caller.
        if (index < 0 || index >= values.size()) {
            return null;
        }
        return values.get(index);
    }

    public void write(JSONStringer stringer) throws JSONException {
        // Values are written between array() and endArray() in insertion order, each through
        // stringer.value.
        stringer.array();
        for (Object value : values) {
            stringer.value(value);
        }
        stringer.endArray();
    }

    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            write(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            // A JSONException while writing makes toString return null rather than text.
            return null;
        }
    }
}
