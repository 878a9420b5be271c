/*
 * Shows an HTML title and description above a progress bar that fills from 0 to 1000 over a
 * configurable duration. bind sets the texts and rebuilds the animator only when none exists or a
 * positive, different duration arrives. Attaching to a window restarts the animation from zero,
 * and detaching cancels it.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import com.syvetor.answer.R
import com.syvetor.answer.bean.ShowSplashInnerABean

/**
 * 标题、描述和可配置时长的进度条动画
 */

class AnswerAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var descView: TextView? = null

    private var progressAnimator: ValueAnimator? = null
    /**
     * Stays at 5000 ms until bind supplies a positive progressTimeMillis.
     */
    private var durationMillis: Long = 5000

    init {
        LayoutInflater.from(context).inflate(R.layout.gz_answer_a_layout, this, true)
        titleView = findViewById<TextView>(R.id.title_tv)
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        descView = findViewById<TextView>(R.id.desc_tv)

        // The animator's end value is read from this max, so the two stay in step.
        progressBar?.max = 1000
    }

    private fun startAnimation() {

        // Cancelling first stops any run in progress, so start always begins again from zero.
        progressAnimator?.cancel()
        progressAnimator?.start()
    }

    fun bind(s: ShowSplashInnerABean) {
        titleView?.text = Html.fromHtml(s.title ?: "")
        descView?.text = Html.fromHtml(s.desc ?: "")
        val timeUpdate = s.progressTimeMillis
        // Zero or negative times keep the current duration. For example, 3000 against 5000 sets
        // durationChanged, while 5000 against 5000 does not.
        val durationChanged = timeUpdate > 0 && durationMillis != timeUpdate
        if (durationChanged) {
            durationMillis = timeUpdate
        }
        // Rebinding with an unchanged duration keeps the existing animator, so progress is not
        // reset.
        if (progressAnimator == null || durationChanged) {
            progressAnimator?.cancel()
            progressAnimator = ValueAnimator.ofInt(0, progressBar?.max ?: 1000).setDuration(durationMillis)

            progressAnimator?.addUpdateListener { animation ->
                // 更新进度
                progressBar?.progress = animation.animatedValue as Int
            }
            
            progressAnimator?.interpolator = DecelerateInterpolator()
            // When the view is not attached, onAttachedToWindow starts the animation instead.
            if (isAttachedToWindow) startAnimation()
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops progress updates while the view is off screen; the next attach replays from zero.
        progressAnimator?.cancel()
    }


}
