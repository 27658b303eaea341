package app.ui;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.melsaro.sdk.thirdParty.glide.load.model.ModelLoader;
import com.melsaro.sdk.thirdParty.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements ModelLoader {
    /**
     * Matching is case-sensitive, so a scheme like "HTTP" is not handled. A null scheme is not
     * handled either.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final ModelLoader<ImageUrl, InputStream> urlLoader;

    public HttpUriLoader(ModelLoader<ImageUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int i, int i2, @NonNull Options2 options) {
        // model must be a Uri, or this cast throws ClassCastException.
        Uri uri = (Uri) model;
        // Delegates to the ImageUrl loader using the full URI string, so width, height and options
        // pass through unchanged.
        return this.urlLoader.buildLoadData(new ImageUrl(uri.toString()), i, i2, options);
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        Uri uri = (Uri) model;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public static final class Factory implements LoaderFactory<Uri, InputStream> {
        @Override
        @NonNull
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Needs an ImageUrl-to-InputStream loader to be registered in multiFactory.
            return new HttpUriLoader(multiFactory.build(ImageUrl.class, InputStream.class));
        }
    }
}
