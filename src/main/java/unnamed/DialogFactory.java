/*
 * Builds the app's custom progress dialog, which cannot be cancelled.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

public class DialogFactory {

    public static AlertDialog createProgressDialog(Context context) {
        long startTime = System.currentTimeMillis();
        ProgressDialog dialog = new ProgressDialog(context);
        // Back and outside taps cannot close it, so the caller must dismiss it.
        dialog.setCancelable(false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024567L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dialog;
    }

}
