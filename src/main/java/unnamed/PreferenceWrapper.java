/*
 * Stores and reads one string under a single fixed key in a PreferenceStore opened on the
 * application context under a fixed store name.
 */
package unnamed;

/**
 * sp 存取的封装。
 */
public class PreferenceWrapper {
    /**
     * Each wrapper opens its own store when constructed, so AppBootstrap must already hold the app
     * context by then.
     */
    private final PreferenceStore store = new PreferenceStore(AppBootstrap.getAppContext()
            , StringDecoder.decode(new byte[]{}, new byte[]{})
    );

    public String readValue() {
        long startTime = System.currentTimeMillis();
        // readValue and writeValue use the same decoded key, so a written value is what the next
        // read returns.
        String value = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025337L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void writeValue(String data) {
        long startTime = System.currentTimeMillis();
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025337L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
