/*
 * Returns the AdSettings singleton for the given context after calling clearModels on it, and
 * prints the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class ConfigLoader {

    public static AdSettings loadConfig(Context context) {
        long startTime = System.currentTimeMillis();
        
        AdSettings adSettings = AdSettings.getInstance(context).clearModels();
        
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712480025797L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return adSettings;
    }
}
