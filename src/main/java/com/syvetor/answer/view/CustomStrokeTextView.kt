/*
 * Draws outlined text by keeping a second TextView whose paint strokes the glyphs, and drawing it
 * beneath this view's normal fill. Stroke colour and width come from the customStrokeColor and
 * customStrokeWidth attributes, defaulting to white and 0. Text, layout params, measuring and
 * layout are mirrored onto the inner view, so both render the same glyphs in the same bounds.
 */
package com.syvetor.answer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.syvetor.answer.R

open class CustomStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mStrokeWidth = 0F
    var mStrokeColor: Int = Color.WHITE

    var borderText: TextView? = null

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomStrokeTextView)
            mStrokeColor = typedArray.getColor(R.styleable.CustomStrokeTextView_customStrokeColor, Color.WHITE)
            mStrokeWidth = typedArray.getFloat(R.styleable.CustomStrokeTextView_customStrokeWidth, 0f)
            typedArray.recycle()
        }


        // Built from the same attributes so its text styling matches. It is not added as a child
        // here, so this class measures, lays it out and draws it itself.
        borderText = TextView(context, attrs, defStyleAttr)
        borderText?.paint?.apply {
            style = Paint.Style.STROKE//设置画笔风格为空心
            strokeWidth = mStrokeWidth //设置空心边框宽度
        }
        borderText?.setTextColor(mStrokeColor)
        // Gravity is copied only once, here.
        borderText?.gravity = gravity

    }


    override fun onDraw(canvas: Canvas) {
        // The stroke is drawn first so the fill from super.onDraw covers its inner half, leaving
        // the outline visible around the glyphs.
        borderText?.draw(canvas)
        super.onDraw(canvas)
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        borderText?.layout(left, top, right, bottom)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //保持两个TextView的内容一致
        if (borderText!!.text == null || borderText!!.text != text) {
            // Text set from XML arrives in the superclass constructor before borderText exists, so
            // the first measure copies it across here.
            borderText?.text = text
            postInvalidate()
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)


        // Measured with the same specs as this view, so both get the same size.
        borderText?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setBorderStrokeColor(color: Int) {
        // Only the stroke view changes colour; mStrokeColor keeps its earlier value.
        borderText?.setTextColor(color)
    }


    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        borderText?.layoutParams = params
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)

        // The null-safe call skips mirroring while borderText is not yet created during superclass
        // construction.
        borderText?.setText(text, type)
    }
}
