package app.ui;

/**
 * The ad SDK's image loader's resource step, as far as a load (DecodeRegistry) refers to it.
 */
public final class ResourceFactory {
    /** What a load hands its disk cache through (DataCacheGenerator reads it as a DiskCacheFactory.Provider). */
    public interface ResourceCallback {
    }
}
