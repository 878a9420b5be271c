/*
 * Hosts a web page and lays a native answer video over its container, built from a VideoInitBean.
 * Video creation needs both the page views from initView and the init data from initVideo,
 * whichever comes first. If the data comes first it is parked in pendingInit, and initView replays
 * it later; stateLock guards both paths. dispatchTouchEvent passes every event to the WebView and
 * also passes it to the video when the touch point lies outside all disable areas. Lifecycle,
 * mute, answer and guide commands are handed to the video once it exists.
 */
package com.syvetor.answer.web

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.video.AnswerVideoView
import com.syvetor.answer.video.ChallengeAnswerVideoView
import com.syvetor.web.view.QuanWebView

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

import unnamed.ConfigStore
import unnamed.GameVideoState
import unnamed.ResourceCacheManager
import unnamed.ScreenScaleUtils
import unnamed.StringDecoder
import unnamed.VideoContainer
import unnamed.VideoController
import unnamed.WebLoadParams
import unnamed.WebViewConfig
import unnamed.WithdrawGuideManager

class VideoQuanWebView : QuanWebView, VideoContainer {

  private var container: FrameLayout? = null
  private var answerView: ViewGroup? = null

  private var answerVideo: VideoController? = null
  private var fragment: Fragment? = null

  /**
   * Set true once a video view is added. updateTouchIntercept reads it, and while it is false no
   * touch reaches the video.
   */
  private var videoEnabled = false

  constructor(context: Context?) : super(context)
  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

  override fun initView() {
    container = findViewById(R.id.container_fl)
    container?.visibility = View.VISIBLE

    super.initView()

    answerView = findViewById(R.id.answer_a_view)
    answerView?.visibility = View.GONE

    // The flag is set and the parked bean is taken under the same lock as in initVideo, so a bean
    // cannot be parked after this check has already run.
    synchronized(stateLock) {
      pageReady.set(true)
      pendingInit?.let {
        createVideoView(it, getWebView())
        pendingInit = null
      }
    }
  }

  /**
   * Callers hold stateLock. The challenge game type gets ChallengeAnswerVideoView and any other
   * type gets AnswerVideoView.
   */
  private fun createVideoView(bean: VideoInitBean, webView: WebView) {
      answerVideo = if (bean.gameType == VideoInitBean.GAME_TYPE_CHALLENGE) {
        ChallengeAnswerVideoView(context, webView, bean)
    } else {
        AnswerVideoView(context, webView, bean)
    }

    // 使用 bean 中的 height（dp），如果没有则默认为满屏
    val rootHeight = if (bean.height > 0) {
        ScreenScaleUtils.dpToPxRounded(bean.height.toFloat())
    } else {
        RelativeLayout.LayoutParams.MATCH_PARENT
    }

    val params = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        rootHeight
    )
    container?.addView(answerVideo as View, params)
    videoEnabled = true
  }

  override fun onScreenClick() {
    answerVideo?.onScreenClick()
  }

  override fun getAnswerLayout(): ViewGroup? {
    return this.answerView
  }

  /**
   * Becomes true in initView and is never reset here.
   */
  private val pageReady = AtomicBoolean(false)
  // 页面就绪前收到的初始化数据，就绪后再创建视频视图
  private var pendingInit: VideoInitBean? = null
  private val stateLock = Any()


  /**
   * Set when new disable areas arrive and cleared by the next recompute. A move event then only
   * recomputes the hit test while this is set.
   */
  private var touchAreasSet = false
  /**
   * True while the current gesture is also sent to the video.
   */
  private var touchIntercepted = false
  private var disableTouchAreas: List<DisableTouchAreaBean> = emptyList()

  override fun changeVideoEnabled(enabled: Boolean) {
      setVideoEnabled(enabled)
  }

  fun setVideoEnabled(enabled: Boolean) {
      this.videoEnabled = enabled
      answerVideo?.changePlayEnabled(enabled)
  }

  override fun changeMuted(mute: Boolean) {
      setVideoMuted(mute)
  }

  fun setVideoMuted(mute: Boolean) {
      answerVideo?.setMuted(mute)
  }

  fun setFragment(fragment: Fragment?){
      this.fragment = fragment
  }

  /**
   * Preloads the first exam's play URL under its examId, using 0 when the id is missing. An empty
   * or missing list skips the preload, but the pending sound-effect commands are still moved and
   * flushed.
   */
  private fun applyExamInfo(bean: VideoInitBean) {
      val examGroupInfo = bean.examGroupInfo
      val exams = examGroupInfo?.exams
      if (exams != null && exams.size > 0) {
          // 预加载选项页资源
          val firstExam = exams[0]
          val firstExamUrl = firstExam?.playUrl ?: ""
          val openCourseId = exams[0]?.examId ?: 0
          if (firstExamUrl.isNotEmpty()) {
              ResourceCacheManager.getInstance().preload(firstExamUrl, openCourseId)
          }
      }

      // 处理待执行的指令
      ConfigStore.SoundEffectsHolder.getInstance().moveFirstPending()
     ConfigStore.SoundEffectsHolder.getInstance().flushPendingC()
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
      val x = ev.rawX
      val y = ev.rawY

      if (ev.action == MotionEvent.ACTION_DOWN) {
          updateTouchIntercept(x, y)
      }

      // When the areas change in the middle of a gesture, the hit test runs again. If the point is
      // now inside a disable area, the video gets an ACTION_CANCEL so it ends its gesture.
      if (touchAreasSet && ev.action == MotionEvent.ACTION_MOVE) {
          updateTouchIntercept(x, y)
          if (!touchIntercepted) {
              val cancel = MotionEvent.obtain(
                  ev.downTime, SystemClock.uptimeMillis(),
                  MotionEvent.ACTION_CANCEL, x, y, 0
              )
              StringDecoder.decode(byteArrayOf(), byteArrayOf())
              answerVideo?.passTouchEvent(cancel)
          }
      }

      if (answerVideo != null && touchIntercepted) {
          answerVideo?.passTouchEvent(ev)
      }
      // The WebView always receives the event, whether or not the video also got it.
      return super.dispatchTouchEvent(ev)
  }

  /**
   * Uses raw screen coordinates against areas converted from dp. If dpToPxRounded maps area x=10,
   * w=100, y=20, h=50 to left 20, right 220, top 40, bottom 140, a touch at (100,100) falls inside
   * and is not intercepted. A touch at exactly x=20 is outside, because the bounds are exclusive.
   */
  private fun updateTouchIntercept(x: Float, y: Float) {
      if (touchAreasSet) {
          touchAreasSet = false
      }
      touchIntercepted = false
      if (answerVideo == null || !videoEnabled) return
      // 先全部拦截, 仅 disableTouchAreas 内透传 WebView
      touchIntercepted = true
      for (area in disableTouchAreas) {
          val left = ScreenScaleUtils.dpToPxRounded(area.x).toFloat()
          val right = left + ScreenScaleUtils.dpToPxRounded(area.w)
          val top = ScreenScaleUtils.dpToPxRounded(area.y).toFloat()
          val bottom = top + ScreenScaleUtils.dpToPxRounded(area.h)
          if (x > left && x < right && y > top && y < bottom) {
              touchIntercepted = false // 透传给 WebView
              break
          }
      }
  }

  override fun onHostResume() {
      super.onHostResume()
      answerVideo?.onResume()
  }

  override fun onHostPause() {
      super.onHostPause()
      answerVideo?.onPause()
  }

  override fun onHostDestroy() {
    super.onHostDestroy()
  }

  /**
   * A null bean is ignored. This resets the game state and preloads the first exam like initVideo,
   * but it creates no view: before initVideo has built one, only the state and the preload change.
   */
  override fun refreshVideo(bean: VideoInitBean?) {
    bean ?: return
    GameVideoState.getInstance().initWithBean(bean)

    // 预加载选项页资源
    val exams = bean.examGroupInfo?.exams
    if (exams != null && exams.size > 0) {
      val firstExamUrl = exams[0]?.playUrl ?: ""
      val openCourseId = exams[0]?.examId ?: 0
      if (firstExamUrl.isNotEmpty()) {
        ResourceCacheManager.getInstance().preload(firstExamUrl, openCourseId)
      }
    }

    answerVideo?.onVideoInit(bean)

  }

  override fun initVideo(bean: VideoInitBean?){
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    StringDecoder.decode(byteArrayOf(), byteArrayOf()).plus(if (bean != null) JsonUtils.formatJson(JSON.toJSONString(bean)) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    // Without a bean, nothing else runs and no video is created.
    bean ?: return

    GameVideoState.getInstance().initWithBean(bean)

    // 存储提现引导数据
    WithdrawGuideManager.setWithdrawGuide(bean.withdrawGuide)

    // 在 applyExamInfo 之前设置 examGroupInfo 中的 commonUrls
    val examGroupInfo = bean.examGroupInfo
    // The common URLs must reach the sound-effect holder before applyExamInfo flushes its pending
    // commands.
    if (examGroupInfo != null) {
      val commonUrls = examGroupInfo.commonUrls
      if (commonUrls != null) {
        ConfigStore.SoundEffectsHolder.getInstance().setOptions(commonUrls)
      }
    }

     applyExamInfo(bean)

    // If the page views or the WebView are not ready yet, the bean is parked and initView builds
    // the video later.
    synchronized(stateLock) {
      if (!pageReady.get() || getWebView() == null) {
        pendingInit = bean
        return
      }

      val wv = getWebView()
           createVideoView(bean, wv)
    }
  }

  override fun onAnswerCallback(params: AnswerWebCallbackBean?) {
     answerVideo?.onAnswerCallback(params)

  }

  override fun setCanAnswer(can: Boolean) {
      answerVideo?.onSkipAllowedChanged(can)
  }

  override fun showGuideAnswer(gestureGuide: Boolean) {
      answerVideo?.updateAnimationState(gestureGuide)
  }

  override fun resetVideoAnswer() {
      answerVideo?.onVideoRestart()
  }

  override fun setShowState(isShow: Boolean) {
      answerVideo?.setVideoShow(isShow)
  }

  /**
   * Empty until the video view exists.
   */
  override fun currentDisableTouchAreas(): List<DisableTouchAreaBean> {
      return answerVideo?.currentDisableTouchAreas ?: emptyList()
  }

  /**
   * Takes effect at the next ACTION_DOWN, or at the next move of the current gesture.
   */
  override fun updateDisableTouchAreas(disableTouchAreas: List<DisableTouchAreaBean>) {
      this.disableTouchAreas = disableTouchAreas
      touchAreasSet = true
  }

  /**
   * The bridge is read only after super.loadPage has run, and it gets this view as its container
   * only when it is a VideoWebInterface.
   */
  override fun loadPage(url: WebLoadParams?, callback: WebViewConfig?) {
      super.loadPage(url, callback)
      val bridge = webInterface
      if (bridge is VideoWebInterface) bridge.container = this
  }

  /**
   * Returns an empty string when containerLayout is null or building the JSON fails. A size of
   * zero or less is written as 0.
   */
  override fun getContainerSize(): String {
      val height = containerLayout?.height ?: return ""
      val width = containerLayout?.width ?: return ""
      return try {
          val obj = JSONObject()
          obj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (height > 0) ScreenScaleUtils.dpToPx(height.toFloat()) else 0)
          obj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (width > 0) ScreenScaleUtils.dpToPx(width.toFloat()) else 0)
          obj.toString()
      } catch (e: Exception) {
          e.printStackTrace()
          ""
      }
  }
}
