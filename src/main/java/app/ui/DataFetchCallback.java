package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Callback that is invoked when a data fetcher finishes loading.
 *
 * <p> Calls for load data that is no longer the active one are ignored.
 */
public final class DataFetchCallback implements DataFetcher2.DataCallback<Object> {
    public final LoadOwner owner;
    public final com.bumptech.glide.load.model.OooOO0.OooO00o loadData;

    public DataFetchCallback(LoadOwner owner, com.bumptech.glide.load.model.OooOO0.OooO00o loadData) {
        this.owner = owner;
        this.loadData = loadData;
    }

    @Override
    public final void onDataReady(@Nullable Object data) {
        LoadOwner e = owner;
        com.bumptech.glide.load.model.OooOO0.OooO00o current = loadData;
        {
            com.bumptech.glide.load.model.OooOO0.OooO00o active = e.activeLoadData;
            boolean isActive = false;
            if (active != null && active == current) {
                isActive = true;
            }
            if (isActive) {
                DiskCacheStrategy strategy = e.engine.diskCacheStrategy;
                if (data != null && strategy.isDataCacheable(current.葋申湋骶映鍮秄憁鎓羭.getDataSource())) {
                    // We were unable to fetch the data directly, but a disk cache strategy allows us to
                    // cache it and retrieve it ourselves later.
                    e.data = data;
                    e.callback.reschedule();
                } else {
                    // We aren't allowed to cache with disk cache strategies available for this data type, so
                    // we need to just pass it back to our callback.
                    e.callback.onDataFetcherReady(
                            current.肌緭,
                            data,
                            current.葋申湋骶映鍮秄憁鎓羭,
                            current.葋申湋骶映鍮秄憁鎓羭.getDataSource(),
                            e.cacheKey);
                }
            }
        }
    }

    @Override
    public final void onLoadFailed(@NonNull Exception e) {
        LoadOwner state = owner;
        com.bumptech.glide.load.model.OooOO0.OooO00o current = loadData;
        {
            com.bumptech.glide.load.model.OooOO0.OooO00o active = state.activeLoadData;
            boolean isActive = false;
            if (active != null && active == current) {
                isActive = true;
            }
            if (isActive) {
                state.callback.onDataFetcherFailed(
                        state.cacheKey,
                        e,
                        current.葋申湋骶映鍮秄憁鎓羭,
                        current.葋申湋骶映鍮秄憁鎓羭.getDataSource());
            }
        }
    }
}
