/*
 * A contract with no defaults or state: an implementing container must supply every method, and
 * the same VideoInitBean type drives both first setup and later refresh.
 */
package unnamed;

import android.view.ViewGroup;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/**
 * The web view that hosts the native quiz video: what the JS bridge (VideoWebInterface) asks of it.
 */
public interface VideoContainer {

    void initVideo(VideoInitBean bean);

    void refreshVideo(VideoInitBean bean);

    void setCanAnswer(boolean can);

    void showGuideAnswer(boolean gestureGuide);

    void updateDisableTouchAreas(List<DisableTouchAreaBean> disableTouchAreas);

    List<DisableTouchAreaBean> currentDisableTouchAreas();

    /**
     * The size comes back as a String, so callers depend on the format the implementer chooses.
     */
    String getContainerSize();

    void setShowState(boolean isShow);

    ViewGroup getAnswerLayout();

    void onAnswerCallback(AnswerWebCallbackBean params);

    void resetVideoAnswer();

    void onScreenClick();

    void changeVideoEnabled(boolean enabled);

    void changeMuted(boolean mute);
}
