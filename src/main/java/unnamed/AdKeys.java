/*
 * Exposes two shared string constants, prefsKey and cacheKey, through an interface.
 */
package unnamed;

public class AdKeys {
    public interface Names {
        String prefsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
