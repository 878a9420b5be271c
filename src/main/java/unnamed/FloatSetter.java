/*
 * Implementations take a display ratio and the ad whose media they show.
 */
package unnamed;

/**
 * 广告图片绑定：按比例把广告的图片或视频放进视图。
 */
public interface FloatSetter {

    void setRatio2(float ratio);

    void setAdData(AdPresenter<?> adPresenter);
}
