/*
 * A multiple-choice answer option view. It shows a title and, once revealed, a percentage and a
 * progress bar whose fill springs from zero to its target, then plays result effects. The correct
 * path runs fill, text colour change, result icon pop and Lottie bursts; the wrong path runs fill,
 * cross icon pop and a shake. The companion keeps one base value for all instances, so on one
 * screen the correct option shows that value and wrong options show 1000 minus it. setAnswer must
 * come before showResult, and views exist only after onFinishInflate.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.lottie.LottieAnimationView
import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean
import unnamed.ScreenScaleUtils
import unnamed.StringDecoder

/**
 * The child views are inflated into this FrameLayout in onFinishInflate, so every view field stays
 * null, and every call on it does nothing, until then.
 */
class SelectionStrokeTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        private val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Progress values are in thousandths: 850 fills 85.0% of the bar, and the text shows value
         * / 10.0.
         */
        const val MAX_PROGRESS = 1000

        // 千分制进度：正确选项所占比例与其余部分
        private var baseValue = 0
        private var progressOffset = 0

        /**
         * Inclusive range 800..900, so the shared correct share always lands between 80.0% and
         * 90.0%.
         */
        private fun randomProgress() = (MAX_PROGRESS - 200..MAX_PROGRESS - 100).random()

        //计算同正确答案的偏移进度
        private fun computeProgressOffset(): Int {
            // The complement of the shared base: with base 850 this gives 150 (15.0%). Base never
            // exceeds 900, so the clamp to zero leaves the result unchanged.
            progressOffset = (MAX_PROGRESS - computeBaseValue()).coerceAtLeast(0)
            logTag.LogE {
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$progressOffset"
            }
            return progressOffset
        }

        /**
         * Re-rolls the base shared by every instance in the process; call it before showing a new
         * question so its percentages differ from the last one.
         */
        fun randomizeBaseValue() {
            baseValue = randomProgress().coerceAtLeast(0)
        }

        private fun computeBaseValue(): Int {
            // Zero means not yet chosen, so the first read picks a value lazily and later reads,
            // from any instance, return the same one.
            if (baseValue == 0) {
                baseValue = randomProgress().coerceAtLeast(0)
            }
            logTag.LogE {
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$baseValue"
            }
            return baseValue
        }

        private fun onScaleUpUpdate(view: SelectionStrokeTextView2, it: ValueAnimator) {
            // Maps the animator's 0..1 fraction to scale 1.0..1.2; at fraction 0.5 the view is
            // scaled by 1.1.
            view.scaleX = (1.0f + 0.2f * it.animatedValue as Float)
            view.scaleY = (1.0f + 0.2f * it.animatedValue as Float)
        }

        private fun onProgressUpdate(
            view: SelectionStrokeTextView2,
            it: ValueAnimator,
        ) {
            // Drives secondaryProgress, not progress; the end listeners later copy the final
            // target into the primary progress.
            view.progressBar?.secondaryProgress = it.animatedValue as Int
        }

        private fun onColorUpdate(
            view: SelectionStrokeTextView2,
            it: ValueAnimator,
        ) {
            view.textView?.setTextColor(it.animatedValue as Int)
        }

        private fun onScaleDownUpdate(
            view: SelectionStrokeTextView2,
            it: ValueAnimator,
        ) {
            // The scale-down animator runs 1 to 0, so a value of exactly 1.0 marks its first
            // frame; the scale reached at that moment is stored as the starting point.
            if ((it.animatedValue as Float) == 1.0f) {
                view.savedScaleX = view.scaleX
                view.savedScaleY = view.scaleY
                logTag.LogE {
                    "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${view.savedScaleX}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${view.savedScaleY}"
                }
            }
            // Interpolates from the saved scale back to 1: saved 1.2 at value 0.5 gives (0.2 ×
            // 0.5) + 1 = 1.1, and value 0 gives exactly 1.
            view.scaleX = (view.savedScaleX - 1.0f) * it.animatedValue as Float + 1.0f
            view.scaleY = (view.savedScaleY - 1.0f) * it.animatedValue as Float + 1.0f
            logTag.LogE {
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${view.savedScaleX}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${it.animatedValue as Float}"
            }
        }

        private fun playLottie(view: SelectionStrokeTextView2) {
            view.run {
                backLottieView?.playAnimation()
                frontLottieView?.playAnimation()
            }
        }

        private fun playLightSlip(view: SelectionStrokeTextView2) {
            view.run {
                lightSlipLottieView?.playAnimation()
            }
        }

        private fun updateImageVisibility(
            view: SelectionStrokeTextView2,
            isCorrect: Boolean,
        ) {
            view.run {
                // 初始化缩放动画
                if (popAnimation == null) {
                    // Built once and shared by both result icons: scales from 0 to full size about
                    // the view centre over 500 ms, overshooting past full size before settling.
                    popAnimation = ScaleAnimation(
                        0f, 1f, 0f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    ).apply {
                        duration = 500
                        interpolator = OvershootInterpolator(2.0f)  // 回弹插值器
                    }
                }

                // Only one of the two icons is visible at a time; the other is set to GONE so it
                // takes no layout space.
                if (isCorrect) {
                    correctImageView?.visibility = VISIBLE
                    wrongImageView?.visibility = GONE
                    correctImageView?.startAnimation(popAnimation)
                } else {
                    correctImageView?.visibility = GONE
                    wrongImageView?.visibility = VISIBLE
                    wrongImageView?.startAnimation(popAnimation)
                }
            }
        }

        private fun playShakeAnimation(view: SelectionStrokeTextView2) {
            view.run {
                // The animator is built once for the inner root view and restarted on each call;
                // its keyframes swing between -5 and 5 and end at 0, so the property returns to
                // rest.
                rootView?.let {
                    if (shakeAnimator == null) {
                        shakeAnimator =
                            ObjectAnimator.ofFloat(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()), -5f, 5f, -5f, 5f, -5f, 5f, 0f)
                                .apply {
                                duration = 500
                                interpolator = LinearInterpolator()
                            }
                    }
                    shakeAnimator?.start()
                }
            }
        }
    }

    /**
     * All six colours are parsed once per instance at construction.
     */
    private val startColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val endColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val neutralColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val correctTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val animEndColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val wrongTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    /**
     * Returned by getTouchArea and reused between calls, so callers receive the same object each
     * time with updated fields.
     */
    private val touchArea = DisableTouchAreaBean()
    private val locationBuffer = IntArray(2)
    private val correctBackground =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_correct_bg2)
    private val wrongBackground =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_wrong_bg2)
    private val defaultBackground =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg2)
    private val correctProgressDrawable =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_select_progress_correct_bg)
    private val wrongProgressDrawable =
        AppCompatResources.getDrawable(context, R.drawable.gz_answer_select_progress_wrong_bg)

    private var progressBar: ProgressBar? = null
    private var textView: TextView? = null
    private var correctImageView: ImageView? = null
    private var wrongImageView: ImageView? = null
    private var backLottieView: LottieAnimationView? = null
    private var frontLottieView: LottieAnimationView? = null
    private var lightSlipLottieView: LottieAnimationView? = null
    private var percentTextView: TextView? = null
    private var rootView: View? = null

    /**
     * Animators are created lazily on first use and kept, so repeated plays reuse one instance
     * each.
     */
    private var shakeAnimator: Animator? = null
    private var scaleUpAnimator: ValueAnimator? = null
    private var scaleDownAnimator: ValueAnimator? = null
    private var overshootAnimator: ValueAnimator? = null
    private var colorAnimator: ValueAnimator? = null
    private var popAnimation: Animation? = null

    /**
     * Scale captured at the start of a scale-down so it can shrink back to 1 from wherever a
     * scale-up left off.
     */
    private var savedScaleX = 0F
    private var savedScaleY = 0F

    /**
     * Set by setAnswer; showResult reads it to choose between the correct and wrong paths.
     */
    private var isCorrect = false
    private var isInitialized = false

    /**
     * Created once on first use; runOvershootAnimation removes all listeners before adding one, so
     * a listener is never attached twice.
     */
    private var endListener: Animator.AnimatorListener? = null
    private var wrongEndListener: Animator.AnimatorListener? = null
    private var correctEndListener: Animator.AnimatorListener? = null

    val text: String
        get() = textView?.text?.toString() ?: ""

    /**
     * Cancels a running scale-down first, so the two scale animators never fight over scaleX and
     * scaleY.
     */
    private fun playScaleUp() {
        if (scaleUpAnimator == null) {
            scaleUpAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(80).apply {
                addUpdateListener { onScaleUpUpdate(this@SelectionStrokeTextView2, it) }
            }
        }
        scaleDownAnimator?.takeIf { it.isRunning }?.cancel()
        scaleUpAnimator?.run {
            if (isRunning) cancel()
            start()
        }
    }

    private fun cancelLottie() {
        backLottieView?.cancelAnimation()
        frontLottieView?.cancelAnimation()
    }

    /**
     * isUser true means this option was tapped: it gets a coloured background, a full animated
     * sequence and follow-up effects. Otherwise only the percentage and bar fill are shown, with
     * no end listener.
     */
    @SuppressLint("")
    fun showResult(isUser: Boolean) {
        if (isUser) {
            if (isCorrect) {
                //正确
                rootView?.background = correctBackground
                // With base 850 the text reads "85.0%".
                percentTextView?.text = "${computeBaseValue() / 10.0}%"
                percentTextView?.setTextColor(correctTextColor)
                percentTextView?.visibility = VISIBLE

                progressBar?.run {
                    progressDrawable = correctProgressDrawable
                    // Both progress values are zeroed so the bar starts empty before the fill
                    // animation runs.
                    secondaryProgress = 0
                    progress = 0
                    visibility = VISIBLE

                    if (correctEndListener == null) {
                        correctEndListener = object:AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Once the fill animation ends, primary progress jumps to the same
                                // target, then the colour change and light-sweep Lottie run.
                                progress = computeBaseValue()
                                playColorAnimation()
                                playLightSlip(this@SelectionStrokeTextView2)
                            }
                        }
                    }

                    runOvershootAnimation(computeBaseValue(), correctEndListener)
                }
            } else {
                //错误
                rootView?.background = wrongBackground
                // The wrong option shows the complement: base 850 gives "15.0%".
                percentTextView?.text = "${computeProgressOffset() / 10.0}%"
                percentTextView?.setTextColor(startColor)
                percentTextView?.visibility = VISIBLE
                progressBar?.run {
                    progressDrawable = wrongProgressDrawable
                    secondaryProgress = 0
                    progress = 0
                    visibility = VISIBLE

                    if (wrongEndListener == null) {
                        wrongEndListener = object:AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                percentTextView?.setTextColor(wrongTextColor)
                                // The bar is filled to at least 150 so a short share stays
                                // visible: with offset 100 the text says 10.0% but the bar shows
                                // 15%.
                                progress = computeProgressOffset().coerceAtLeast(150)
                                updateImageVisibility(this@SelectionStrokeTextView2, false)
                                playShakeAnimation(this@SelectionStrokeTextView2)
                            }

                        }
                    }
                    // The target is clamped the same way as in the end listener, so the animated
                    // fill and the final progress agree.
                    runOvershootAnimation(
                        computeProgressOffset().coerceAtLeast(150),
                        wrongEndListener
                    )
                }
            }
        } else {
            //用户未触发后的结果
            percentTextView?.text = "${if (isCorrect) computeBaseValue() / 10.0 else computeProgressOffset() / 10.0}%"
            // The percentage and bar appear even when not chosen, using the complement value for a
            // wrong option.
            percentTextView?.setTextColor(correctTextColor)
            percentTextView?.visibility = VISIBLE

            //修改进度条
            progressBar?.run {
                progress = 0
                // The wrong-style progress drawable is used here whether or not the option is
                // correct.
                progressDrawable = wrongProgressDrawable
                visibility = VISIBLE
                // The fill starts from 0, because a single-value ValueAnimator runs from its
                // type's default up to that value.
                runOvershootAnimation(if (isCorrect) computeBaseValue() else computeProgressOffset())
            }
        }
    }

    // 在onFinishInflate中完成所有UI初始化
    override fun onFinishInflate() {
        super.onFinishInflate()
        // attachToRoot is true, so the layout becomes this view's child and the returned view is
        // this FrameLayout itself.
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.gz_answer_selection_view, this, true)
        this.rootView = rootView.findViewById(R.id.answer_root_view)
        this.progressBar = rootView.findViewById(R.id.progress_bar)
        // Sets the bar scale to thousandths to match the values from computeBaseValue and
        // computeProgressOffset.
        this.progressBar?.max = MAX_PROGRESS
        this.textView = rootView.findViewById(R.id.answer_text_tv)
        this.correctImageView = rootView.findViewById(R.id.answer_result_correct_iv)
        this.wrongImageView = rootView.findViewById(R.id.answer_result_wrong_iv)
        this.percentTextView = rootView.findViewById(R.id.select_percent_tv)
        this.backLottieView = rootView.findViewById(R.id.lottie_animation_view_back)
        this.frontLottieView = rootView.findViewById(R.id.lottie_animation_view_front)
        this.lightSlipLottieView = rootView.findViewById(R.id.lottie_animation_view_light_slip)
        // Starts every option in its neutral, unrevealed state.
        resetViews()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Clicks go to the inner root view, not this container; a listener set before
        // onFinishInflate is dropped because rootView is still null.
        rootView?.setOnClickListener(l)
    }

    @SuppressLint("")
    fun setAnswer(title: String, isCorrect: Boolean) {
        textView?.text = title
        // Only stored here; nothing changes on screen until showResult reads it.
        this.isCorrect = isCorrect
        logTag.LogE { "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$title${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$isCorrect" }
    }

    /**
     * Reports the inner view's window position and size divided by screen density: x = 300 px at
     * density 3 gives 100. If the view is missing, it returns the previous values unchanged.
     */
    fun getTouchArea(): DisableTouchAreaBean {
        rootView?.let {
            it.getLocationInWindow(locationBuffer)
            touchArea.x = locationBuffer[0] / ScreenScaleUtils.density
            touchArea.y = locationBuffer[1] / ScreenScaleUtils.density
            touchArea.w = it.width / ScreenScaleUtils.density
            touchArea.h = it.height / ScreenScaleUtils.density
        }
        return touchArea
    }

    private fun runOvershootAnimation(
        progress: Int,
        listener: Animator.AnimatorListener? = null,
    ) {
        // A single animator serves all fills; only its end value and listener change per call.
        if (overshootAnimator == null) {
            overshootAnimator = ValueAnimator().apply {
                duration = 500
                interpolator = OvershootInterpolator(1f)
                addUpdateListener {
                    onProgressUpdate(this@SelectionStrokeTextView2, it)
                }
            }
        }
        overshootAnimator?.run {
            // Cancelling before removing listeners means an interrupted run still calls its old
            // end listener once.
            cancel()
            removeAllListeners()
            listener?.let { addListener(it) }
            // Passing one value makes the animation run from 0 to the given target, springing
            // slightly past it at tension 1 before settling.
            setIntValues(progress)
            start()
        }
    }


    /**
     * Resets visibility, background and title colour only; progress values and any running
     * animators are left as they are.
     */
    fun resetViews() {
        rootView?.background = defaultBackground
        correctImageView?.visibility = GONE
        wrongImageView?.visibility = GONE
        textView?.setTextColor(startColor)
        percentTextView?.visibility = GONE
        progressBar?.visibility = GONE
    }

    /**
     * Mirror of playScaleUp: it cancels a running scale-up, then shrinks from the captured scale
     * back to 1 over 80 ms.
     */
    private fun startScaleDown() {
        if (scaleDownAnimator == null) {
            scaleDownAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(80).apply {
                addUpdateListener { onScaleDownUpdate(this@SelectionStrokeTextView2, it) }
            }
        }
        // Stopping the scale-up first ensures the scale captured on the first frame is not changed
        // by the other animator.
        scaleUpAnimator?.takeIf { it.isRunning }?.cancel()
        scaleDownAnimator?.run {
            if (isRunning) cancel()
            start()
        }
    }

    private fun playColorAnimation() {
        if (colorAnimator == null) {
            // Fades the title text colour from startColor to endColor in 160 ms, then colours the
            // percentage, pops the correct icon and plays both Lottie layers.
            colorAnimator = ValueAnimator.ofArgb(startColor,endColor).apply {
                duration = 160
                interpolator = LinearInterpolator()
                addUpdateListener { onColorUpdate(this@SelectionStrokeTextView2, it) }
                addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            percentTextView?.setTextColor(animEndColor)
                            updateImageVisibility(this@SelectionStrokeTextView2, true)
                            playLottie(this@SelectionStrokeTextView2)
                        }
                    })
            }
        }
        // The animator is built once; later calls only restart it, and its end listener fires
        // again each time.
        colorAnimator?.start()
    }
}
