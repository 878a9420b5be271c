package unnamed;

/**
 * What a web view page load is given: the page address.
 */
public class WebLoadParams {

    /**
     * Public and mutable, so it can change after construction.
     */
    public String url;

    public WebLoadParams(String url) {
        this.url = url;
    }
}
