package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextStyleUtils {

    public static void setBold(TextView signal) {
        long startTime = System.currentTimeMillis();
        signal.getPaint().setFakeBoldText(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void clearBold(TextView signal) {
        long startTime = System.currentTimeMillis();
        signal.getPaint().setFakeBoldText(false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyThinOutline(TextView signal) {
        long startTime = System.currentTimeMillis();
        applyOutline(signal, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void clearOutline(TextView signal) {
        long startTime = System.currentTimeMillis();
        signal.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        signal.getPaint().setStrokeWidth(0.0f);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyThickOutline(TextView signal) {
        long startTime = System.currentTimeMillis();
        applyOutline(signal, 4);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyMediumOutline(TextView signal) {
        long startTime = System.currentTimeMillis();
        applyOutline(signal, 2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void enableSmoothText(TextView signal) {
        long startTime = System.currentTimeMillis();
        signal.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyBoldOutline(TextView signal) {
        long startTime = System.currentTimeMillis();
        applyOutline(signal, 3);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyOutline(TextView signal, int widths) {
        long startTime = System.currentTimeMillis();
        if (widths < 0) {
            widths = 0;
        }
        signal.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        signal.getPaint().setStrokeWidth(widths);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024840L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
