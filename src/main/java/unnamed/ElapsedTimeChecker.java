/*
 * A chain link whose canHandle returns false for every context and id; the only other work it does
 * is timing itself and printing when over a threshold.
 */
package unnamed;

import android.content.Context;

public class ElapsedTimeChecker extends AbstractChainLink {
    @Override
    public boolean canHandle(Context context, String id) {
        long elapsedStart = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - elapsedStart;
        if (elapsedTime > (1712480025241L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
