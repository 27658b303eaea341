/*
 * Declares a source of typed data: loadData takes a Glide Priority and reports back through
 * DataCallback, either with the data, which may be null, or with the exception that stopped the
 * load.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;

public interface DataFetcher2<T> {
    void cancel();

    void cleanup();

    @NonNull
    Class<T> getDataClass();

    @NonNull
    DataSource3 getDataSource();

    void loadData(@NonNull Priority dataRequest, @NonNull DataCallback<? super T> dataCallback);

    interface DataCallback<T> {
        void onDataReady(@Nullable T data);

        void onLoadFailed(@NonNull Exception e);
    }
}
