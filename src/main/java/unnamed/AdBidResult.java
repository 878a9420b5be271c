package unnamed;

/**
 * One ad slot's bidding result, kept per slot id by {@link CacheManager}.
 */
public class AdBidResult {
}
