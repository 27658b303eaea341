package app.ui;

import androidx.annotation.Nullable;

/**
 * Told the outcome of an image request; returning true from onResourceReady means the listener
 * has shown the resource itself.
 */
public interface ImageLoadListener<R> {

    boolean onResourceReady(R resource);

    void onLoadFailed(@Nullable LoadError e);
}
