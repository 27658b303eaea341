/*
 * Builds and caches, per model class, the list of model loaders whose registered class accepts
 * that model. getModelLoaders first checks the cache; on a miss it locks the factory collection,
 * builds one loader from every matching entry, wraps them in an unmodifiable list and stores it,
 * so later calls for the same class return the same list.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** Builds the model loaders for a model class once and caches them. */
public final class ModelLoaderRegistry {
    public final LoaderCache cache;
    public final com.melsaro.sdk.thirdParty.glide.load.model.OooOOO0 factories;

    public ModelLoaderRegistry(@NonNull ObjectPools.RegistryConfig registryConfig) {
        com.melsaro.sdk.thirdParty.glide.load.model.OooOOO0 factory = new com.melsaro.sdk.thirdParty.glide.load.model.OooOOO0(registryConfig);
        this.cache = new LoaderCache();
        this.factories = factory;
    }

    /**
     * Synchronized on the registry, so two threads asking for an uncached class cannot both build
     * and store loaders; an empty list is cached too when no entry matches.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public final synchronized <A> List<com.melsaro.sdk.thirdParty.glide.load.model.OooOO0<A, ?>> getModelLoaders(
            @NonNull Class<A> modelClass) {
        LoaderCache.CachedLoaders<A> cached = (LoaderCache.CachedLoaders<A>) cache.entries.get(modelClass);
        List<com.melsaro.sdk.thirdParty.glide.load.model.OooOO0<A, ?>> loaders = cached == null ? null : cached.loaders;
        if (loaders == null) {
            com.melsaro.sdk.thirdParty.glide.load.model.OooOOO0 factory = factories;
            synchronized (factory) {
                try {
                    List arrayList = new ArrayList();
                    Iterator it = factory.肌緭.iterator();
                    while (it.hasNext()) {
                        com.melsaro.sdk.thirdParty.glide.load.model.OooOOO0.OooO0O0 bucket = (com.melsaro.sdk.thirdParty.glide.load.model.OooOOO0.OooO0O0) it.next();
                        // Entries already in use are skipped to avoid building loaders recursively.
                        if (!factory.葋申湋骶映鍮秄憁鎓羭.contains(bucket) && bucket.肌緭.isAssignableFrom(modelClass)) {
                            // The mark covers only the build call; the entry is unmarked right
                            // after, so later lookups can use it again.
                            factory.葋申湋骶映鍮秄憁鎓羭.add(bucket);
                            com.melsaro.sdk.thirdParty.glide.load.model.OooOO0 loader = bucket.葋申湋骶映鍮秄憁鎓羭.刻槒唱镧詴(factory);
                            Preconditions.checkNotNull(loader);
                            arrayList.add(loader);
                            factory.葋申湋骶映鍮秄憁鎓羭.remove(bucket);
                        }
                    }
                    loaders = Collections.unmodifiableList(arrayList);
                } catch (Throwable th) {
                    // A failed build would leave entries marked and skipped on every later lookup,
                    // so the whole in-use set is cleared before the error propagates.
                    factory.葋申湋骶映鍮秄憁鎓羭.clear();
                    throw th;
                }
            }
            LoaderCache.CachedLoaders<A> fresh = new LoaderCache.CachedLoaders<>(loaders);
            // Java monitors are reentrant, so a build that calls back into this registry for the
            // same class on this thread could store first; this guard turns that into an error
            // rather than replacing the entry.
            if (cache.entries.put(modelClass, fresh) != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }
        return loaders;
    }

    public static final class LoaderCache {
        public final HashMap entries = new HashMap();

        public static final class CachedLoaders<Model> {
            public final List<com.melsaro.sdk.thirdParty.glide.load.model.OooOO0<Model, ?>> loaders;

            public CachedLoaders(List<com.melsaro.sdk.thirdParty.glide.load.model.OooOO0<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
