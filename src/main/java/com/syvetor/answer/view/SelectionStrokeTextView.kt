/*
 * Shows an answer option in one of three looks (default, correct or wrong), each made of a text
 * color, a border stroke color from CustomStrokeTextView and a background drawable. All colors are
 * parsed and all drawables resolved once, when the view is constructed, so switching looks only
 * swaps values that are already loaded. onFinishInflate applies the default look, onAnswerClick
 * switches to the correct or wrong look, and resetAnswerState brings back the default look.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.syvetor.answer.R
import kotlin.jvm.JvmOverloads
import unnamed.StringDecoder

/**
 * description: 点击答案的按钮选中动画
 *
 */
class SelectionStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomStrokeTextView(context, attrs, defStyleAttr) {
    private val TAG = StringDecoder.decode("")
    private var isStartTouchUpAnimatorInOneTouch = false
    private var touchDownAnimator: ValueAnimator? = null
    private var touchUpAnimator: ValueAnimator? = null
    /**
     * Parsed during construction, so a string Color.parseColor cannot read throws
     * IllegalArgumentException while the view is being built rather than later on a click.
     */
    private val defaultStrokeTextColor = Color.parseColor(StringDecoder.decode(""))
    private val correctStrokeTextColor = Color.parseColor(StringDecoder.decode(""))
    private val wrongStrokeTextColor = Color.parseColor(StringDecoder.decode(""))

    private val defaultTextColor = Color.parseColor(StringDecoder.decode(""))
    private val correctTextColor = Color.parseColor(StringDecoder.decode(""))
    private val wrongTextColor = Color.parseColor(StringDecoder.decode(""))

    /**
     * AppCompatResources.getDrawable may return null, and assigning null as the background removes
     * any background instead of failing.
     */
    private val correctDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_correct_bg)
    private val wrongDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_wrong_bg)
    private val defaultDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg)

    private var touchUpStartScaleX = 0f
    private var touchUpStartScaleY = 0f
    private fun startTouchDownAnimator() {
        if (null == touchDownAnimator) {
            touchDownAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(80)
            touchDownAnimator?.addUpdateListener {
                scaleX = 1f + (it.animatedValue ?: throw NullPointerException(StringDecoder.decode("")) )as Float * 0.2f
                scaleY = 1f + (it.animatedValue ?: throw NullPointerException(StringDecoder.decode("")) )as Float * 0.2f
            }
        }
        if (touchUpAnimator?.isRunning == true) {
            touchUpAnimator?.cancel()
        }
        if (touchDownAnimator?.isRunning == true) {
            touchDownAnimator?.cancel()
        }
        touchDownAnimator?.start()
    }

    private fun startTouchUpAnimator() {
        if (null == touchUpAnimator) {
            touchUpAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(80)
            touchUpAnimator!!.addUpdateListener {
                if ((it.animatedValue ?: throw NullPointerException(StringDecoder.decode("")) )as Float == 1f) {
                    // 只有第一次动画开始的时候记录一下初始缩放值
                    touchUpStartScaleX = scaleX
                    touchUpStartScaleY = scaleY
                    // debug text, built but not output
                    StringDecoder.decode("") + touchUpStartScaleX + StringDecoder.decode("") + touchUpStartScaleY
                }
                scaleX = 1f + (touchUpStartScaleX - 1) * (it.animatedValue ?: throw NullPointerException(StringDecoder.decode("")) )as Float
                scaleY = 1f + (touchUpStartScaleY - 1) * (it.animatedValue ?: throw NullPointerException(StringDecoder.decode("")) )as Float
                // debug text, built but not output
                StringDecoder.decode("") + touchUpStartScaleX + StringDecoder.decode("") + (it.animatedValue ?: throw NullPointerException(StringDecoder.decode("")) ) as Float
            }
        }
        if (touchDownAnimator?.isRunning == true) {
            touchDownAnimator?.cancel()
        }
        if (touchUpAnimator?.isRunning == true) {
            touchUpAnimator?.cancel()
        }
        touchUpAnimator?.start()
    }

    /**
     * The text color, stroke color and background always change together, so the view never mixes
     * parts of two looks. No flag is kept: the look lives only in the view's own properties, so
     * repeated calls are harmless and a later call overrides an earlier one.
     */
    fun onAnswerClick(isCorrect: Boolean) {
        if (isCorrect) {
            setTextColor(correctTextColor)
            setBorderStrokeColor(correctStrokeTextColor)
            background = correctDrawable
        } else {
            setTextColor(wrongTextColor)
            setBorderStrokeColor(wrongStrokeTextColor)
            background = wrongDrawable
        }
    }


    /**
     * Runs only when the view is inflated from XML. A view created in code keeps
     * CustomStrokeTextView's own colors until resetAnswerState or onAnswerClick is called.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        resetAnswerState()
    }

    /**
     * Public so callers can put a view that already shows a result back to its untouched look. It
     * writes the same three properties that onAnswerClick writes.
     */
    fun resetAnswerState(){
        setTextColor(defaultTextColor)
        setBorderStrokeColor(defaultStrokeTextColor)
        background = defaultDrawable
    }
}
