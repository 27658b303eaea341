package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Passes a Drawable straight through as a decoded resource. handles accepts every source whatever
 * the options, and decode ignores the requested width and height, wrapping a non-null source in a
 * DrawableResource and returning null otherwise.
 */
public final class DrawableDecoder implements ResourceDecoder2<Drawable, Drawable> {
    @Override
    public final boolean handles(@NonNull Drawable source, @NonNull Options2 options) throws IOException {
        return true;
    }

    @Nullable
    @Override
    public final Resource decode(@NonNull Drawable source, int width, int height, @NonNull Options2 options) throws IOException {
        if (source != null) {
            return new DrawableResource(source);
        }
        return null;
    }
}
