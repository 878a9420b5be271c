package unnamed;

/**
 * 网页里展示的广告的回调；{@link AdWebViewHolder} 以弱引用持有它。
 */
public interface NativeAdListener {
}
