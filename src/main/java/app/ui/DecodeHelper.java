/*
 * Gathers what one image decode needs from the component registry held by glide: the load data
 * built by the model loaders, the distinct keys those produce, the transformation for a resource
 * class, the load path for a data class and the rewinder for a data object. The caller fills the
 * public fields before use. getLoadData and getResourceClasses compute once and then return their
 * cached lists behind the is...Set flags, and getResourceClasses calls getLoadData. getLoadPath
 * caches both found paths and misses in the registry's LoadPathCache.
 */
package app.ui;

import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class DecodeHelper<Transcode> {
    /**
     * Filled by getLoadData on its first call and not rebuilt if model, size or options change
     * later.
     */
    public final ArrayList loadData = new ArrayList();
    /**
     * Holds the distinct sourceKey and alternateKeys values of the load data, filled by
     * getResourceClasses.
     */
    public final ArrayList resourceClasses = new ArrayList();
    public AppContext2 glide;
    public Object model;
    public int width;
    public int height;
    public Class<?> resourceClass;
    public LoadPriority priority;
    public Class<Transcode> transcodeClass;
    public Options2 options;
    public Map<Class<?>, ResourceTransformation<?>> transformations;
    public boolean isLoadDataSet;
    public boolean isCacheable;
    public boolean isResourceClassesSet;
    public boolean isTransformationRequired;
    public DecodeJob.DiskCacheProvider diskCacheStrategy;
    public CachePolicy cachePolicy;
    public DigestUpdatable signature;

    /**
     * On the first call, asks every model loader registered for the model to build load data from
     * width, height and options, and leaves out loaders that return null. Later calls return the
     * same list without querying the loaders again.
     */
    public final ArrayList getLoadData() {
        if (!this.isLoadDataSet) {
            this.isLoadDataSet = true;
            this.loadData.clear();
            List modelLoaders = this.glide.registry.getModelLoaders(this.model);
            int i = 0;
            int size = modelLoaders.size();
            while (i < size) {
                ModelLoader.LoadData buildLoadData = ((ModelLoader) modelLoaders.get(i)).buildLoadData(this.model, this.width, this.height, this.options);
                if (buildLoadData != null) {
                    this.loadData.add(buildLoadData);
                }
                i++;
            }
        }
        return this.loadData;
    }

    /**
     * Tries an exact match on the class first, then the first map entry whose key is a supertype,
     * in map iteration order. For example, with only Object mapped, a String request misses the
     * exact lookup and takes the Object entry. With no match the no-op transformation is returned,
     * unless the map is empty and isTransformationRequired is set, which throws.
     */
    public final <Z> ResourceTransformation<Z> getTransformation(Class<Z> cls) {
        ResourceTransformation transformation = null;
        ResourceTransformation<Z> transformation2 = (ResourceTransformation) this.transformations.get(cls);
        if (transformation2 == null) {
            Iterator it = this.transformations.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (((Class) entry.getKey()).isAssignableFrom(cls)) {
                    transformation = (ResourceTransformation) entry.getValue();
                    break;
                }
            }
        } else {
            transformation = transformation2;
        }
        if (transformation == null) {
            if (this.transformations.isEmpty() && this.isTransformationRequired) {
                throw new IllegalArgumentException("Missing transformation for " + cls + ". If you wish to ignore unknown resource types, use the optional transformation methods.");
            }
            return NoopKeyTransform.INSTANCE;
        }
        return transformation;
    }

    /**
     * Adds each load data's sourceKey and then its alternateKeys, keeping first-seen order and
     * skipping values already present, so a key shared by two loaders appears once.
     */
    public final ArrayList getResourceClasses() {
        if (!this.isResourceClassesSet) {
            this.isResourceClassesSet = true;
            this.resourceClasses.clear();
            List loadData = getLoadData();
            int size = loadData.size();
            for (int i = 0; i < size; i++) {
                ModelLoader.LoadData loadData2 = (ModelLoader.LoadData) loadData.get(i);
                if (!this.resourceClasses.contains(loadData2.sourceKey)) {
                    this.resourceClasses.add(loadData2.sourceKey);
                }
                for (int i2 = 0; i2 < loadData2.alternateKeys.size(); i2++) {
                    if (!this.resourceClasses.contains(loadData2.alternateKeys.get(i2))) {
                        this.resourceClasses.add(loadData2.alternateKeys.get(i2));
                    }
                }
            }
        }
        return this.resourceClasses;
    }

    // Looks up a cached load path, or builds one from the registered decoders and transcoders and caches it.
    public final <Data> ComponentEntry<Data, ?, Transcode> getLoadPath(Class<Data> cls) {
        ComponentRegistry registry = this.glide.registry;
        Class<?> resourceClass = this.resourceClass;
        Class<Transcode> transcodeClass = this.transcodeClass;
        LoadPathCache loadPathCache = registry.loadPathCache;
        AtomicReference<MultiClassKey> keyRef = loadPathCache.keyRef;
        ComponentEntry result = null;
        // Reuses a pooled key for the lookup.
        MultiClassKey key = keyRef.getAndSet(null);
        // getAndSet(null) takes the pooled key out, so two threads never mutate the same instance.
        // A thread that finds the pool empty allocates its own key.
        if (key == null) {
            key = new MultiClassKey();
        }
        key.first = cls;
        key.second = resourceClass;
        key.third = transcodeClass;
        ComponentEntry cached;
        synchronized (loadPathCache.cache) {
            cached = loadPathCache.cache.get(key);
        }
        // The key goes back to the pool only after the lookup, because the cache never stores this
        // instance.
        loadPathCache.keyRef.set(key);
        // The EMPTY_LOAD_PATH sentinel marks a combination already found to have no path, so
        // result stays null and nothing is rebuilt.
        if (!LoadPathCache.EMPTY_LOAD_PATH.equals(cached)) {
            if (cached == null) {
                ArrayList decodePaths = new ArrayList();
                // Builds one decode path for each pair of a resource class the decoders can
                // produce and a transcode class reachable from it.
                for (Class registeredResourceClass : (List<Class>) registry.decoderRegistry.getResourceClasses(cls, resourceClass)) {
                    for (Class registeredTranscodeClass : (List<Class>) registry.transcoderRegistry.getTranscodeClasses(registeredResourceClass, transcodeClass)) {
                        DecoderRegistry decoderRegistry = registry.decoderRegistry;
                        ArrayList decoders;
                        synchronized (decoderRegistry) {
                            decoders = new ArrayList();
                            // Decoders are collected bucket by bucket in bucketPriorityList order,
                            // so earlier buckets come first in the path; a bucket with no entries
                            // is skipped.
                            for (String bucket : (List<String>) decoderRegistry.bucketPriorityList) {
                                List entries = (List) decoderRegistry.decoders.get(bucket);
                                if (entries == null) {
                                    continue;
                                }
                                for (DecoderRegistry.Entry entry : (List<DecoderRegistry.Entry>) entries) {
                                    // An entry fits when it accepts cls or a supertype of it and
                                    // produces registeredResourceClass or a subtype of it.
                                    if (entry.dataClass.isAssignableFrom(cls) && registeredResourceClass.isAssignableFrom(entry.resourceClass)) {
                                        decoders.add(entry.decoder);
                                    }
                                }
                            }
                        }
                        TranscoderRegistry transcoderRegistry = registry.transcoderRegistry;
                        ResourceTranscoder transcoder;
                        synchronized (transcoderRegistry) {
                            // When the resource class already is the transcode class or a subtype
                            // of it, the identity transcoder is used and the registered
                            // transcoders are not searched.
                            if (registeredTranscodeClass.isAssignableFrom(registeredResourceClass)) {
                                transcoder = IdentityTranscoder.INSTANCE;
                            } else {
                                Iterator iterator = transcoderRegistry.transcoders.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        // Running out of transcoders without a match throws, so
                                        // one resource class with no route to its transcode class
                                        // fails the whole lookup.
                                        throw new IllegalArgumentException("No transcoder registered to transcode from " + registeredResourceClass + " to " + registeredTranscodeClass);
                                    }
                                    TranscoderRegistry.Entry entry = (TranscoderRegistry.Entry) iterator.next();
                                    if (entry.fromClass.isAssignableFrom(registeredResourceClass) && registeredTranscodeClass.isAssignableFrom(entry.toClass)) {
                                        transcoder = entry.transcoder;
                                        break;
                                    }
                                }
                            }
                        }
                        decodePaths.add(new ComponentFactory2(cls, registeredResourceClass, registeredTranscodeClass, decoders, transcoder, registry.listPool));
                    }
                }
                if (decodePaths.isEmpty()) {
                    result = null;
                } else {
                    result = new ComponentEntry<>(cls, resourceClass, transcodeClass, decodePaths, registry.listPool);
                }
                LoadPathCache pathCache = registry.loadPathCache;
                synchronized (pathCache.cache) {
                    // A fresh key is stored because the pooled key is mutated by later lookups. A
                    // miss is stored as the sentinel, so the next call for the same three classes
                    // skips the search.
                    pathCache.cache.put(new MultiClassKey(cls, resourceClass, transcodeClass), result != null ? result : LoadPathCache.EMPTY_LOAD_PATH);
                }
            } else {
                result = cached;
            }
        }
        return result;
    }

    /**
     * Returns the processor of the first entry, in list order, whose data class is x's class or a
     * supertype of it, and throws NoRewinderException when none fits.
     */
    public final <X> FileProcessor<X> getRewinder(X x) throws ComponentRegistry.NoRewinderException {
        ProcessorRegistry processorRegistry = this.glide.registry.processorRegistry;
        Class cls = x.getClass();
        FileProcessor processor = null;
        synchronized (processorRegistry) {
            Iterator iterator = processorRegistry.entries.iterator();
            while (iterator.hasNext()) {
                ProcessorRegistry.Entry entry = (ProcessorRegistry.Entry) iterator.next();
                if (entry.dataClass.isAssignableFrom(cls)) {
                    processor = entry.processor;
                    break;
                }
            }
        }
        if (processor == null) {
            throw new ComponentRegistry.NoRewinderException(x.getClass());
        }
        return processor;
    }
}
