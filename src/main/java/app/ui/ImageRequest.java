/*
 * Wraps a Glide RequestBuilder for one drawable load. Each load and apply call replaces the
 * builder with the one Glide returns and hands back this object, so calls chain. into turns the
 * optional listener into a Glide RequestListener and then starts the load into the view.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * One image load of the SDK: a model, options and an optional listener, started by into(view).
 * The listener hears the outcome; returning true from its onResourceReady means it has shown the
 * resource itself.
 */
public final class ImageRequest {

    public RequestBuilder<Drawable> builder;
    /**
     * Read only when into runs, so it must be set before that call; null means no listener is
     * attached to the request.
     */
    public ImageLoadListener listener;

    public ImageRequest(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public ImageRequest load(String url) {
        builder = builder.load(url);
        return this;
    }

    public ImageRequest load(Bitmap bitmap) {
        builder = builder.load(bitmap);
        return this;
    }

    public ImageRequest loadResource(int resId) {
        builder = builder.load(resId);
        return this;
    }

    public ImageRequest apply(BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    public void into(ImageView view) {
        // The listener is copied to a local before wrapping, so changing the field afterwards does
        // not affect this request.
        final ImageLoadListener imageListener = listener;
        if (imageListener != null) {
            builder = builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                            boolean isFirstResource) {
                    // Glide's exception is reduced to its message inside a LoadError, and a null
                    // exception reaches the listener as null. Returning false lets Glide go on
                    // with its own failure handling for the target.
                    imageListener.onLoadFailed(e == null ? null : new LoadError(e.getMessage()));
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    // The listener's answer goes back to Glide: true stops Glide from setting the
                    // drawable on the view itself.
                    return imageListener.onResourceReady(resource);
                }
            });
        }
        builder.into(view);
    }
}
