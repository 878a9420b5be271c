/*
 * Renders a two-option quiz over video, chooses which answer appears in which slot, and reacts to
 * taps with sound, per-option feedback and stats pushed to the web view through ExamWebBridge.
 * Setup inflates the option layout first and then loads the current exam; advanceToNextExam here
 * adds a slide-in of the question container. A tap sets isAnswered and answerPending. On the next
 * change to visible, the view advances only when webReady is set. currentExam, isAnswered,
 * isSkipAllowed and isForceReplay are inherited state, and the finger guide is started and stopped
 * through isForceReplay.
 */
package com.syvetor.answer.video

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.syvetor.answer.R
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.view.CustomStrokeTextView
import com.syvetor.answer.view.SelectionStrokeTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ConfigStore
import unnamed.DimenResolver
import unnamed.ExamWebBridge
import unnamed.GameVideoState
import unnamed.StringDecoder
import unnamed.UsageTracker
import unnamed.WithdrawGuideManager
import kotlin.math.ceil

/**
 * 视频答题的原生视图。
 * 负责渲染答题 UI（题目、选项、手指引导动画、红包图标），
 * 处理选项点击，上报答题结果并展示结果反馈。
 */
class AnswerVideoView(
  context: Context,
  webView: WebView,
  videoInitBean: VideoInitBean
) : BaseAnswerVideoView(context, webView, videoInitBean), View.OnClickListener {

  /**
   * Every lazy view lookup below reads this field on first access and caches the result, so it
   * must be set by addSelectionLayout before any of them is touched; a lookup made while it is
   * null stays null for the life of the view.
   */
  private var layoutView: View? = null
  private val questionContainer by lazy { layoutView?.findViewById<View>(R.id.question_container) }
  private val questionNumView by lazy { layoutView?.findViewById<CustomStrokeTextView>(R.id.question_num_stv) }
  private val questionContentView by lazy { layoutView?.findViewById<CustomStrokeTextView>(R.id.question_content_stv) }
  private val questionContentTipTv by lazy { layoutView?.findViewById<TextView>(R.id.question_content_tip_tv) }
  private val selection1View by lazy { layoutView?.findViewById<SelectionStrokeTextView>(R.id.selection_1_stv) }
  private val selection2View by lazy { layoutView?.findViewById<SelectionStrokeTextView>(R.id.selection_2_stv) }
  private val selection1RedPocketIv by lazy { layoutView?.findViewById<ImageView>(R.id.selection_1_red_pocket_iv) }
  private val selection2RedPocketIv by lazy { layoutView?.findViewById<ImageView>(R.id.selection_2_red_pocket_iv) }
  private val selection1FingerLightIv by lazy { layoutView?.findViewById<ImageView>(R.id.selection_1_finger_light_iv) }
  private val selection1FingerIv by lazy { layoutView?.findViewById<ImageView>(R.id.selection_1_finger_iv) }
  private val selection2FingerLightIv by lazy { layoutView?.findViewById<ImageView>(R.id.selection_2_finger_light_iv) }
  private val selection2FingerIv by lazy { layoutView?.findViewById<ImageView>(R.id.selection_2_finger_iv) }

  /**
   * Tip text from the init bean, empty when absent; updateQuestionTitle is only called when it is
   * non-empty.
   */
  private var questionTip: String = ""
  /**
   * Both animators are inflated once in startFingerAnimation and retargeted at whichever option
   * gets the guide, so only one option can show the finger at a time.
   */
  private var fingerAnimator: AnimatorSet? = null
  private var lightAnimator: AnimatorSet? = null
  /**
   * Created on the first slide and reused for every later exam.
   */
  private var slideAnimation: Animation? = null
  /**
   * Loaded once on first need and used only as the Glide error fallback for the red pocket icons.
   */
  private var redPocketDrawable: Drawable? = null
  /**
   * Resolved once at construction; textMaxWidth is the width that updateQuestionTitle assumes each
   * wrapped title line fills.
   */
  private val textMaxWidth = DimenResolver.getDimensionPixelSize(R.dimen.gz_dp_274)
  private val textStartMargin = DimenResolver.getDimensionPixelSize(R.dimen.gz_dp_30)
  private val textBottomMargin = DimenResolver.getDimensionPixelSize(R.dimen.gz_dp_2)
  /**
   * Seeded from UsageTracker, then switched to true and written back on the first correct answer;
   * while it is false in guide mode, the title tip is shown on every exam, not just the first.
   */
  private var flagValue = false
  // 本题是否展示红包（广告）
  private var isShowAd = false

  /**
   * Only records the flag; the drawable itself is created lazily in loadExam.
   */
  private fun setRedPocketDrawable(showAd: Boolean) {
    isShowAd = showAd
  }

  init {
    // Both values must be read before loadExam below, which uses them to decide tip visibility.
    questionTip = videoInitBean.questionViewTip ?: ""
    flagValue = UsageTracker.isFlagSet()
    // 调试信息，构建后未输出
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val flagInfo = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + flagValue
    // Must run before loadExam so that layoutView is set when the lazy view lookups first fire.
    addSelectionLayout()
    idleTimerEnabled = true
    currentExam?.let { exam ->
      loadExam(exam, true)
    }
  }

  /**
   * 渲染题目，随机分配选项顺序，重置选项状态，按条件显示标题提示、手指引导和红包图标。
   * @param exam 要展示的考试题目。
   * @param isFirstExam 本实现未使用。
   */
  override fun loadExam(exam: ExamGroupDto.Exam, isFirstExam: Boolean) {
    // Shown in the question badge; the value 1 triggers the guide-mode behaviour below.
    val examNum = GameVideoState.getInstance().nextExamNumber
    questionNumView?.text = examNum.toString()
    questionContentView?.text = exam.question ?: ""
    val answerVos = exam.answerVos
    // 为 true 时第一个选项是错误答案，红包放在第二个选项上
    val last = if (answerVos != null && answerVos.size >= 2) {
      // In guide mode the first exam keeps the source order, so slot one shows answerVos[0];
      // otherwise the slot assignment is a coin flip.
      val position = if (WithdrawGuideManager.isGuideEnabled() && examNum == 1) 0 else (0 until 2).random()
      selection1View?.text = answerVos[position].answerName
      selection2View?.text = answerVos[if (position == 0) 1 else 0].answerName
      !answerVos[position].correct
    } else false
    // Clears feedback from the previous answer, since the same option views are reused across
    // exams.
    selection1View?.resetAnswerState()
    selection2View?.resetAnswerState()
    var showTimesGuideEnd = false
    // Outside guide mode, the tip view's visibility is not touched here.
    if (WithdrawGuideManager.isGuideEnabled()) {
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      val guideInfo = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + examNum +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + flagValue
      // The tip is shown on the first exam, or on any exam while flagValue is still false, and
      // only when there is tip text.
      if ((examNum == 1 || !flagValue) && questionTip.isNotEmpty()) {
        updateQuestionTitle()
      } else {
        questionContentTipTv?.visibility = View.GONE
      }
      // On the first guided exam, request the finger guide and force the red pocket even when no
      // ad is due.
      if (examNum == 1) {
        updateAnimationState(true)
        showTimesGuideEnd = true
      }
    }
    setRedPocketDrawable(GameVideoState.getInstance().shouldShowAdVideo())
    // The icon goes on slot one unless slot one holds a wrong answer (last), in which case it goes
    // on slot two; the other slot's icon is hidden.
    if (isShowAd || showTimesGuideEnd) {
      if (redPocketDrawable == null) {
        redPocketDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_red_pocket_icon)
      }
      if (!last) {
        selection2RedPocketIv?.visibility =
          View.GONE
        selection1RedPocketIv?.apply {
          visibility = View.VISIBLE
          // The icon is fetched only while the ImageView has no drawable, so once loaded it is
          // kept for later exams; redPocketDrawable is shown if the URL fails.
          if (drawable == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Glide.with(context).load(GameVideoState.getInstance().adIconUrl)
              .override(width, height).error(redPocketDrawable).into(this)
          }
        }
      } else {
        selection1RedPocketIv?.visibility =
          View.GONE
        selection2RedPocketIv?.apply {
          visibility = View.VISIBLE
          if (drawable == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Glide.with(context).load(GameVideoState.getInstance().adIconUrl)
              .override(width, height).error(redPocketDrawable).into(this)
          }
        }
      }
    } else {
      selection1RedPocketIv?.visibility = View.GONE
      selection2RedPocketIv?.visibility = View.GONE
    }
  }

  override fun onResume() {
    super.onResume()
    // Resuming restarts video, while onPause and hiding both go through pausePlayback.
    startVideo()
  }

  override fun onVisibilityChanged(isVisible: Boolean) {
    super.onVisibilityChanged(isVisible)
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val visibleInfo = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isVisible
    // When shown, a pending answer advances only under lock and only once the web side is ready;
    // with no pending answer, the current exam's playback resumes.
    if (isVisible) {
      if (answerPending.get()) {
        synchronized(lock) {
          if (webReady.get()) {
            advanceToNextExam()
          }
        }
      } else {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        playCurrentExam()
      }
    } else {
      pausePlayback()
    }
  }

  /**
   * 推进到下一题，显示题目容器滑入动画。
   */
  override fun advanceToNextExam() {
    // The base class moves to the next exam first, and only then is the slide-in played on the
    // container.
    super.advanceToNextExam()
    startSlideAnimation()
  }

  /**
   * 将选项点击转交给答题处理，并上报点击埋点。
   */
  @SensorsDataInstrumented
  override fun onClick(v: View?) {
    var text: CharSequence = ""
    // Maps each option to its slot index and passes its displayed text; taps on any other id are
    // only tracked.
    select@ when(v?.id) {
      R.id.selection_1_stv -> {
        text = selection1View?.text ?: ""
        onAnswerSelected(0, text.toString())
      }
      R.id.selection_2_stv -> {
        text = selection2View?.text ?: ""
        onAnswerSelected(1, text.toString())
      }
    }
    // Runs for every click, including ids not matched above.
    SensorsDataAutoTrackHelper.trackViewOnClick(v)
  }

  override fun onPause() {
    super.onPause()
    pausePlayback()
  }

  /**
   * 处理选项点击：判断答案、更新选项状态、显示结果、
   * 上报指标、通知 Web、检查跳题、停止引导。
   * @param position 0 表示第一个选项，1 表示第二个选项。
   * @param text 被点击选项的显示文本。
   */
  private fun onAnswerSelected(position: Int, text: String) {
    // Index in answerVos of the tapped text; it stays 0 when no answer matches, and with duplicate
    // names the last match wins.
    var _position = 0
    // Guards against repeat taps once an answer has been accepted.
    if (isAnswered) {
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      return
    }
    currentExam?.takeIf { !it.answerVos.isNullOrEmpty() }?.let { currentExam ->
      isAnswered = true
      var correctName = ""
      // One pass finds both the tapped answer's source index and the correct answer's name (the
      // last correct entry if several are marked).
      for ((index, data) in currentExam.answerVos.withIndex()) {
        if (data.answerName == text) {
          _position = index
        }
        if (data.correct) {
          correctName = data.answerName
        }
      }
      // When skipping is not allowed, the tap is still reported with false, but isAnswered is
      // reset and no feedback is shown, so the exam stays answerable.
      if (!isSkipAllowed) {
        ExamWebBridge.pushExamStats(
          webView, currentExam,
          _position, position, false, isShowAd, isForceReplay
        )
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        isAnswered = false
        return
      }
      // The comparison uses displayed text, so the slot order chosen in loadExam does not matter.
      // Example: with answerVos [A correct, B] and slot one showing B, tapping slot one gives
      // position 0, _position 1 and result false.
      val result = correctName == text
      if (position == 0) {
        selection1View?.onAnswerClick(result)
      } else {
        selection2View?.onAnswerClick(result)
      }
      if (result) {
        // flagValue flips only once and is persisted, which ends the repeated title tip in guide
        // mode.
        if (!flagValue) {
          flagValue = true
          UsageTracker.setFlag(true)
        }
        // A correct answer pairs its sound with STATE_READY, and a wrong one pairs its sound with
        // STATE_WAITING.
        playMedia(
          ConfigStore.SoundEffectsHolder.getInstance().correctSound(),
          STATE_READY
        )
      } else {
        playMedia(
          ConfigStore.SoundEffectsHolder.getInstance().wrongSound(),
          STATE_WAITING
        )
      }
      ExamWebBridge.pushExamStats(
        webView, this.currentExam,
        _position, position, true, isShowAd, isForceReplay
      )
      // Read by onVisibilityChanged to advance to the next exam.
      answerPending.set(true)
      cancelIdleTimer()
      // Removes the guide if it was running, since the exam is now answered.
      hideFingerAnimation()
    }
  }

  /**
   * 处理题目标题文本与提示的排版。
   *
   * case1:  单行时，若原文本以特定后缀结尾则做替换，提示放在题目下方
   * case2:  多行时，提示接在最后一行文字之后
   */
  private fun updateQuestionTitle() {
    // Depends on loadExam having set the question text first.
    val content = questionContentView?.text?.toString() ?: ""
    // Falls back to 1 px when the view is missing, which yields a single line.
    val contentWidth = questionContentView?.paint?.measureText(content) ?: 1.0f
    // Estimates the wrapped line count assuming every line fills textMaxWidth. Example: a width of
    // 600 with a max of 500 gives ceil(1.2) = 2.
    val lines = ceil(contentWidth.toDouble() / textMaxWidth).toInt().coerceAtLeast(1)
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val layoutInfo = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content +
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) + contentWidth +
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) + textMaxWidth +
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lines
    if (lines > 1) {
      // Width of the last line under the same assumption: 600 % 500 = 100, so the tip starts 100
      // px plus textStartMargin after the content's start, aligned to its bottom.
      val remainLen =
        contentWidth % textMaxWidth
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      val remainInfo = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + remainLen
      val targetSize = remainLen
      val params = questionContentTipTv?.layoutParams
      if (params is ConstraintLayout.LayoutParams) {
        questionContentView?.let {
          params.startToStart = it.id
          // -1 is ConstraintLayout's unset value and clears the constraint, so placement left over
          // from the single-line case does not conflict.
          params.topToTop = -1
          params.bottomToBottom = it.id
          params.endToEnd = -1
          params.setMarginStart((targetSize).toInt() + textStartMargin)
          params.bottomMargin = textBottomMargin
        }
        // Reassigning the params makes the layout pick up the changed constraints.
        questionContentTipTv?.layoutParams = params
      }
    } else {
      // Runs only when the suffix matches, but replace substitutes every occurrence of the string
      // in content, not just the trailing one.
      if (content.endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        val replaced = content.replace(
          StringDecoder.decode(byteArrayOf(), byteArrayOf()),
          StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        questionContentView?.text = replaced
      }
      // For a single line, the tip sits below the content, constrained to both of its edges, and
      // any start margin from an earlier multi-line layout is cleared.
      val params = questionContentTipTv?.layoutParams
      if (params is ConstraintLayout.LayoutParams) {
        params.topToTop = -1
        params.bottomToBottom = -1
        params.setMarginStart(0)
        questionContentView?.let {
          params.topToBottom = it.id
          params.startToStart = it.id
          params.endToEnd = it.id
        }
        questionContentTipTv?.layoutParams = params
      }
    }
    questionContentTipTv?.apply {
      visibility = View.VISIBLE
      text = questionTip
    }
  }

  /**
   * 加载选项布局，绑定两个选项的点击并铺满添加到本视图。
   */
  private fun addSelectionLayout() {
    // Inflated without attaching so it can be added below with explicit match-parent params.
    val mLayoutView = LayoutInflater.from(context).inflate(R.layout.gz_answer_selection_layout, this, false)
    layoutView = mLayoutView
    // These lookups trigger the lazy delegates and now see the freshly set layoutView.
    selection1View?.setOnClickListener(this)
    selection2View?.setOnClickListener(this)
    addView(mLayoutView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
  }

  /**
   * 播放题目容器从右侧滑入的动画。
   */
  private fun startSlideAnimation() {
    if (slideAnimation == null) {
      // Translates horizontally from one full own width to the right back to its place, over 500
      // ms.
      slideAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,
        0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f).apply {
        duration = 500
      }
    }
    questionContainer?.startAnimation(slideAnimation)
  }

  /**
   * 显示手指光效和手指点击动画，标记强制重播状态。
   */
  private fun startFingerAnimation(position: Int) {
    // This flag is what hideFingerAnimation checks before stopping anything.
    this@AnswerVideoView.isForceReplay = true
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    if (fingerAnimator == null) {
      fingerAnimator = AnimatorInflater.loadAnimator(context, R.animator.finger_animator) as AnimatorSet
    }
    if (lightAnimator == null) {
      lightAnimator = AnimatorInflater.loadAnimator(context, R.animator.light_animator) as AnimatorSet
    }
    // Slot 0 is selection one; both animators are retargeted each time, so they move between
    // options.
    if (position == 0) {
      selection1FingerLightIv?.visibility = View.VISIBLE
      selection1FingerIv?.visibility = View.VISIBLE
      lightAnimator?.setTarget(selection1FingerLightIv)
      fingerAnimator?.setTarget(selection1FingerIv)
      lightAnimator?.start()
      fingerAnimator?.start()
    } else {
      selection2FingerLightIv?.visibility = View.VISIBLE
      selection2FingerIv?.visibility = View.VISIBLE
      lightAnimator?.setTarget(selection2FingerLightIv)
      fingerAnimator?.setTarget(selection2FingerIv)
      lightAnimator?.start()
      fingerAnimator?.start()
    }
  }

  /**
   * 停止手指动画，隐藏引导视觉效果，重置强制重播标记。
   */
  private fun hideFingerAnimation() {
    // Does nothing unless a guide was started; the flag is cleared before teardown.
    if (this@AnswerVideoView.isForceReplay) {
      this@AnswerVideoView.isForceReplay = false
    } else {
      return
    }
    // The cover timer is cancelled for any started guide, even if the animators never ran.
    cancelCoverTimer()
    // The guide views are hidden only when at least one animator has started.
    if (fingerAnimator?.isStarted != true && lightAnimator?.isStarted != true) return
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    fingerAnimator!!.cancel()
    lightAnimator!!.cancel()
    selection1FingerLightIv?.visibility = View.GONE
    selection1FingerIv?.visibility = View.GONE
    selection2FingerLightIv?.visibility = View.GONE
    selection2FingerIv?.visibility = View.GONE
  }

  /**
   * canPlay 为 true 时在正确答案所在的选项上播放手指引导，否则隐藏引导。
   */
  override fun updateAnimationState(canPlay: Boolean) {
    // No guide is shown while skipping is disallowed or after an answer.
    if (!isSkipAllowed || isAnswered) {
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      return
    }
    // Avoids restarting a guide that is already playing.
    if (fingerAnimator?.isRunning == true || lightAnimator?.isRunning == true) {
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      return
    }
    if (canPlay) {
      currentExam?.takeIf { !it.answerVos.isNullOrEmpty() }?.let { currentExam ->
        val correctText = selection1View?.text ?: ""
        var _position = 0
        for (data in currentExam.answerVos) {
          if (data.correct) {
            _position = if (correctText.toString() == data.answerName) {
              0
            } else {
              1
            }
            break
          }
        }
        startFingerAnimation(_position)
      }
    } else {
      // A false canPlay hides the guide through the same path that answering uses.
      hideFingerAnimation()
    }
  }

}
