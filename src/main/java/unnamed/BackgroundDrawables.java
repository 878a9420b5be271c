/*
 * Builds a GradientDrawable whose four corners share one radius. It is either filled with the
 * given colour, or left transparent and outlined in that colour.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public class BackgroundDrawables {
    
    public static GradientDrawable createRoundedBackground(int radius, int color, boolean filled, int strokeWidth) {
        long currentTimeMillis = System.currentTimeMillis();
        // GradientDrawable reads eight values, an x and a y radius for each of the four corners,
        // so filling all eight with the same value gives uniform circular corners; radius 8 puts 8
        // px in every slot.
        float[] radii = new float[8];
        float cornerRadius = radius;
        radii[0] = cornerRadius;
        radii[1] = cornerRadius;
        radii[2] = cornerRadius;
        radii[3] = cornerRadius;
        radii[4] = cornerRadius;
        radii[5] = cornerRadius;
        radii[6] = cornerRadius;
        radii[7] = cornerRadius;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(radii);
        // Filled backgrounds use the color as fill, outlined ones as stroke
        if (filled) {
            gradientDrawable.setColor(color);
        } else {
            // Colour 0 is fully transparent ARGB, so an outlined background shows whatever is
            // behind it.
            gradientDrawable.setColor(0);
        }
        // Filled backgrounds get a zero-width stroke, so strokeWidth has no effect when filled is
        // true.
        gradientDrawable.setStroke(filled ? 0 : strokeWidth, color);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025803L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gradientDrawable;
    }
}
