package app.ui;

/**
 * The image loader's source step (Glide's SourceGenerator) as DataFetchCallback reads it: the load
 * data being fetched, the load's disk cache strategy, the data kept for the disk cache, the
 * callback that hears the outcome and the key of the original request.
 */
public final class LoadOwner {
    public volatile com.bumptech.glide.load.model.OooOO0.OooO00o<?> activeLoadData;
    public Engine engine;
    public Object data;
    public Cancelable2.FetcherCallback callback;
    public DigestUpdatable cacheKey;

    /** The load's settings that the source step reads. */
    public static final class Engine {
        public DiskCacheStrategy diskCacheStrategy;
    }
}
