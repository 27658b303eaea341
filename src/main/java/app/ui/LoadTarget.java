package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Where a load delivers its result and state changes; it also holds the request feeding it. */
public interface LoadTarget<R> extends LifecycleListener {
    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull Object resource);

    void onLoadCleared(@Nullable Drawable placeholder);

    void setRequest(@Nullable RequestHandle request);

    @Nullable
    RequestHandle getRequest();
}
