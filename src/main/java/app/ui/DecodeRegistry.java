/*
 * Per-request helper that works out how a model's data becomes transcodeClass, reading shared
 * registries through registry.glideContext; the caller must set its fields before any method runs.
 * getLoadPath builds, for a data class, one factory per resource class and conversion target,
 * pairing matching decoders with a transcoder, and stores the result in the shared component
 * registry, including the case where nothing is found. getDataFetchers builds load data from the
 * model loaders once, and getCacheKeys reuses that list to gather distinct keys; each caches
 * behind a boolean flag. getEncoder and getTransformation return the first registered entry whose
 * class accepts the requested type.
 */
package app.ui;

import androidx.collection.ArrayMap;

import com.bumptech.glide.Priority;

import com.melsaro.sdk.thirdParty.glide.load.model.OooOO0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class DecodeRegistry<Transcode> {
    /**
     * Filled once by getDataFetchers and returned as is, so every caller shares this same list
     * instance.
     */
    public final ArrayList cachedLoaders = new ArrayList<>();
    /**
     * Holds the distinct keys gathered by getCacheKeys, in order of first appearance.
     */
    public final ArrayList cachedDecoders = new ArrayList<>();
    public Priority options;
    public Object model;
    public int width, height;
    public Options2 engine;
    public Map<Class<?>, ResourceTransformation<?>> transformations;
    public Class<Transcode> transcodeClass;
    /**
     * isFetchersCached and isInitialized guard the one-time fills of the two lists;
     * ignoreUnknownTypes makes getTransformation throw when the transformation map is empty.
     */
    public boolean isFetchersCached, isOptional, isInitialized, ignoreUnknownTypes;
    public RequestSettings requestOptions;
    public ResourceFactory.ResourceCallback callback;
    public CacheKey2 resourceType;
    public RegistryHolder registry;
    public Class<?> dataClass;
    public CacheKey2 signature;

    /**
     * Returns the stored or newly built path from cls through dataClass to transcodeClass, or null
     * when no chain exists; throws IllegalArgumentException when a listed conversion target has no
     * matching transcoder.
     */
    public final <Data> ComponentEntry<Data, ?, Transcode> getLoadPath(Class<Data> cls) {
        LoadContext glideContext = this.registry.glideContext;
        Class<?> cls2 = this.dataClass;
        Class<Transcode> cls3 = this.transcodeClass;
        ComponentRegistry2 componentRegistry = glideContext.componentRegistry;
        AtomicReference<MultiClassKey> atomicReference = componentRegistry.pendingKey;
        // Borrow the pooled lookup key so the cache can be queried without allocating
        MultiClassKey andSet = atomicReference.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey();
        }
        andSet.first = cls;
        andSet.second = cls2;
        andSet.third = cls3;
        ComponentEntry orDefault;
        synchronized (componentRegistry.registry) {
            orDefault = componentRegistry.registry.getOrDefault(andSet, null);
        }
        // The key goes back to the pool for the next caller to overwrite, which is why the put
        // below stores a fresh MultiClassKey.
        componentRegistry.pendingKey.set(andSet);
        glideContext.componentRegistry.getClass();
        ComponentEntry orDefault2 = ComponentRegistry2.emptyEntry;
        ComponentEntry<Data, ?, Transcode> componentEntry = null;
        // emptyEntry records an earlier search that found no path, so the search is not repeated.
        if (orDefault2.equals(orDefault)) {
            return null;
        }
        if (orDefault == null) {
            ArrayList arrayList = new ArrayList();
            ModelRegistry modelRegistry = glideContext.modelRegistry;
            // One ComponentFactory2 is added for each pair of a resource class cls4 reachable from
            // cls and dataClass and a class cls5 it converts to toward transcodeClass.
            for (Class<?> cls4 : (ArrayList<Class<?>>) modelRegistry.getResourceClasses(cls, cls2)) {
                for (Class<?> cls5 : glideContext.converters.getConvertersFor(cls4, cls3)) {
                    ArrayList decoders;
                    // Collect the decoders of every bucket that accept this data class and produce cls4
                    synchronized (modelRegistry) {
                        decoders = new ArrayList();
                        for (String bucket : (ArrayList<String>) modelRegistry.bucketNames) {
                            List entries = (List) modelRegistry.entriesByBucket.get(bucket);
                            if (entries == null) {
                                continue;
                            }
                            for (ModelRegistry.Entry entry : (List<ModelRegistry.Entry>) entries) {
                                // An entry qualifies when it accepts cls as input and its resource
                                // class is cls4 or a subtype of it.
                                if (entry.dataClass.isAssignableFrom(cls) && cls4.isAssignableFrom(entry.resourceClass)) {
                                    decoders.add(entry.decoder);
                                }
                            }
                        }
                    }
                    ResourceConverterRegistry converters = glideContext.converters;
                    ResourceTranscoder transcoder;
                    synchronized (converters) {
                        // When cls4 already is a cls5, for example cls4 String and cls5 Object, no
                        // conversion is needed and the identity transcoder is used.
                        if (cls5.isAssignableFrom(cls4)) {
                            transcoder = IdentityTransform.INSTANCE;
                        } else {
                            Iterator it = converters.converters.iterator();
                            ResourceConverterRegistry.ConverterEntry entry;
                            do {
                                if (!it.hasNext()) {
                                    throw new IllegalArgumentException("No transcoder registered to transcode from " + cls4 + " to " + cls5);
                                }
                                entry = (ResourceConverterRegistry.ConverterEntry) it.next();
                            } while (!(entry.sourceClass.isAssignableFrom(cls4) && cls5.isAssignableFrom(entry.targetClass)));
                            transcoder = entry.converter;
                        }
                    }
                    arrayList.add(new ComponentFactory2(cls, cls4, cls5, decoders, transcoder, glideContext.options));
                }
            }
            // An empty list means no path; storing emptyEntry below makes later calls take the
            // early null return.
            if (arrayList.isEmpty()) {
                componentEntry = null;
            } else {
                componentEntry = new ComponentEntry<>(cls, cls2, cls3, arrayList, glideContext.options);
            }
            ComponentRegistry2 componentRegistry2 = glideContext.componentRegistry;
            ArrayMap arrayMap = componentRegistry2.registry;
            // Remember the result; the empty marker records that no path exists
            synchronized (arrayMap) {
                componentRegistry2.registry.put(new MultiClassKey(cls, cls2, cls3), componentEntry != null ? componentEntry : ComponentRegistry2.emptyEntry);
            }
        } else {
            componentEntry = orDefault;
        }
        return componentEntry;
    }

    /**
     * Each loader's 肌緭 result for model, width, height and engine is kept when non-null; loaders
     * are asked only on the first call.
     */
    public final ArrayList getDataFetchers() {
        if (!this.isFetchersCached) {
            this.isFetchersCached = true;
            this.cachedLoaders.clear();
            ArrayList modelLoaders = this.registry.glideContext.getModelLoaders(this.model);
            int size = modelLoaders.size();
            for (int i = 0; i < size; i++) {
                OooOO0.OooO00o buildLoadData = ((OooOO0) modelLoaders.get(i)).肌緭(this.model, this.width, this.height, this.engine);
                if (buildLoadData != null) {
                    this.cachedLoaders.add(buildLoadData);
                }
            }
        }
        return this.cachedLoaders;
    }

    /**
     * Scans handlers in registration order and returns the first whose type is x's runtime class
     * or a supertype of it, so a handler for Object matches any x; x must be non-null because its
     * class is read.
     */
    public final <X> FileProcessor<X> getEncoder(X x) throws LoadContext.MissingEncoderException {
        HandlerRegistry handlerRegistry = this.registry.glideContext.handlerRegistry;
        Class<?> cls = x.getClass();
        Object obj = null;
        synchronized (handlerRegistry) {
            Iterator it = handlerRegistry.handlers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                HandlerRegistry.HandlerEntry next = (HandlerRegistry.HandlerEntry) it.next();
                if (next.type.isAssignableFrom(cls)) {
                    obj = next.handler;
                    break;
                }
            }
        }
        if (obj != null) {
            return (FileProcessor<X>) obj;
        }
        throw new LoadContext.MissingEncoderException(x.getClass());
    }

    public final <Z> ResourceTransformation<Z> getTransformation(Class<Z> cls) {
        // An exact class match comes first; only without one is the map scanned for a supertype
        // key, taking the first in iteration order.
        ResourceTransformation<Z> transformation = (ResourceTransformation) this.transformations.get(cls);
        if (transformation == null) {
            Iterator it = this.transformations.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) break;
                Map.Entry entry = (Map.Entry) it.next();
                if (((Class) entry.getKey()).isAssignableFrom(cls)) {
                    transformation = (ResourceTransformation) entry.getValue();
                    break;
                }
            }
        }
        if (transformation != null) {
            return transformation;
        }
        // It throws only when the map is empty and ignoreUnknownTypes is set; any other miss
        // yields the no-op transformation.
        if (this.transformations.isEmpty() && this.ignoreUnknownTypes) {
            throw new IllegalArgumentException("Missing transformation for " + cls + ". If you wish to ignore unknown resource types, use the optional transformation methods.");
        }
        return NoopKeyTransform.INSTANCE;
    }

    // Collects the source key and the alternate keys of every load data, once
    public final ArrayList getCacheKeys() {
        if (!this.isInitialized) {
            this.isInitialized = true;
            this.cachedDecoders.clear();
            // Calling getDataFetchers here means the loaders still run at most once, whichever of
            // the two methods is called first.
            ArrayList dataFetchers = getDataFetchers();
            int size = dataFetchers.size();
            for (int i = 0; i < size; i++) {
                OooOO0.OooO00o loadData = (OooOO0.OooO00o) dataFetchers.get(i);
                // contains compares by equals, so a key shared by several load data is stored
                // once; for example, values A with [B] and A with [B, C] give [A, B, C].
                if (!this.cachedDecoders.contains(loadData.肌緭)) {
                    this.cachedDecoders.add(loadData.肌緭);
                }
                for (int j = 0; j < loadData.刻槒唱镧詴.size(); j++) {
                    List alternateKeys = loadData.刻槒唱镧詴;
                    if (!this.cachedDecoders.contains(alternateKeys.get(j))) {
                        this.cachedDecoders.add((CacheKey2) alternateKeys.get(j));
                    }
                }
            }
        }
        return this.cachedDecoders;
    }
}
