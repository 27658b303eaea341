package app.ui;

import androidx.annotation.Nullable;

/**
 * A cancellable load step that reports its result through {@link FetcherCallback}.
 */
public interface Cancelable2 {

  /**
   * Callback that receives the result of a load.
   */
  interface FetcherCallback {
    /**
     * Called when the load completes successfully.
     *
     * @param data The fetched data.
     */
    void onDataFetcherReady(
        DigestUpdatable sourceKey,
        @Nullable Object data,
        DataFetcher2<?> fetcher,
        DataSource3 dataSource,
        DigestUpdatable attemptedKey);

    /**
     * Called when the load fails.
     *
     * @param e The exception responsible for the failure.
     */
    void onDataFetcherFailed(
        DigestUpdatable attemptedKey,
        Exception e,
        DataFetcher2<?> fetcher,
        DataSource3 dataSource);

    /**
     * Third outcome besides ready and failed; it takes no arguments, so nothing about the load is
     * passed along with it.
     */
    void reschedule();
  }

  /** Cancels the load. */
  void cancel();

  /**
   * Lets callers check whether cancel has been requested.
   */
  boolean isCancelled();
}
