/*
 * Glide request listener that handles neither outcome, so Glide goes on with its default handling
 * of ready resources and failures.
 */
package app.ui;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class EmptyRequestListener<T> implements RequestListener<T> {
    /**
     * Stores the constructor string; nothing in this class reads it.
     */
    public final Object tag;
    @Override
    public final boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide deliver the resource to the target as usual.
        return false;
    }

    public EmptyRequestListener(String str) {
        this.tag = str;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        return false;
    }
}
