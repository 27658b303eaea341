package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.OooOO0;
import com.bumptech.glide.load.model.OooOOO0;

/**
 * Builds the model loader of one model and data class for the loader registry.
 */
public interface ModelLoaderFactory<T, Y> {
    @NonNull
    OooOO0<T, Y> build(@NonNull OooOOO0 multiFactory);
}
