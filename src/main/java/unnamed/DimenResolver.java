package unnamed;

/**
 * Dimension resources of the app, resolved to pixels.
 */
public class DimenResolver {

    /**
     * Rounded to whole pixels, and at least 1 for any nonzero size; resolve keeps the fraction.
     */
    public static int getDimensionPixelSize(int id) {
        return AppHelper.getApplication().getResources().getDimensionPixelSize(id);
    }

    public static float resolve(int id) {
        return AppHelper.getApplication().getResources().getDimension(id);
    }
}
