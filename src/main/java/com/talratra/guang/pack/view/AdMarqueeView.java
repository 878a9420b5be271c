/*
 * Draws a rotating gradient outline around its own bounds and keeps redrawing itself to animate
 * it. The setters only store the style or colors and invalidate. onDraw measures time from its
 * first sized frame, picks the color set for that moment, rotates a sweep gradient by the same
 * time and schedules the next frame.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 广告按钮外的跑马灯描边：一圈渐变色的边框沿着按钮转动。
 * 样式 1 用默认颜色，2 用 setColors 的颜色，3 在 setMultiColors 的两组颜色间轮换。
 */
public class AdMarqueeView extends View {

    /**
     * One full turn of the gradient takes 1500 ms; in style 3 the color sets also swap every 1500
     * ms.
     */
    private static final long ROUND_MS = 1500L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF rect = new RectF();

    private final Matrix matrix = new Matrix();

    private int style = 1;

    private int[] colors = {0xFFFFFFFF, 0x00FFFFFF, 0xFFFFFFFF};

    private int[] firstColors;

    private int[] secondColors;

    /**
     * Zero until the first frame with a size; all timing counts from that frame.
     */
    private long startTime;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setMultiColors(int[] firstColors, int[] secondColors) {
        this.firstColors = firstColors;
        this.secondColors = secondColors;
        invalidate();
    }

    private int[] currentColors(long elapsed) {
        if (style == 3 && firstColors != null && secondColors != null) {
            // Even periods use the first set, odd ones the second: at 2000 ms, 2000 / 1500 = 1, so
            // the second set shows. Missing either set falls back to colors.
            return (elapsed / ROUND_MS) % 2 == 0 ? firstColors : secondColors;
        }
        return colors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // An unsized view draws nothing and schedules no further frame.
        if (w == 0 || h == 0) {
            return;
        }
        long now = System.currentTimeMillis();
        if (startTime == 0) {
            startTime = now;
        }
        long elapsed = now - startTime;
        int[] c = currentColors(elapsed);
        // A sweep gradient needs at least two colors, so a null or shorter array draws nothing and
        // ends the redraw loop until the next invalidate.
        if (c == null || c.length < 2) {
            return;
        }
        SweepGradient gradient = new SweepGradient(w / 2f, h / 2f, c, null);
        // Angle from the time within the current turn: 750 ms into a turn rotates the gradient 180
        // degrees around the center.
        matrix.setRotate(360f * (elapsed % ROUND_MS) / ROUND_MS, w / 2f, h / 2f);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
        // Insetting by half the stroke keeps the whole line inside the view; at density 2 the
        // stroke is 4 px wide and inset 2 px.
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, w - half, h - half);
        canvas.drawRoundRect(rect, h / 2f, h / 2f, paint);
        if (getVisibility() == VISIBLE) {
            // The next frame is scheduled only while visible, so hiding the view stops the loop;
            // it resumes on the next invalidate.
            postInvalidateOnAnimation();
        }
    }
}
