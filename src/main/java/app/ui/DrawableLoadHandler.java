package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Image request listener of the ad views: the loaded drawable is handed to showDrawable. A failure
 * is ignored unless the subclass overrides onLoadFailed.
 */
public abstract class DrawableLoadHandler implements ImageLoadListener<Object> {

    public abstract void showDrawable(Drawable drawable);

    @Override
    public boolean onResourceReady(Object nativeImage) {
        try {
            showDrawable((Drawable) nativeImage);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onLoadFailed(@Nullable LoadError e) {
    }
}
