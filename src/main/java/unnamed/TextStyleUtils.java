/*
 * Static helpers that change the Paint of a TextView to draw fake bold, a stroked outline, or
 * anti-aliased struck-through text. The outline helpers all go through applyOutline, which sets
 * the style to FILL_AND_STROKE and a stroke width of 1, 2, 3 or 4. clearOutline keeps that style
 * but sets the width back to 0.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextStyleUtils {

    public static void setBold(TextView textView) {
        long startTime = System.currentTimeMillis();
        // Fake bold is synthesized by Paint rather than taken from a bold typeface, and clearBold
        // turns it back off.
        textView.getPaint().setFakeBoldText(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void clearBold(TextView textView) {
        long startTime = System.currentTimeMillis();
        textView.getPaint().setFakeBoldText(false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyThinOutline(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyOutline(textView, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void clearOutline(TextView textView) {
        long startTime = System.currentTimeMillis();
        // The style is left at FILL_AND_STROKE. Only the width drops to 0, which removes the
        // visible outline.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0.0f);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyThickOutline(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyOutline(textView, 4);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyMediumOutline(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyOutline(textView, 2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void enableSmoothText(TextView textView) {
        long startTime = System.currentTimeMillis();
        // setFlags replaces every existing Paint flag, so any other flag set earlier is cleared.
        // Strike-through is turned on together with anti-aliasing.
        textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyBoldOutline(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyOutline(textView, 3);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * widths is the stroke width in pixels. Negative values are clamped to 0, so
     * applyOutline(view, -3) behaves like clearOutline.
     */
    public static void applyOutline(TextView textView, int widths) {
        long startTime = System.currentTimeMillis();
        if (widths < 0) {
            widths = 0;
        }
        // FILL_AND_STROKE draws the stroke around the filled glyphs, so a wider stroke makes the
        // text look heavier. Example: applyBoldOutline passes 3, giving a 3-pixel stroke.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(widths);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
