/*
 * Plays a queue of exam question videos under a cover image, and after each question it plays a
 * transition video while the web view collects the answer and supplies more exams. Player
 * callbacks arrive in onPlayStateChanged. When playback completes, advanceState uses the target
 * recorded in playState to pick the next step. Moving to the next exam needs two signals:
 * readyFlag, set when playback ends in a waiting or ready state, and webReady, set by
 * onAnswerCallback. Whichever signal arrives second advances the queue, under lock. Two RxJava
 * timers run alongside: a 30 second cover timer started with each question and a 60 second idle
 * timer that replays the current question.
 */
package com.syvetor.answer.video

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ConfigStore
import unnamed.DebugFlags
import unnamed.ExamWebBridge
import unnamed.GameVideoState
import unnamed.ResourceCacheManager
import unnamed.StringDecoder
import unnamed.VideoController
import xyz.doikki.videoplayer.player.AndroidMediaPlayer as PlayerCore
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory as PlayerCoreFactory
import xyz.doikki.videoplayer.player.MyVideoView
import xyz.doikki.videoplayer.player.VideoViewConfig as PlayerConfig
import xyz.doikki.videoplayer.player.VideoViewManager as PlayerConfigHolder
import xyz.doikki.videoplayer.render.TextureRenderViewFactory as RenderFactory

/**
 * Subclasses supply loadExam. The constructor stores the web view, builds the player and cover,
 * then takes the first two exams from the init bean.
 */
abstract class BaseAnswerVideoView(
    context: Context,
    webView: WebView,
    videoInitBean: VideoInitBean
) : FrameLayout(context), VideoController, MyVideoView.Il1l, MyVideoView.iIiil1 {

    /**
     * Holds the target passed to playMedia, one of the STATE_ constants, not the player's own
     * state code. advanceState reads it when the player reports completion (5).
     */
    var playState: Int = 0

    var webView: WebView? = null

    /**
     * Together with currentExam and nextExam this forms a sliding window over examQueue. nextExam
     * is taken from the queue early so its video can be preloaded.
     */
    var previousExam: ExamGroupDto.Exam? = null

    var currentExam: ExamGroupDto.Exam? = null

    var nextExam: ExamGroupDto.Exam? = null

    /**
     * Filled by loadInitBean, which replaces the contents, and by onAnswerCallback, which appends.
     * It is drained only through poll.
     */
    val examQueue = LinkedBlockingQueue<ExamGroupDto.Exam>()

    var videoView: MyVideoView<PlayerCore>? = null

    var coverView: ImageView? = null

    var autoStartEnabled = true

    var idleTimerEnabled = true

    @Deprecated("无效字段，前端没有传值")
    val maxCount = 5

    var disableTouchAreas: ArrayList<DisableTouchAreaBean> = ArrayList(2)

    var isForceReplay = false

    var autoNext = false

    var lastExam = false

    /**
     * While true, the cover timer's callback does nothing.
     */
    var isAnswered = false

    var readyFlag = AtomicBoolean(false)

    var webReady = AtomicBoolean(false)

    var paused = false

    /**
     * Changed only through changePlayEnabled. It gates startVideo, question playback in
     * advanceToNextExam, and the cover timer's action.
     */
    var playEnabled = true
        private set

    var isSkipAllowed = true

    var answerPending = AtomicBoolean(false)

    /**
     * Guards the set-then-check of readyFlag and webReady, so the two signals cannot both miss
     * each other or both advance.
     */
    val lock: Any = Any()

    /**
     * Each timer's Observable is created once and reused; the old subscription is disposed before
     * resubscribing, so at most one timer of each kind is pending.
     */
    private var idleTimerSubscription: Disposable? = null
    private var idleTimerObservable: Observable<Long>? = null

    private var coverTimerSubscription: Disposable? = null
    private var coverTimerObservable: Observable<Long>? = null

    init {
        this.webView = webView
        initViews()
        loadInitBean(videoInitBean, true)
    }

    private fun initViews() {
        // The configuration is set globally on every construction and applies to players created
        // afterwards.
        PlayerConfigHolder.setConfig(
            PlayerConfig.newBuilder()
                .setLogEnabled(DebugFlags.isEnabled())
                .setPlayerFactory(PlayerCoreFactory.create())
                .setRenderViewFactory(RenderFactory.create())
                .build()
        )
        videoView = MyVideoView(getContext())
        videoView!!.I1IlII(6)
        videoView!!.lliIIliliI(false)
        videoView!!.i1IIIill(this)
        videoView!!.II11Il1(this)
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        coverView = ImageView(getContext())
        coverView!!.setScaleType(ImageView.ScaleType.CENTER_CROP)
        coverView!!.setImageResource(R.drawable.gz_answer_defult_video_cover)
        // The cover is added after the player, so it draws on top until hideCover runs.
        addView(coverView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Player code 3 hides the cover, unless onPause has been called, in which case playback is
     * paused instead. Player code 5 hands off to advanceState.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            -1 -> {
                StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            3 -> if (paused) {
                pausePlayback()
            } else {
                // Posted so the visibility change runs later on the view's message queue.
                post { hideCover() }
            }
            5 -> advanceState()
        }
    }

    /**
     * Example: a question video ends with playState 1, so the transition plays with target 2 and
     * the idle timer starts. When that transition ends, it is played again with the same URL, and
     * this repeats until advanceToNextExam starts the next question.
     */
    private fun advanceState() {
        when (playState) {
            STATE_FINISHED -> {
                ExamWebBridge.pushExamStats(
                    webView,
                    currentExam,
                    maxCount,
                    maxCount,
                    isSkipAllowed,
                    autoNext,
                    isForceReplay,
                    true
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            STATE_QUESTION -> {
                playMedia(
                    ConfigStore.SoundEffectsHolder.getInstance().transitionVideoUrl(),
                    STATE_ANSWER
                )
                if (idleTimerEnabled) startIdleTimer()
            }
            // Both waiting (4) and ready (3) count as the video side being ready. Advancing
            // happens here only if the web side already reported.
            STATE_WAITING, STATE_READY -> synchronized(lock) {
                readyFlag.set(true)
                if (webReady.get()) advanceToNextExam()
            }
            STATE_ANSWER -> playMedia(
                ConfigStore.SoundEffectsHolder.getInstance().transitionVideoUrl(),
                STATE_ANSWER
            )
        }
    }

    private fun showCover() {
        coverView?.setVisibility(View.VISIBLE)
    }

    private fun hideCover() {
        coverView?.setVisibility(View.GONE)
    }

    /**
     * sameUrl is computed before anything changes. A matching URL takes the li1i1li-free branch
     * and calls iiIlil instead of loading a new source, and the cover is shown only when a new
     * source is loaded. Question URLs are resolved with removeAndGetPath, while every other URL
     * uses getCachePath.
     */
    fun playMedia(url: String, target: Int, exam: ExamGroupDto.Exam? = null) {
        val sameUrl = videoView?.liIil1lI1() == url
        playState = target
        val resolved = if (target == STATE_QUESTION) ResourceCacheManager.getInstance()
            .removeAndGetPath(url) else ResourceCacheManager.getInstance().getCachePath(url)
        if (sameUrl) {
            videoView?.iiIlil()
        } else {
            showCover()
            videoView?.li1i1li(resolved, url)
        }
        // Only question playback sends group info to the web view and starts the cover timer.
        if (target == STATE_QUESTION) {
            ExamWebBridge.pushGroupInfo(webView, exam, autoNext)
            if (autoStartEnabled) startCoverTimer()
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val playText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resolved
    }

    open fun startVideo() {
        if (playEnabled) videoView?.lilI1II1I()
    }

    override fun onPause() {
        paused = true
    }

    override fun onResume() {
        paused = false
    }

    open fun pausePlayback() {
        cancelIdleTimer()
        videoView?.pause()
    }

    fun resetAnswerState() {
        isAnswered = false
        readyFlag.set(false)
    }

    /**
     * Example: with current X, next A and queue [B, C], the result is previous X, current A, next
     * B and queue [C], and A's question video plays while B is preloaded.
     */
    open fun advanceToNextExam() {
        // All per-exam flags are cleared first, so the next exam needs fresh signals from both
        // sides.
        readyFlag.set(false)
        webReady.set(false)
        answerPending.set(false)
        isAnswered = false
        previousExam = currentExam
        // nextExam is null when the queue was empty at the last advance, so the head is polled
        // again to pick up exams appended since then.
        if (nextExam == null) {
            nextExam = examQueue.poll()
        }
        currentExam = nextExam
        nextExam = examQueue.poll()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val currentPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val currentForLog = currentExam
        val currentText = currentPrefix + (if (currentForLog == null)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else JsonUtils.formatJson(JSON.toJSONString(currentForLog)))
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val nextPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val nextForLog = nextExam
        val nextText = nextPrefix + (if (nextForLog == null)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else JsonUtils.formatJson(JSON.toJSONString(nextForLog)))
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val queueText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            JsonUtils.formatJson(JSON.toJSONString(examQueue))
        val current = currentExam
        // If the queue is exhausted, currentExam becomes null and nothing is loaded or played.
        if (current != null) {
            loadExam(current, false)
            val playUrl = current.playUrl
            if (!playUrl.isNullOrEmpty() && playEnabled) {
                playMedia(playUrl, STATE_QUESTION, current)
            }
        }
        val next = nextExam
        if (next != null) {
            val playUrl = next.playUrl
            if (!playUrl.isNullOrEmpty()) {
                ResourceCacheManager.getInstance().preload(playUrl, next.examId)
            }
        }
    }

    /**
     * Called with force false just before the current exam's question video starts.
     */
    abstract fun loadExam(exam: ExamGroupDto.Exam, force: Boolean)

    /**
     * Restarted with every question video. After 30 seconds, if the exam is still unanswered and
     * playback is enabled, it calls updateAnimationState(true) on the main thread.
     */
    private fun startCoverTimer() {
        if (coverTimerObservable == null) coverTimerObservable = Observable.timer(30, TimeUnit.SECONDS)
        if (coverTimerSubscription != null) coverTimerSubscription!!.dispose()
        coverTimerSubscription = coverTimerObservable!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong ->
                if (!isAnswered && playEnabled) {
                    updateAnimationState(true)
                }
            }
    }

    fun cancelCoverTimer() {
        if (coverTimerSubscription != null) coverTimerSubscription!!.dispose()
    }

    fun cancelIdleTimer() {
        if (idleTimerSubscription != null) idleTimerSubscription!!.dispose()
    }

    /**
     * Started when a question video finishes, if idleTimerEnabled is set. After 60 seconds it
     * replays the current question, unless pausePlayback or detaching cancels it first.
     */
    fun startIdleTimer() {
        if (idleTimerObservable == null) idleTimerObservable = Observable.timer(60, TimeUnit.SECONDS)
        if (idleTimerSubscription != null) idleTimerSubscription!!.dispose()
        idleTimerSubscription = idleTimerObservable!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { playCurrentExam() }
    }

    fun playCurrentExam() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val examText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentExam
        val exam = currentExam
        if (exam != null) {
            val playUrl = exam.playUrl
            if (!playUrl.isNullOrEmpty()) playMedia(playUrl, STATE_QUESTION, exam)
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    override fun getBlockedTouchAreas(): List<DisableTouchAreaBean> {
        return disableTouchAreas
    }

    override fun ii1l1(ret: Int) {}

    /**
     * Calls FrameLayout's dispatchTouchEvent directly, bypassing any override of it in this class
     * or its subclasses.
     */
    override fun passTouchEvent(event: MotionEvent) {
        super.dispatchTouchEvent(event)
    }

    override fun changePlayEnabled(enabled: Boolean) {
        playEnabled = enabled
    }

    override fun onVideoInit(data: VideoInitBean?) {}

    override fun onAnswerCallback(data: AnswerWebCallbackBean?) {
        // Null data is ignored entirely, so webReady stays unset and the queue does not advance.
        data ?: return
        GameVideoState.getInstance().setAnswerExamTotal(data.answerExamTotal)
        GameVideoState.getInstance().setCorrectCount(data.correctTotal)
        GameVideoState.getInstance().setCorrectTotalPerChallenge(data.currChallengeCorrect)
        lastExam = data.isTheLastExam
        // New exams are appended after any still queued, and null entries are skipped.
        data.exams?.forEach { exam ->
            exam ?: return@forEach
            examQueue.offer(exam)
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val examsPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val receivedExams = data.exams
        val examsText = examsPrefix + (if (receivedExams == null)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else JsonUtils.formatJson(JSON.toJSONString(receivedExams)))
        // Marks the web side ready. If the video side is already ready, the queue advances
        // immediately.
        synchronized(lock) {
            webReady.set(true)
            if (readyFlag.get()) advanceToNextExam()
        }
    }

    override fun iiI1lIllI() {
    }

    /**
     * The queue is replaced only when the group has a non-empty exam list; otherwise the existing
     * queue is polled as is. currentExam and nextExam change only when a poll returns an exam.
     */
    fun loadInitBean(videoInitBean: VideoInitBean, show: Boolean) {
        val examGroup = videoInitBean.examGroupInfo
        if (examGroup?.exams != null && examGroup.exams!!.isNotEmpty()) {
            examQueue.clear()
            examQueue.addAll(examGroup.exams!!)
        }
        StringDecoder.decode(byteArrayOf(),
            byteArrayOf()
        )
        val initText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + videoInitBean
        val current = examQueue.poll()
        if (current != null) {
            currentExam = current
        }
        val next = examQueue.poll()
        if (next != null) {
            nextExam = next
            val playUrl = next.playUrl
            if (!playUrl.isNullOrEmpty()) {
                ResourceCacheManager.getInstance().preload(playUrl, next.examId)
            }
        }
        if (show) {
            ConfigStore.SoundEffectsHolder.getInstance().flushPending()
        }
    }

    override fun onSkipAllowedChanged(skipAllowed: Boolean) {
        this.isSkipAllowed = skipAllowed
    }

    override fun iiIl() {
    }

    /**
     * Both timers are disposed here so their callbacks cannot touch the player after detach, and
     * the web view reference is dropped.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelIdleTimer()
        cancelCoverTimer()
        videoView?.lli1lI1l()
        webView = null
    }

    /**
     * These are playState targets for playMedia, a separate set of values from the player codes
     * handled in onPlayStateChanged.
     */
    companion object {
        const val STATE_QUESTION: Int = 1
        const val STATE_ANSWER: Int = 2
        const val STATE_COMPLETED: Int = 5
        const val STATE_WAITING: Int = 4
        const val STATE_READY: Int = 3
        const val STATE_PREPARING: Int = 6
        const val STATE_FINISHED: Int = 7
    }

}
