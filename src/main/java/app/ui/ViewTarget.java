/*
 * An abstract load target bound to one view. The load-state hooks and lifecycle callbacks are
 * empty by default, so subclasses override only what they need. Only onResourceReady must be
 * implemented.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A load target that shows its result in a view.
 */
public abstract class ViewTarget<T extends View, Z> implements LifecycleListener {
    /**
     * Final, so the target stays tied to one view.
     */
    public final T view;

    public ViewTarget(T view) {
        this.view = view;
    }

    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    public abstract void onResourceReady(@NonNull Z resource);

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
