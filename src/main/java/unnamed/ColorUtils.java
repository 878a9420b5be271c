/*
 * Static helpers that build ARGB color ints. One rescales a color's alpha byte, one blends two
 * colors channel by channel, and one formats a color through a pattern from StringDecoder.
 * withAlpha is applyAlpha with a fixed 255 base, so the input color's own alpha is ignored.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {

    /**
     * 返回指定颜色和透明度百分比生成的颜色。
     *
     * @param color 颜色值
     * @param alphaFactor 透明度百分比，范围 0.0f ~ 1.0f
     * @return 修改后的颜色值
     */
    @ColorInt
    public static int withAlpha(@ColorInt int color, float alphaFactor) {
        return applyAlpha(color, alphaFactor, true);
    }

    /**
     * 返回两种颜色间过渡的颜色。
     *
     * @param color1 颜色值1
     * @param color2 颜色值2
     * @param ratio 过渡百分比，范围 0.0f ~ 1.0f
     * @return 过渡后的颜色值
     */
    @ColorInt
    public static int blendColors(@ColorInt int color1, @ColorInt int color2, float ratio) {
        final float clampedRatio = CommonUtils.clamp(ratio, 0.0F, 1.0F);
        final int alpha1 = Color.alpha(color1);
        // Each channel is start + (end - start) * ratio, truncated toward zero, so blending alpha
        // 0 to 255 at 0.5 gives 127.
        final int a = (int)((Color.alpha(color2) - alpha1) * clampedRatio) + alpha1;
        final int red1 = Color.red(color1);
        final int r = (int)((Color.red(color2) - red1) * clampedRatio) + red1;
        final int green1 = Color.green(color1);
        final int g = (int)((Color.green(color2) - green1) * clampedRatio) + green1;
        final int blue1 = Color.blue(color1);
        return Color.argb(a, r, g, (int)((Color.blue(color2) - blue1) * clampedRatio) + blue1);
    }

    public static String toHexString(@ColorInt int color) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(color));
    }

    // 修改颜色的透明度；overrideAlpha 为 true 时以 255 为基准，否则以原透明度为基准
    @ColorInt
    public static int applyAlpha(@ColorInt int color, float alphaFactor, boolean overrideAlpha) {
        // Masking with 255 after the shift removes the sign bits that the arithmetic shift copies
        // in when alpha is 128 or more.
        int alpha = !overrideAlpha ? color >> 24 & 255 : 255;
        // alphaFactor is not clamped, and only the low 8 bits of alphaResult survive the shift:
        // 1.5 on a 255 base gives 382, which is stored as 126.
        int alphaResult = (int)(alphaFactor * (float)alpha);
        // 16777215 is 0xFFFFFF, so this keeps RGB and clears the old alpha before the new byte is
        // ORed in.
        color = (color & 16777215) | (alphaResult << 24);
        return color;
    }
}
