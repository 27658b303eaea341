package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

/**
 * Shared helpers.
 */
public final class MiscUtils {
    /**
     * Throws a NullPointerException when the argument is null, else hands it back.
     */
    @NonNull
    public static <T> T checkNotNull(T arg) {
        return Preconditions.checkNotNull(arg);
    }
}
