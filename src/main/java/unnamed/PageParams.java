package unnamed;

/**
 * The main page's addresses: the page url and the one used when the feature is unavailable.
 */
public class PageParams {

    public String url;

    public String fallbackUrl;

    /**
     * Both addresses are stored as given; neither is checked here.
     */
    public PageParams(String url, String fallbackUrl) {
        this.url = url;
        this.fallbackUrl = fallbackUrl;
    }
}
