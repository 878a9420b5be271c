package unnamed;

/**
 * One download: its key (the address it is fetched from), which names its cache file.
 */
public class AdInfo4 {

    /**
     * Final, so the cache file name stays fixed for this download.
     */
    private final String key;

    public AdInfo4(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
