package unnamed;

import android.app.Activity;

/**
 * What the app hands the ad SDK at start: product, user, test mode, log switches and the main screen.
 */
public class AdRequest3 {
    /**
     * Starts as the app's product id; callers may overwrite it.
     */
    public String productId = AppConstants6.PRODUCT_ID;
    public String userIdentify;
    public boolean testMode;
    public Flags logFlags;
    public Class<? extends Activity> mainActivityClass;
}
