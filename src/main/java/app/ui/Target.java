package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Where an image load delivers: told of the start, failure, result and clearing of its request,
 * and asked for the size to load at.
 */
public interface Target extends LifecycleListener {
    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onDataReady(@NonNull Object resource);

    void onLoadCleared(@Nullable Drawable placeholder);

    void getSize(@NonNull SizeListener sizeListener);

    void removeSizeListener(@NonNull SizeListener sizeListener);

    void setRequest(@Nullable RequestHandle request);

    @Nullable
    RequestHandle getRequest();
}
