package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A dialog in an (animated) theme whose content is the layout that {@link #getLayoutResource()} names;
 * {@link #init()} sets it up once the content is set.
 */
public abstract class AnimationDialog extends Dialog {

    public AnimationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * This layout is set as the content in onCreate, before init().
     */
    public abstract int getLayoutResource();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set before init(), so views looked up in init already exist.
        setContentView(getLayoutResource());
        init();
    }
}
