package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Contract for where an image load lands: the loader asks for a size through a dimension listener,
 * delivers placeholder, failure, ready and cleared events, and keeps the bound PreloadTask via
 * setRequest and getRequest.
 */
public interface ImageTarget<R> extends LifecycleListener {
    void getSize(@NonNull OnDimensionChangeListener cb);

    void onLoadPlaceholder(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void removeSizeCallback(@NonNull OnDimensionChangeListener cb);

    void onResourceReady(@NonNull Object resource);

    void onLoadCleared(@Nullable Drawable placeholder);

    void setRequest(@Nullable PreloadTask request);

    @Nullable
    PreloadTask getRequest();
}
