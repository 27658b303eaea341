/*
 * Transcoder that wraps a decoded Bitmap resource in a BitmapDrawableResource bound to the
 * Resources given at construction.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources res) {
        this.resources = res;
    }

    /**
     * 将 Bitmap 资源包装为 BitmapDrawable 资源
     *
     * @param resource 位图资源
     * @param options  转换选项
     */
    @Nullable
    @Override
    public final Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options2 options) {
        // A null input yields null rather than a wrapper. The options are not used.
        return resource == null ? null : new BitmapDrawableResource(resources, resource);
    }
}
