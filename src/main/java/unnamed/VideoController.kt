/*
 * Interface that mixes required members with default no-op bodies, so an implementer overrides the
 * optional ones only when it needs them. The visibility and touch-area members with defaults
 * forward to other members of the same interface.
 */
package unnamed

import android.view.MotionEvent
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean

/**
 * The native quiz video view (BaseAnswerVideoView and its subclasses) as its container drives it.
 */
interface VideoController {

    fun onScreenClick() {}

    fun changePlayEnabled(enabled: Boolean)

    fun setMuted(mute: Boolean) {}

    fun passTouchEvent(event: MotionEvent)

    fun onResume()

    fun onPause()

    fun onVideoInit(data: VideoInitBean?)

    fun onAnswerCallback(data: AnswerWebCallbackBean?)

    /**
     * The default only forwards to onVisibilityChanged, so overriding either one changes how
     * showing is handled.
     */
    fun setVideoShow(vis: Boolean) {
        onVisibilityChanged(vis)
    }

    fun onVisibilityChanged(isVisible: Boolean) {}

    fun getBlockedTouchAreas(): List<DisableTouchAreaBean>

    /**
     * Has no backing field; every read calls getBlockedTouchAreas again and reflects its current
     * answer.
     */
    val currentDisableTouchAreas: List<DisableTouchAreaBean>
        get() = getBlockedTouchAreas()

    fun onSkipAllowedChanged(skipAllowed: Boolean)

    fun updateAnimationState(canPlay: Boolean) {}

    fun onVideoRestart() {}

    fun onCompletionChanged(it: Boolean) {}
}
