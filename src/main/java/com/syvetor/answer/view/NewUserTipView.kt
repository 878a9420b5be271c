/*
 * Inflates the new-user tip layout into itself at construction and declares a TipListener contract
 * for showing, clicking and dismissing the tip. Nothing in this class calls that listener.
 */
package com.syvetor.answer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syvetor.answer.R
import unnamed.StringDecoder

class NewUserTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {

    interface TipListener {
        fun onTipShow()
        fun onTipClick(selfView: View)
        fun onDismiss(selfView: View)
    }

    /**
     * Because attachToRoot is true, the returned view is this layout itself.
     */
    private var inflatedView: View = LayoutInflater.from(context).inflate(R.layout.gz_answer_new_user_tip, this, true)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
    }
}
