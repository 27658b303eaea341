/*
 * A Glide model loader for java.net.URL models. It wraps each URL in CacheableUrl and delegates to
 * whichever loader the registry provides for CacheableUrl to InputStream. Factory builds one by
 * asking the multi-factory for that delegate.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

public final class UrlModelLoader implements com.bumptech.glide.load.model.ModelLoader {
    public final com.bumptech.glide.load.model.ModelLoader<CacheableUrl, InputStream> delegate;

    public static final class Factory implements com.bumptech.glide.load.model.ModelLoaderFactory<URL, InputStream> {
        @Override
        @NonNull
        public final com.bumptech.glide.load.model.ModelLoader<URL, InputStream> build(com.bumptech.glide.load.model.MultiModelLoaderFactory multiFactory) {
            // The delegate is looked up in the registry once, when this loader is built, and is
            // then reused for every URL.
            return new UrlModelLoader(multiFactory.build(CacheableUrl.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }
    }

    public UrlModelLoader(com.bumptech.glide.load.model.ModelLoader<CacheableUrl, InputStream> modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public final com.bumptech.glide.load.model.ModelLoader.LoadData buildLoadData(@NonNull Object obj, int i, int i2, @NonNull com.bumptech.glide.load.Options options) {
        URL url = (URL) obj;
        CacheableUrl cacheableUrl = new CacheableUrl(url);
        // Width, height and options are passed through unchanged, and whatever the delegate
        // returns, including null, is returned as is.
        return this.delegate.buildLoadData(cacheableUrl, i, i2, options);
    }

    @Override
    public final boolean handles(@NonNull Object obj) {
        URL url = (URL) obj;
        // Every URL is accepted; a non-URL model makes the cast throw before true is returned.
        return true;
    }
}
