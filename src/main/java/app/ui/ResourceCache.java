/*
 * Provides one shared Lottie composition cache keyed by string and limited to 20 entries. The
 * public constructor is kept visible for tests.
 */
package app.ui;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();

    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

    @VisibleForTesting
    public ResourceCache() { }

}
