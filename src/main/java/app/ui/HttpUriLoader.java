/*
 * Glide model loader that accepts only http and https Uris and turns each into a CacheableUrl. It
 * reuses whatever CacheableUrl-to-InputStream loader the registry supplies. Glide checks handles
 * first and then calls buildLoadData, which leaves fetching to that inner loader. Factory builds
 * the loader from a MultiModelLoaderFactory.
 */
package app.ui;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements ModelLoader {
    /**
     * The scheme match is exact and case-sensitive, so "HTTP" is rejected. A Uri without a scheme
     * gives null, which the set does not contain, so such Uris are refused.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final ModelLoader<CacheableUrl, InputStream> urlLoader;

    public HttpUriLoader(ModelLoader<CacheableUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int i, int i2, @NonNull Options options) {
        // The model is cast to Uri, so any other model type throws ClassCastException.
        Uri uri = (Uri) model;
        // Delegates to the CacheableUrl loader using the full URI string, so width, height and options
        // pass through unchanged.
        return this.urlLoader.buildLoadData(new CacheableUrl(uri.toString()), i, i2, options);
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        Uri uri = (Uri) model;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        @NonNull
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Needs an CacheableUrl-to-InputStream loader to be registered in multiFactory.
            return new HttpUriLoader(multiFactory.build(CacheableUrl.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }
    }
}
