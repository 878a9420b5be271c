/*
 * Draws a progress ring: a stroked arc that starts at the top of the view and sweeps clockwise by
 * 360 degrees times the progress value. The color, width and progress setters each call invalidate
 * so the next onDraw uses the new value. An animator given to setAnimator is only held here so it
 * can be cancelled when the view leaves the window; the arc moves only through updateProcess.
 */
package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（开屏广告关闭按钮外的倒计时）：按 0..1 的进度画一段圆弧。
 */
public class CircleProgressView2 extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float process;
    private ValueAnimator animator;

    public CircleProgressView2(Context context) {
        this(context, null);
    }

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProcessColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProcessWidth(int width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    /** 进度，0 到 1 */
    public void updateProcess(float process) {
        this.process = process;
        invalidate();
    }

    /** 驱动进度的动画；视图离开窗口时取消 */
    public void setAnimator(ValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect is inset by half the stroke so the stroke stays inside the view: 100 px wide
        // with stroke 8 gives bounds 4 to 96.
        float half = paint.getStrokeWidth() / 2f;
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        // Sweep example: process 0.25 gives a 90 degree arc from 12 to 3 o'clock.
        canvas.drawArc(bounds, -90f, 360f * process, false, paint);
    }
}
