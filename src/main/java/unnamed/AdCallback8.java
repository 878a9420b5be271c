package unnamed;

/**
 * 待打开的广告页的回调，由 {@link PendingAdHolder} 暂存，取走一次即清空。
 */
public interface AdCallback8 {
}
