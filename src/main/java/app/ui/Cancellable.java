/*
 * Declares a cancellable unit of work, plus a nested callback through which a data fetcher reports
 * fetched data, a failure or a request to reschedule.
 */
package app.ui;

import androidx.annotation.Nullable;

public interface Cancellable {
    boolean isRunning();

    void cancel();

    interface FetcherCallback {
        void reschedule();

        void onDataFetched(CacheKey2 sourceKey, @Nullable Object data, DataFetcher2<?> fetcher, DataSource3 dataSource, CacheKey2 attemptedKey);

        void onLoadFailed(CacheKey2 attemptedKey, Exception e, DataFetcher2<?> fetcher, DataSource3 dataSource);
    }

}
