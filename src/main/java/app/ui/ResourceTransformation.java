package app.ui;

import androidx.annotation.NonNull;

/**
 * 按给定宽高转换资源的接口。
 *
 * @param <T> 资源类型。
 */
public interface ResourceTransformation<T> extends CacheKey2 {

    @NonNull
    ResourceHandle transform(@NonNull RegistryHolder context, @NonNull ResourceHandle resource, int outWidth, int outHeight);
}
