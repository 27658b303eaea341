/*
 * Starts image loads through Glide. Each static factory makes a new AdManager bound to a context.
 * Each load method asks asDrawable for a fresh Glide drawable request wrapped in an ImageRequest,
 * then hands the source to that request's matching load.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

/**
 * Entry point of the SDK's image loading, over Glide: with(context) gives the loader for that
 * context, whose load calls start an {@link ImageRequest} for a drawable.
 */
public final class AdManager {

    public final Context context;

    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * Nothing is cached, so this and every alias below return a new AdManager on each call, even
     * for the same context.
     */
    public static AdManager with(Context context) {
        return new AdManager(context);
    }

    public static AdManager getInstance(Context context) {
        return with(context);
    }

    public static AdManager getRetriever(Context context) {
        return with(context);
    }

    public static AdManager of(Context context) {
        return with(context);
    }

    public static AdManager createImageLoader(Context context) {
        return with(context);
    }

    /**
     * The result is bound to the argument, not to this instance's context.
     */
    public AdManager get(Context context) {
        return with(context);
    }

    public AdManager forActivity(Activity activity) {
        return with(activity);
    }

    /**
     * Glide.with gets the context argument here, while the load methods below pass the stored
     * field.
     */
    public ImageRequest asDrawable(Context context) {
        return new ImageRequest(Glide.with(context).asDrawable());
    }

    public ImageRequest load(String url) {
        return asDrawable(context).load(url);
    }

    public ImageRequest load(Bitmap bitmap) {
        return asDrawable(context).load(bitmap);
    }

    public ImageRequest loadResource(int resId) {
        return asDrawable(context).loadResource(resId);
    }
}
