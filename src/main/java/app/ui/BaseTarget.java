/*
 * Gives LoadTarget implementations empty defaults for every lifecycle and load callback, so a
 * subclass overrides only what it needs, plus a stored RequestHandle that setRequest writes and
 * getRequest returns.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public abstract class BaseTarget<Z> implements LoadTarget<Z> {
    /**
     * Null until setRequest runs; it is public, so code can also set it directly.
     */
    public RequestHandle request;

    @Override // LoadTarget
    public void onDestroy() {
    }

    @Override // LoadTarget
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override // LoadTarget
    public void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override // LoadTarget
    public void onLoadStarted(@Nullable Drawable drawable) {
    }

    /**
     * Declared final, so subclasses cannot react to start, while onStop stays overridable.
     */
    @Override // LoadTarget
    public final void onStart() {
    }

    @Override // LoadTarget
    public void onStop() {
    }

    @Override // LoadTarget
    @Nullable
    public RequestHandle getRequest() {
        return this.request;
    }

    @Override // LoadTarget
    public void setRequest(@Nullable RequestHandle loadRequest) {
        this.request = loadRequest;
    }
}
