/*
 * Shows a loaded resource in an ImageView and, when the resource is an Animatable, starts it and
 * ties its running state to the target's lifecycle. Each load callback first passes the resource
 * (or null) to the subclass through setResource, then records or clears the animatable.
 * Placeholder, error and cleared drawables go straight onto the view. onStart and onStop resume or
 * pause only the animatable remembered from the last onResourceReady.
 */
package app.ui;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatableTarget<Z> extends ViewTarget<ImageView, Z> {
    @Nullable
    public Animatable animatable;

    public AnimatableTarget(ImageView imageView) {
        super(imageView);
    }

    public abstract void setResource(@Nullable Z z);

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
        super.onLoadCleared(drawable);
        Animatable animatable = this.animatable;
        if (animatable != null) {
            // Stopped before the reference is dropped, so a cleared animation does not keep
            // running.
            animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(@NonNull Z z) {
        setResource(z);
        if (z instanceof Animatable) {
            Animatable animatable = (Animatable) z;
            this.animatable = animatable;
            animatable.start();
            return;
        }
        // Clears any earlier animatable, so onStart does not restart one that is no longer shown.
        this.animatable = null;
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }
}
