package com.talratra.guang.pack.view;

import android.content.Context;
import android.view.View;

/**
 * An empty view that tells its listener when it is taken off the window (its parent removed it or was
 * itself removed), so the owner can release what it bound to that parent.
 */
public class ObservableRemoveView extends View {

    public interface OnRemoveListener {
        void onRemove();
    }

    private OnRemoveListener removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public void setRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (removeListener != null) {
            removeListener.onRemove();
        }
    }
}
