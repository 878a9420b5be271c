package com.talratra.guang.adcore.ad.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer that takes itself off the lifecycle it was bound to once that lifecycle is
 * destroyed. Subclasses receive the events in {@link #onEvent}.
 */
public abstract class AutoUnregisterLifeObserver implements LifecycleEventObserver {

    private Lifecycle lifecycle;

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Subclasses get every event, ON_DESTROY included, before the observer removes itself.
        onEvent(source, event);
        // When setLifecycle was never called, removal falls back to the source's own lifecycle.
        if (event == Lifecycle.Event.ON_DESTROY) {
            (lifecycle != null ? lifecycle : source.getLifecycle()).removeObserver(this);
            // Dropping the reference keeps the observer from holding a destroyed lifecycle.
            lifecycle = null;
        }
    }

    protected abstract void onEvent(LifecycleOwner source, Lifecycle.Event event);
}
