package app.ui;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Told when an image load fails or its resource is ready.
 */
public interface RequestListener<R> {
    boolean onLoadFailed(@Nullable GlideException e, Object model, ImageTarget<R> target, boolean isFirstResource);

    void onResourceReady2(Object resource);
}
