/*
 * Contract for producing a resource sized to a requested width and height; as a CacheKey2 it can
 * also act as a cache key.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 按给定宽高转换资源的接口。
 *
 * @param <T> 资源类型。
 */
public interface ResourceTransformation<T> extends CacheKey2 {

    @NonNull
    Resource transform(@NonNull Context context, @NonNull Resource resource, int outWidth, int outHeight);
}
