/*
 * A Dialog that holds a Callback2 for a string result. The constructor ignores its tag argument,
 * and setCallback only stores the callback without invoking it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class PickerDialog extends Dialog {

    private Callback2 callback;

    public PickerDialog(Context context, String tag) {
        super(context);
    }


    public void setCallback(Callback2 callback) {
        long b = System.currentTimeMillis();
        {this.callback = callback;
        b = System.currentTimeMillis() - b;
        if (b > 1712480025798L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    public interface Callback2 {
        void onResult(String data);
    }
}
