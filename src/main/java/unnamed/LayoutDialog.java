/*
 * Dialog whose content view is inflated from a layout resource at construction and attached in
 * onCreate. It records when it has been stopped and keeps show and dismiss from throwing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

public class LayoutDialog extends Dialog {
    private boolean stopped;
    private int layoutRes;
    public View contentView;

    public LayoutDialog(Activity activity, int layoutRes) {
        // Uses the customDialog style as the default theme.
        this(activity, R.style.customDialog, layoutRes);
    }

    public LayoutDialog(Activity activity, int theme, int layoutRes) {
        super(activity, theme);
        this.layoutRes = layoutRes;
        // Inflating here lets callers reach views through getContentView before the dialog is
        // first shown.
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutRes, null);
    }

    public boolean getStopped() {
        return stopped;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }

    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    @Override
    public void onStop() {
        // Set before super.onStop and never cleared in this class, so getStopped stays true after
        // the first stop.
        stopped = true;
        super.onStop();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            // Failures to show are swallowed, and the message is logged only when DebugFlags
            // reports debug.
            if (DebugFlags.isDebug()) {
                ExternalLogger.log(StringDecoder.decode(new byte[]{},new byte[]{}),e.getMessage());
            }
        }
    }
}
