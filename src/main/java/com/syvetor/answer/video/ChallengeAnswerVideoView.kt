/*
 * Shows a timed two-choice question over a video web view, using two identical question panels so
 * the next question can slide in while the current one slides out. Loading writes a question into
 * one panel, and showing the video starts playback plus a countdown that ticks once a second.
 * Answering or timing out stops the countdown, marks the choices, plays a sound and reports
 * through ExamWebBridge after a delay. isPrimaryMode picks the live panel and flips only when the
 * slide-in ends, which then restarts the countdown. Video init and first show may arrive in either
 * order, so actions queued under stateLock defer playback until init finishes.
 */
package com.syvetor.answer.video

import android.animation.AnimatorSet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.manager.SoundPoolManager
import com.syvetor.answer.view.SelectionStrokeTextView2
import com.syvetor.answer.view.TimeOutProgressBarView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import unnamed.ConfigStore
import unnamed.CustomEaseInterpolator
import unnamed.ExamWebBridge
import unnamed.GameVideoState
import unnamed.HandlerUtils
import unnamed.StringDecoder

/**
 * The lazy view fields resolve through selectionContainer, so none may be read before initViews2
 * assigns it; a lazy read while it is null would cache null for the life of the view.
 */
class ChallengeAnswerVideoView(context: Context, videoPlayerView: WebView, bean: VideoInitBean) : BaseAnswerVideoView(context, videoPlayerView, bean) {

    //选项布局根视图
    private var selectionContainer: View? = null

    private var animatorSet: AnimatorSet? = null

    private var animatorSet2: AnimatorSet? = null

    /**
     * Cached cold timer stream, rebuilt only when the configured timeout changes; each new
     * subscription restarts counting from 1.
     */
    private var tickObservable: Observable<Long>? = null

    /**
     * Timeout in seconds that tickObservable was built with, compared against the current setting
     * to decide whether to rebuild.
     */
    private var tickTimeout = 0L

    //问题容器
    private val questionContainer: View? by lazy { selectionContainer?.findViewById(R.id.question_container) }
    //题号区域
    private val questionNumCl: View? by lazy { questionContainer?.findViewById(R.id.question_num_cl) }
    //答题计时器
    private val answerTimeoutProgressBar: TimeOutProgressBarView? by lazy { questionContainer?.findViewById(R.id.answer_timeout_progress_bar) }
    //答题计时器文本
    private val timeOutSecondTv: TextView? by lazy { questionContainer?.findViewById(R.id.time_out_second_tv) }
    //问题内容背景
    private val questionContentBgV: View? by lazy { questionContainer?.findViewById(R.id.question_content_bg_v) }
    //问题内容
    private val questionContentView: TextView? by lazy { questionContainer?.findViewById(R.id.question_content_stv) }
    //选项1
    private val selection1View: SelectionStrokeTextView2? by lazy { questionContainer?.findViewById(R.id.selection_1_stv) }
    //选项2
    private val selection2View: SelectionStrokeTextView2? by lazy { questionContainer?.findViewById(R.id.selection_2_stv) }
    //手指（亮）1
    private val selection1FingerLightIv: ImageView? by lazy { questionContainer?.findViewById(R.id.selection_1_finger_light_iv) }
    //手指1
    private val selection1FingerIv: ImageView? by lazy { questionContainer?.findViewById(R.id.selection_1_finger_iv) }
    //手指（亮）2
    private val selection2FingerLightIv: ImageView? by lazy { questionContainer?.findViewById(R.id.selection_2_finger_light_iv) }
    //手指2
    private val selection2FingerIv: ImageView? by lazy { questionContainer?.findViewById(R.id.selection_2_finger_iv) }

    //问题容器2
    private val questionContainer2: View? by lazy { selectionContainer?.findViewById(R.id.question_container_2) }
    //题号区域2
    private val questionNumCl2: View? by lazy { questionContainer2?.findViewById(R.id.question_num_cl) }
    //答题计时器2
    private val answerTimeoutProgressBar2: TimeOutProgressBarView? by lazy { questionContainer2?.findViewById(R.id.answer_timeout_progress_bar) }
    //答题计时器文本2
    private val timeOutSecondTv2: TextView? by lazy { questionContainer2?.findViewById(R.id.time_out_second_tv) }
    //问题内容背景2
    private val questionContentBgV2: View? by lazy { questionContainer2?.findViewById(R.id.question_content_bg_v) }
    //问题内容2
    private val questionContentView2: TextView? by lazy { questionContainer2?.findViewById(R.id.question_content_stv) }
    //选项1 2
    private val selection1View2: SelectionStrokeTextView2? by lazy { questionContainer2?.findViewById(R.id.selection_1_stv) }
    //选项2 2
    private val selection2View2: SelectionStrokeTextView2? by lazy { questionContainer2?.findViewById(R.id.selection_2_stv) }
    //手指（亮）1 2
    private val selection1FingerLightIv2: ImageView? by lazy { questionContainer2?.findViewById(R.id.selection_1_finger_light_iv) }
    //手指1 2
    private val selection1FingerIv2: ImageView? by lazy { questionContainer2?.findViewById(R.id.selection_1_finger_iv) }
    //手指（亮）2 2
    private val selection2FingerLightIv2: ImageView? by lazy { questionContainer2?.findViewById(R.id.selection_2_finger_light_iv) }
    //手指2 2
    private val selection2FingerIv2: ImageView? by lazy { questionContainer2?.findViewById(R.id.selection_2_finger_iv) }

    /**
     * When false, container 2 is the live panel and container 1 is the hidden one that receives
     * the next question.
     */
    private var isPrimaryMode = true //默认为主模式  主模式表示使用 container1 为主容器

    //新视频初始化后，等待首次显示
    private val pendingShow = AtomicBoolean(false)
    //保护回调队列“读/清/写”原子化
    private val stateLock = Any()

    //视频的可播放状态，即下次切换状态，切换到视频后开始播放的准备状态，默认为false
    private val videoReady = AtomicBoolean(false)

    // 待执行动作列表（并发安全）
    private val pendingActions = CopyOnWriteArrayList<() -> Unit>()

    //倒计时提示动画总时长
    private val animDuration = 300L

    /**
     * Built once so every delayed post reuses the same Runnable instance.
     */
    private val timeOutSoundRunnable: Runnable by lazy { Runnable { SoundPoolManager.instance.playSound() } }

    init {
        // Must run first: it inflates the layout that every lazy panel lookup below depends on.
        initViews2()

        idleTimerEnabled = false
        autoStartEnabled = false
        currentExam?.let {
            // With isRestart true and primary mode still set, the first question is written into
            // container 1.
            loadExam(it,true)
        }
        // Loaded up front so the tick sound in startScaleAnimation has something to play.
        SoundPoolManager.instance.loadSound()
    }

    private fun initViews2() {//加载选项布局并绑定点击事件
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, then added below with explicit MATCH_PARENT params so the
        // panels fill this frame.
        val view = inflater.inflate(R.layout.gz_answer_challenge_selection_layout, this, false)
        selectionContainer = view
        addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))//置入窗口

        // The index passed is the on-screen button position (0 left, 1 right), not the position in
        // answerVos; loadExam may swap which answer sits on which button.
        selection1View?.setOnClickListener {//容器1选项1点击
            submitAnswer(0, selection1View?.text ?: "")
        }
        selection2View?.setOnClickListener {//容器1选项2点击
            submitAnswer(1, selection2View?.text ?: "")
        }
        selection1View2?.setOnClickListener {//容器2选项1点击
            submitAnswer(0, selection1View2?.text ?: "")
        }
        selection2View2?.setOnClickListener {//容器2选项2点击
            submitAnswer(1, selection2View2?.text ?: "")
        }
    }

    /**
     * selectionIndex is 0 or 1 for a tap, or maxCount when the countdown runs out, in which case
     * answerName is "". The result shows only when isSkipAllowed is true; otherwise the attempt is
     * just reported.
     */
    private fun submitAnswer(selectionIndex: Int, answerName: String) {
        //提交答案
        // 如果已作过答，直接忽略
        if (isAnswered) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // Stopping first keeps a late tick from submitting a timeout while this answer is handled.
        stopCountdown()

        currentExam?.let { exam ->
            val answers = exam.answerVos ?: return
            if (answers.isEmpty()) return
            // answerIndex stays 0 when no answer name matches, such as on a timeout. If several
            // answers are flagged correct, the last one wins correctChoice.
            var answerIndex = 0
            var correctChoice = ""
            answers.forEachIndexed { index, answer ->
                if (answer.answerName == answerName) {
                    answerIndex = index
                }
                if (answer.correct) {
                    correctChoice = answer.answerName
                }
            }
            val isCorrect = correctChoice == answerName
            //不满足条件时只上报本次作答，不展示对错
            if (!isSkipAllowed){
                // Reported with the show-result flag false, and isAnswered stays false, so another
                // tap can still be submitted for this question.
                ExamWebBridge.pushExamStats(webView, exam, answerIndex, selectionIndex, false, autoNext, isForceReplay)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                return
            }

            isAnswered = true

            // Result marks go to the buttons of whichever panel is live right now.
            val firstSelectionView = if (isPrimaryMode) selection1View else selection1View2
            val secondSelectionView = if (isPrimaryMode) selection2View else selection2View2

            //超时未作答
            if (selectionIndex == maxCount) {
                playMedia(ConfigStore.SoundEffectsHolder.getInstance().finishSound(), STATE_FINISHED)
                firstSelectionView?.showResult(false)
                secondSelectionView?.showResult(false)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                return
            } else if (selectionIndex == 0) {
                firstSelectionView?.showResult(true)
                secondSelectionView?.showResult(false)
            } else {
                firstSelectionView?.showResult(false)
                secondSelectionView?.showResult(true)
            }
            //回答正确
            if (isCorrect) {
                // Correct answers report after 800 ms, wrong ones after 2500 ms. The posted lambda
                // reads currentExam when it fires, not the exam captured above.
                playMedia(ConfigStore.SoundEffectsHolder.getInstance().correctSound(), STATE_READY)
                HandlerUtils.postMainDelayed({
                    ExamWebBridge.pushExamStats(webView, currentExam, answerIndex, selectionIndex, true, autoNext, isForceReplay)
                }, 800)
            } else {
                playMedia(ConfigStore.SoundEffectsHolder.getInstance().wrongSound(), STATE_WAITING)
                HandlerUtils.postMainDelayed({
                    ExamWebBridge.pushExamStats(webView, currentExam, answerIndex, selectionIndex, true, autoNext, isForceReplay)
                }, 2500)
            }
            // Set only on the tapped-answer paths, never on timeout or when results are not shown.
            answerPending.set(true)
        }
    }

    /**
     * intervalRange(1, timeout, 1 s delay, 1 s period) emits 1..timeout. With timeout 10 the first
     * tick comes after 1 s with remaining 9. Remaining 3, 2 and 1 (elapsed 7 to 9) each trigger
     * the pulse, and elapsed 10 gives remaining 0 and submits a timeout.
     */
    private fun startCountdown() {
        val timeout = GameVideoState.getInstance().answerTimeoutSec
        // 避免重复创建 Observable
        if (tickObservable == null || tickTimeout != timeout) {
            tickTimeout = timeout
            tickObservable = Observable.intervalRange(
                1L, timeout, 1L, 1L, TimeUnit.SECONDS
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
        // 取消上一次倒计时
        timerDisposable?.dispose()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val startMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeout
        // Non-null here because the block above assigns it whenever it was null.
        timerDisposable = tickObservable!!.subscribe { elapsed ->
            val remaining = timeout - elapsed
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val tickMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + remaining
            // The live panel is checked on every tick, not once at subscribe time.
            if (isPrimaryMode) {
                timeOutSecondTv?.text = remaining.toString()
            } else {
                timeOutSecondTv2?.text = remaining.toString()
            }
            if (elapsed >= timeout) {
                // 提交超时答案
                submitAnswer(maxCount, "")
            } else if (remaining in 1..3) {//放大动画
                startScaleAnimation()
            }
        }
        // The progress bar runs its own timeout-second animation alongside the ticks;
        // stopCountdown pauses it.
        if (isPrimaryMode) {
            answerTimeoutProgressBar?.startAnimation(timeout.toInt(), 0)
        } else {
            answerTimeoutProgressBar2?.startAnimation(timeout.toInt(), 0)
        }
    }

    private fun stopCountdown() {
        // Disposing ends ticking, so no timeout submission can follow once an answer is in.
        timerDisposable?.dispose()
        if (isPrimaryMode) {
            answerTimeoutProgressBar?.pauseAnimator()
        } else {
            answerTimeoutProgressBar2?.pauseAnimator()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Keeps the timer from ticking and touching views after the view leaves the window.
        stopCountdown()
    }

    private fun toggleMode() {
        isPrimaryMode = !isPrimaryMode
    }

    private var slideInAnimation: Animation? = null

    private var slideOutAnimation: Animation? = null

    private var slideInView: View? = null

    private var slideOutView: View? = null

    /**
     * Before the toggle, the non-live panel slides in from the right and the live panel slides out
     * to the left. Both animations are built once, and their listeners read isPrimaryMode and
     * slideOutView when they fire.
     */
    private fun startSlideAnimations() {
        slideInView = if (isPrimaryMode) questionContainer2 else questionContainer
        slideOutView = if (isPrimaryMode) questionContainer else questionContainer2
        if (null == slideInAnimation) {
            slideInAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, // fromXType = RELATIVE_TO_SELF, fromXValue: 1.0 表示右移一页
                Animation.RELATIVE_TO_SELF, 0.0f, // toXType = RELATIVE_TO_SELF, toXValue: 0.0 表示移动到原位
                Animation.RELATIVE_TO_SELF, 0.0f, // fromYType = RELATIVE_TO_SELF, fromYValue: 0.0 表示屏保持同水平位置
                Animation.RELATIVE_TO_SELF, 0.0f  // toYType = RELATIVE_TO_SELF, toYValue: 0.0 表示维持同水平位置
            ).apply {
                duration = 500L
                interpolator = CustomEaseInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        if (isPrimaryMode) {
                            // The mode is not toggled yet, so primary mode here means container 2
                            // is the one arriving, and its timer text and sweep are reset for the
                            // new question.
                            timeOutSecondTv2?.text = GameVideoState.getInstance().answerTimeoutSec.toString()
                            answerTimeoutProgressBar2?.resetSweep()
                        } else {
                            timeOutSecondTv?.text = GameVideoState.getInstance().answerTimeoutSec.toString()
                            answerTimeoutProgressBar?.resetSweep()
                        }
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // Toggling before startCountdown makes the countdown update the panel that
                        // just arrived; the timer stays stopped for the whole 500 ms slide.
                        toggleMode()
                        startCountdown()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
        }
        if (null == slideOutAnimation) {
            slideOutAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,  // fromXType = RELATIVE_TO_SELF, fromXValue: 0.0 表示维持原位
                Animation.RELATIVE_TO_SELF, -1.0f, // toXType = RELATIVE_TO_SELF, toXValue: -1.0 表示左移一页
                Animation.RELATIVE_TO_SELF, 0.0f,  // fromYType = RELATIVE_TO_SELF, fromYValue: 0.0 表示屏保持同水平位置
                Animation.RELATIVE_TO_SELF, 0.0f   // toYType = RELATIVE_TO_SELF, toYValue: 0.0 表示维持同水平位置
            ).apply {
                duration = 500L
                interpolator = CustomEaseInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // GONE removes the old panel from layout once it has left the screen, so
                        // it cannot intercept touches.
                        slideOutView?.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
        }
        // The incoming panel may be GONE from a previous slide-out, so it has to be made visible
        // before it can animate.
        slideInView?.visibility = View.VISIBLE
        slideInView?.startAnimation(slideInAnimation)
        slideOutView?.startAnimation(slideOutAnimation)
    }

    private var scaleAnimation: Animation? = null

    private var scaleFollowAnimation: Animation? = null //缩放动画跟进，
    private var scaleTargetView: View? = null

    /**
     * One pulse lasts animDuration, 300 ms: the number grows to 1.5x about its centre in 150 ms,
     * then shrinks back in 150 ms. Meanwhile the question background fades in over 150 ms and out
     * over 150 ms.
     */
    private fun startScaleAnimation() {
        scaleTargetView = if (isPrimaryMode) timeOutSecondTv else timeOutSecondTv2
        if (null == scaleAnimation) {
            scaleAnimation = ScaleAnimation(
                1.0f, // fromXScale
                1.5f, // ToXScale
                1.0f, // fromYScale
                1.5f,  // ToYScale
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = animDuration / 2
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // The shrink-back half is created lazily the first time the grow half
                        // ends, then reused.
                        if (null == scaleFollowAnimation) {
                            scaleFollowAnimation = ScaleAnimation(
                                1.5f, // fromXScale
                                1.0f, // ToXScale
                                1.5f, // fromYScale
                                1.0f,  // ToYScale
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f
                            ).apply {
                                duration = animDuration / 2
                            }
                        }
                        scaleTargetView?.startAnimation(scaleFollowAnimation)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
        }
        // scaleTargetView is chosen per call, so the pulse follows the live panel.
        scaleTargetView?.startAnimation(scaleAnimation)
        fadeTargetView = if (isPrimaryMode) questionContentBgV else questionContentBgV2
        if (null == fadeInAnimation) {
            fadeInAnimation = AlphaAnimation(0.0f, 1.0f).apply {
                duration = animDuration / 2
                // fillAfter keeps the end alpha once the fade finishes; without it the view would
                // jump back to its earlier alpha.
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        fadeTargetView?.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation?) {

                        if (null == fadeOutAnimation) {
                            fadeOutAnimation = AlphaAnimation(1.0f, 0.0f).apply {
                                duration = animDuration / 2
                                fillAfter = true
                                // This listener sets the background INVISIBLE after the fade-out
                                // so it stays hidden until the next pulse.
                                setAnimationListener(FadeOutAnimationListener(this@ChallengeAnswerVideoView))
                            }
                        }
                        fadeTargetView?.startAnimation(fadeOutAnimation)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                })
            }
        }
        fadeTargetView?.startAnimation(fadeInAnimation)

        //快结束时逻响一次
        HandlerUtils.postMainDelayed(timeOutSoundRunnable, animDuration / 2)
    }

    private var fadeInAnimation: Animation? = null

    private var fadeOutAnimation: Animation? = null
    private var fadeTargetView: View? = null

    override val currentDisableTouchAreas: List<DisableTouchAreaBean>
        get() {
            // Only container 1's buttons are read, whatever the mode. The shared list is cleared
            // and refilled on each read, and if either button is null the previous contents are
            // returned unchanged.
            selection1View?.let { firstView ->
                selection2View?.let { secondView ->
                    disableTouchAreas.clear()
                    disableTouchAreas.add(firstView.getTouchArea())
                    disableTouchAreas.add(secondView.getTouchArea())
                }
            }
            return disableTouchAreas
        }

    override fun setVideoShow(vis: Boolean) {
        super.setVideoShow(vis)
        if (vis) {
            // 新视频初始化后的首次显示，需等待初始化完成
            if (pendingShow.compareAndSet(true, false)) {
                // Holding stateLock while checking videoReady and queueing means onVideoInit
                // either sees the queued action before draining or has already set videoReady, so
                // the action is not lost.
                synchronized(stateLock) {
                    if (videoReady.get()) {
                        playCurrentExam()
                        startCountdown()
                    } else {
                        // 视频未准备好，将回调加入队列
                        pendingActions.add {
                            playCurrentExam()
                            startCountdown()
                        }
                    }
                }
            } else {
                // 其他情况直接播放题目并开启倒计时
                playCurrentExam()
                startCountdown()
            }
        } else {
            // Hiding pauses playback; the countdown itself is not stopped here.
            pausePlayback()
        }
    }

    override fun onVideoInit(bean: VideoInitBean?) {
        super.onVideoInit(bean)
        bean?.let {
            // 标记可播放状态
            pendingShow.set(true)
            videoReady.set(false)
            synchronized(stateLock) {
                loadInitBean(it, false)
                GameVideoState.getInstance().initWithBean(it)
                // isRestart true writes the exam into the live panel.
                currentExam?.let { exam ->
                    loadExam(exam,true)
                }

                // Queued playback and countdown run before resetAnswerState, and the queue is
                // cleared so each action runs once.
                pendingActions.forEach { it() }
                pendingActions.clear()
                // 更新状态并重置答题引用标记
                resetAnswerState()
                videoReady.set(true)
            }
        }
    }

    /**
     * Clears the answer state, then reloads the question into the live panel and restarts playback
     * and the countdown together.
     */
    override fun onVideoRestart() {
        super.onVideoRestart()
        // 重置答题状态
        resetAnswerState()
        // 重新加载题目并播放
        currentExam?.let { exam ->
            loadExam(exam,true)
            playCurrentExam()
            startCountdown()
        }
    }

    override fun advanceToNextExam(){
        super.advanceToNextExam()
        // No countdown starts here; it starts when the slide-in ends and the mode flips.
        startSlideAnimations()
    }

    override fun loadExam(exam: ExamGroupDto.Exam,isRestart: Boolean){
        // Recomputed for every question and later passed along with each stats push.
        autoNext = GameVideoState.getInstance().shouldShowAnswerAd()

        // Picks which of the first two answers goes on the left button: with rand 1, answerVos[1]
        // goes left and answerVos[0] right.
        val rand = (0..1).random()

        SelectionStrokeTextView2.randomizeBaseValue()

        // isRestart true targets the live panel, false the hidden one. In primary mode true gives
        // container 1 and false container 2; otherwise true gives container 2 and false container
        // 1.
        if (isPrimaryMode && isRestart || !isPrimaryMode && !isRestart) {
            timeOutSecondTv?.text = "${GameVideoState.getInstance().answerTimeoutSec}"
            questionContentView?.text = exam.question ?: ""
            selection1View?.resetViews()
            selection2View?.resetViews()
            exam.answerVos?.let { list ->
                if (list.size < 2) return@let
                val item0 = list[rand]
                selection1View?.setAnswer(item0.answerName, item0.correct)
                val item1 = list[if (rand == 0) 1 else 0]
                selection2View?.setAnswer(item1.answerName, item1.correct)
            }
        } else {
            timeOutSecondTv2?.text = "${GameVideoState.getInstance().answerTimeoutSec}"
            questionContentView2?.text = exam.question ?: ""
            selection1View2?.resetViews()
            selection2View2?.resetViews()
            exam.answerVos?.let { list ->
                if (list.size < 2) return@let
                val item0 = list[rand]
                selection1View2?.setAnswer(item0.answerName, item0.correct)
                val item1 = list[if (rand == 0) 1 else 0]
                selection2View2?.setAnswer(item1.answerName, item1.correct)
            }
        }
    }

    /**
     * Holds the running countdown subscription; replaced on each start and disposed by
     * stopCountdown.
     */
    private var timerDisposable: Disposable? = null

    // 暂停后延时检查顶层Activity，记录恢复时是否跳过续播
    override fun onPause() {
        super.onPause()
        // Checked 500 ms after pausing, once the newly shown activity is on top. When there is no
        // top activity the flag keeps its earlier value.
        HandlerUtils.postMainDelayed({
            // 获取当前顶层Activity
            val topActivity = ActivityUtils.getTopActivity()
            topActivity?.let{
                // canonicalName is null for local and anonymous classes; that becomes an empty
                // name here.
                val canonicalName = it.javaClass.canonicalName?:""
                if (!canonicalName.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val excludedMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.javaClass.canonicalName
                    isActivityExcluded = true
                } else {
                    isActivityExcluded = false
                }
            }
        }, 500)
    }

    override fun onResume() {
        super.onResume()
        // Playback is skipped for one resume only, since the flag is cleared straight after. A
        // resume arriving before the delayed check in onPause runs reads the flag's earlier value.
        if (!isActivityExcluded) startVideo()
        isActivityExcluded = false
    }

    //暂停时顶层Activity是否不匹配，为true时本次恢复不续播
    private var isActivityExcluded = false

    /**
     * Completion changes are ignored by this view.
     */
    override fun onCompletionChanged(it: Boolean) = Unit

    //淡出动画结束后隐藏背景
    private class FadeOutAnimationListener(private val host: ChallengeAnswerVideoView) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            // INVISIBLE, not GONE, so the background keeps its layout space and fades in again in
            // place on the next pulse; the host's current target is read when the fade ends.
            host.fadeTargetView?.visibility = View.INVISIBLE
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }
}
