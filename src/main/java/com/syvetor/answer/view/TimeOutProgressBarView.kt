/*
 * Draws a ring-shaped countdown: an arc that starts at the top and grows clockwise from 0 to 360
 * degrees at a constant rate during each animator cycle. startAnimation builds the animator and
 * its callbacks, and the other public methods only act on that stored animator. The cancelled flag
 * is shared between cancelAnimator and the listeners so that a cancelled timer reports neither
 * repeat nor end. onLayout computes the arc bounds, and onDraw draws nothing until a layout has
 * happened.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.syvetor.answer.R
import kotlin.jvm.JvmOverloads
import kotlin.math.max
import unnamed.DimenResolver
import unnamed.StringDecoder

class TimeOutProgressBarView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val strokeWidth = DimenResolver.resolve(R.dimen.gz_dp_4)
    private val colors = intArrayOf()
    private val circlePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(StringDecoder.decode(""))
        }
    }
    private val arcPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeWidth = this@TimeOutProgressBarView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = Color.parseColor(StringDecoder.decode(""))
        }
    }

    private var cancelled: Boolean = false
    private var halfWidth = 0f
    private var halfHeight = 0f
    private var centerX = 0f
    private var sweepAngle = 0f
    private var arcBounds: RectF? = null
    private var animator: ValueAnimator? = null

    private fun updateSweep(animator: ValueAnimator) {
        // Reads the fraction rather than the animated value. For example, a fraction of 0.25 gives
        // a 90-degree quarter ring.
        sweepAngle = 360f * animator.animatedFraction
        invalidate()
    }

    /**
     * totalTime is in seconds and sets the length of one cycle, so 10 gives 10000 ms. onRepeat
     * fires at the start of each extra cycle and onEnd fires once after the last cycle.
     */
    fun startAnimation(totalTime: Int,
                       repeatCount: Int, onRepeat: (() -> Unit)? = null,
                       onEnd: (() -> Unit)? = null) {
        cancelled = false
        var duration = totalTime * 1000L // 设置动画时长
        val valueAnimator = ValueAnimator.ofFloat(0f, 360f)
        valueAnimator.addUpdateListener { updateSweep(it) }
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            // On Android, cancel() also delivers onAnimationEnd, so without this check a cancelled
            // timer would still run onEnd.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (cancelled) {
                    return
                }
                onEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animator) {
                super.onAnimationRepeat(animation)
                if (cancelled) {
                    return
                }
                onRepeat?.invoke()
            }
        })
        // A negative count leaves repeatCount at its default of 0, giving a single 300 ms sweep
        // and then onEnd. A count of 2 gives three cycles, two onRepeat calls and one onEnd.
        if (repeatCount < 0) {
            duration = 300L
        } else {
            valueAnimator.repeatCount = repeatCount
        }
        valueAnimator.setDuration(duration).start()
        animator = valueAnimator
    }

    /**
     * Changing the count on the stored animator while it runs adds one more full cycle before
     * onEnd.
     */
    fun incrementRepeatCount() {
        animator?.run {
            repeatCount += 1
        }
    }

    fun decrementRepeatCount() {
        animator?.run {
            // Held at 0 because -1 equals ValueAnimator.INFINITE, which would make the timer never
            // end.
            repeatCount = max(repeatCount - 1, 0)
        }
    }

    /**
     * Restarts the last animator from zero with its original callbacks, and clears the flag so
     * those callbacks fire again. It does nothing before startAnimation has been called.
     */
    fun startAnimator() {
        cancelled = false
        animator?.start()
    }

    /**
     * Only clears what is drawn. A running animator sets the sweep again on its next frame.
     */
    fun resetSweep() {
        sweepAngle = 0f
        invalidate()
    }

    fun pauseAnimator() {
        animator?.pause()
    }

    fun resumeAnimator() {
        animator?.resume()
    }

    fun cancelAnimator() {
        // Set before cancel() so the end callback that cancel() triggers already sees the flag.
        cancelled = true
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.apply {
            arcBounds?.let {
                // A start angle of -90 degrees is the top of the ring, and a positive sweep goes
                // clockwise. Passing false for useCenter draws only the arc, with no wedge to the
                // center.
                drawArc(it, -90f, sweepAngle, false, arcPaint)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        halfWidth = width / 2f
        halfHeight = height / 2f
        centerX = width / 2f
        // Inset by half the stroke width, because a stroke is centered on its path. For example, a
        // 100 px wide view with an 8 px stroke gets bounds from 4 to 96, so the stroke stays
        // inside the view.
        arcBounds = RectF(
            0f + strokeWidth / 2,
            0f + strokeWidth / 2,
            width - strokeWidth / 2,
            height - strokeWidth / 2
        )
    }
}
