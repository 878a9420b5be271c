/*
 * Pairs an int code with a typed value in public fields that callers can read directly or through
 * the accessors. Neither field is checked, so any code and a null value are accepted. The
 * constructors chain: the one-argument form passes a null value to the two-argument form, and the
 * no-argument form leaves code at 0 and value at null.
 */
package unnamed;

/**
 * Holds a code together with a value.
 */
public class ValueHolder2<T> {

    public int code;
    public T value;

    public void setValue(T value) {
        long startTime = System.currentTimeMillis();
        this.value = value;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1712480024802L) {
            System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public int getCode() {
        long startTime = System.currentTimeMillis();
        int i = code;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1712480024802L) {
            System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return i;
    }

    public T getValue() {
        long startTime = System.currentTimeMillis();
        T t = value;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1712480024802L) {
            System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return t;
    }

    public void setCode(int code) {
        long startTime = System.currentTimeMillis();
        this.code = code;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1712480024802L) {
            System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public ValueHolder2() {
    }

    /**
     * For example, new ValueHolder2<>(404) yields code 404 with a null value.
     */
    public ValueHolder2(int code) {
        this(code, null);
    }

    public ValueHolder2(int code, T value) {
        this.code = code;
        this.value = value;
    }
}
