package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

/**
 * Shared helpers.
 */
public final class PageStore {
    /**
     * Throws a NullPointerException when the argument is null, else hands it back.
     */
    @NonNull
    public static <T> T requireNonNull(T arg) {
        return Preconditions.checkNotNull(arg);
    }
}
