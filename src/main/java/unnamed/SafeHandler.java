/*
 * Passes each message to a wrapped Handler and catches any Exception it throws, printing the stack
 * trace instead of letting it reach the Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class SafeHandler extends Handler {
    private Handler wrapped;

    public SafeHandler(Handler wrapped) {
        this.wrapped = wrapped;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            // Called directly on this handler's thread, bypassing the wrapped handler's Looper.
            this.wrapped.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480024849L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
