package unnamed;

/**
 * Settings handed with a page load to the web view and its bridge objects.
 */
public interface WebViewConfig {
}
