/*
 * A dialog that optionally inflates its own layout and records its current content view. It tracks
 * whether it is stopped through onStart and onStop. It also owns a second progress dialog, built
 * lazily from the host activity, which showDialog shows only while this dialog is not stopped.
 * show and dismiss are overridden so that exceptions from the platform are logged rather than
 * thrown to the caller.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LoadingDialog extends Dialog {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * False until the first onStop; onStart resets it, and showDialog checks it before showing the
     * progress dialog.
     */
    private boolean stopped;
    public View contentView;
    /**
     * Created on the first showDialog call and then reused; dismissDialog hides it but keeps the
     * reference, so later showDialog calls show the same instance again.
     */
    public Dialog progressDialog;
    public Activity activity;
    /**
     * Zero when the single-argument constructor is used, which makes onCreate skip inflation and
     * leaves the content view unset until setContentView is called.
     */
    private int layoutResId;

    /**
     * Builds the progress dialog from the stored activity rather than from this dialog's context,
     * so it is a separate window with its own lifetime.
     */
    public Dialog createDialog() {
        long startTime = System.currentTimeMillis();
        AlertDialog dialog = DialogFactory.createProgressDialog(this.activity);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025259L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dialog;
    }

    /**
     * Hides only the progress dialog, not this dialog, and does nothing if showDialog has never
     * created it.
     */
    public void dismissDialog() {
        long startTime = System.currentTimeMillis();
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025259L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false both when the progress dialog has not been created and when it exists but is
     * hidden; showDialog relies on this to avoid a second show call.
     */
    public boolean isDialogVisible() {
        long startTime = System.currentTimeMillis();
        boolean showing = this.progressDialog != null && this.progressDialog.isShowing();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025259L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showing;
    }

    /**
     * Uses the default dialog style and a layout id of zero, so no layout is inflated in onCreate.
     */
    public LoadingDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public boolean isStopped() {
        long startTime = System.currentTimeMillis();
        boolean z = this.stopped;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025258L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public void dismiss() {
        long startTime = System.currentTimeMillis();
        // Any exception from the platform dismiss is logged with a stack trace and not rethrown,
        // so callers never have to guard this call.
        try {
            super.dismiss();
        } catch (Exception ex) {
           LogUtil.logThrowable(TAG, ex);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025258L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);

        // 传入了布局资源时才填充内容视图
        if (this.layoutResId > 0) {
            // Inflating with a null root means the layout's root layout parameters are not applied
            // against a parent.
            this.contentView = LayoutInflater.from(getContext()).inflate(this.layoutResId, null);
            // Calls this class's override, which also stores the view so getContentView returns
            // it.
            this.setContentView(this.contentView);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025258L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public LoadingDialog(Context context, int layoutResId) {
        this(context, R.style.SSdkCustomDialog, layoutResId);
    }

    public LoadingDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);

        // The context must be an Activity; any other context type makes this cast throw
        // ClassCastException during construction.
        this.activity = (Activity) context;
        this.layoutResId = layoutResId;
    }

    /**
     * Returns null until a layout is inflated in onCreate or a view is passed to setContentView.
     */
    public View getContentView() {
        long startTime = System.currentTimeMillis();
        View view = this.contentView;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025258L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        // Cleared before super.onStart so that a showDialog call triggered during start is not
        // blocked by an earlier stop.
        this.stopped = false;

        super.onStart();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025258L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        long startTime = System.currentTimeMillis();
        super.setContentView(view);

        // Keeps the field in step with the view actually shown, covering views set directly by
        // callers as well as inflated layouts.
        this.contentView = view;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025258L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show() {
        long startTime = System.currentTimeMillis();
        try {
            // A failed show is logged with only the exception message and then swallowed, so the
            // dialog can silently stay hidden.
            super.show();
        } catch (Exception ex) {
           LogUtil.debugChunked(TAG, ex.getMessage());
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025258L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStop() {
        long startTime = System.currentTimeMillis();
        // Set before super.onStop so that showDialog calls made during or after stopping are
        // ignored.
        this.stopped = true;

        super.onStop();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025258L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showDialog() {
        long startTime = System.currentTimeMillis();
        // 对话框已停止时不再显示进度框
        if (this.stopped) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025259L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Lazy creation means the activity is first used here, not in the constructor.
        if (this.progressDialog == null) {
            this.progressDialog = this.createDialog();
        }

        // Guards against calling show on a progress dialog that is already visible when showDialog
        // is called repeatedly.
        if (!this.isDialogVisible()) {
            this.progressDialog.show();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025259L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
