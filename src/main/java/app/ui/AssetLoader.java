/*
 * Loads one asset for a Glide fetch. loadData opens the path through the subclass's
 * openDescriptor, keeps the result in data, and reports either the data or the IOException to the
 * callback. cleanup later closes whatever data holds, so it must follow loadData to release
 * anything.
 */
package app.ui;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;

import java.io.IOException;

/**
 * Fetches one asset from the {@link AssetManager}; subclasses say how to open it and close it.
 */
public abstract class AssetLoader<T> implements DataFetcher2<T> {
    public final String assetPath;
    public final AssetManager assetManager;
    public T data;

    public AssetLoader(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    public abstract T openDescriptor(AssetManager assetManager, String path) throws IOException;

    public abstract void closeDescriptor(T data) throws IOException;

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        try {
            // Stored before reporting so cleanup can close it later.
            this.data = openDescriptor(this.assetManager, this.assetPath);
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for
            // that tag.
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
            // Returns so the callback never gets both a failure and data.
            return;
        }
        callback.onDataReady(this.data);
    }

    @Override
    public void cleanup() {
        // Null when no open has succeeded yet, so there is nothing to close.
        if (this.data == null) {
            return;
        }
        try {
            // A failed close is swallowed, so cleanup never throws IOException.
            closeDescriptor(this.data);
        } catch (IOException ignored) {
        }
    }

    /**
     * Does nothing, so an open already underway runs to its end.
     */
    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public DataSource3 getDataSource() {
        return DataSource3.LOCAL;
    }
}
