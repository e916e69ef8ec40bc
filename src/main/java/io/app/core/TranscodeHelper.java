/*
 * Per-request state for a decode. Callers set the model, target size, classes, options and
 * transformations in the fields, and the methods query the shared registry for loaders, encoders,
 * decode paths and transformations. getDecoders builds the model's load data once and keeps it in
 * loaders. getLoaders uses that data to collect distinct keys once into cacheKeys. The two flags
 * guard those caches, so reusing this object for another model requires clearing them. getLoadPath
 * stores its answer in the registry's load path cache, including the case where no path exists.
 */
package io.app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class TranscodeHelper<Transcode> {

    /**
     * Filled by getDecoders and valid only while isLoadDataSet is true.
     */
    public final List<ModelLoader.LoadData<?>> loaders = new ArrayList<>();
    /**
     * Filled by getLoaders from the load data, and holds each key once in first-seen order.
     */
    public final List<Key> cacheKeys = new ArrayList<>();

    public Glide glide;
    public Object model;
    public int width;
    public int height;
    public Class<?> resourceClass;
    public Class<Transcode> transcodeClass;
    public Priority priority;
    public Options options;
    /**
     * Maps resource classes to transformations; getTransformation tries an exact key first, then
     * any key that is a supertype.
     */
    public Map<Class<?>, Transformation<?>> transformations;
    public boolean isLoadDataSet;
    public boolean isCacheKeysSet;
    public Key signature;
    public boolean isScaleOnlyOrNoTransform;
    public DiskCacheStrategy diskCacheStrategy;

    /**
     * When true and the map is empty, getTransformation throws instead of returning the unit
     * transformation.
     */
    public boolean isTransformationRequired;

    /**
     * getDiskCache calls build on this provider every time it is invoked.
     */
    public DecodeJob.DiskCacheProvider diskCacheProvider;

    public DiskCache getDiskCache() {
        return diskCacheProvider.build();
    }

    /** Returns an {@link Encoder} for the given data, or throws if none is registered for its class. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <X> Encoder<X> findEncoder(X data) {
        EncoderRegistry encoderRegistry = glide.registry.encoderRegistry;
        Class dataClass = data.getClass();
        Encoder encoder;
        // The scan runs while holding the registry's monitor. The first entry whose class is the
        // data's class or a supertype wins, so the order of the encoders list decides between
        // overlapping entries.
        synchronized (encoderRegistry) {
            Iterator iterator = encoderRegistry.encoders.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    encoder = null;
                    break;
                }
                EncoderRegistry.Entry entry = (EncoderRegistry.Entry) iterator.next();
                if (entry.dataClass.isAssignableFrom(dataClass)) {
                    encoder = entry.encoder;
                    break;
                }
            }
        }
        if (encoder == null) {
            throw new Registry.NoSourceEncoderAvailableException(data.getClass());
        }
        return encoder;
    }

    /** Builds the load data for the current model once and returns the cached list afterwards. */
    @SuppressWarnings("rawtypes")
    public List<ModelLoader.LoadData<?>> getDecoders() {
        if (!isLoadDataSet) {
            isLoadDataSet = true;
            loaders.clear();
            List modelLoaders = glide.registry.getModelLoaders(model);
            for (int i = 0, size = modelLoaders.size(); i < size; i++) {
                ModelLoader modelLoader = (ModelLoader) modelLoaders.get(i);
                ModelLoader.LoadData entry =
                        modelLoader.build(model, width, height, options);
                // Loaders that return null for this model, size and options add nothing, so the
                // list can be shorter than modelLoaders or empty.
                if (entry != null) {
                    loaders.add(entry);
                }
            }
        }

        return loaders;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public <Data> LoadPath<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
        Registry registry = glide.registry;
        Class<?> resourceClass = this.resourceClass;
        Class<Transcode> transcodeClass = this.transcodeClass;
        LoadPathCache loadPathCache = registry.loadPathCache;
        AtomicReference<MultiClassKey> keyRef = loadPathCache.keyRef;
        LoadPath loadPath = null;
        // The cache holds one reusable lookup key. getAndSet(null) takes it so that two callers
        // never fill the same instance, and a fresh key is made when another caller already holds
        // it.
        MultiClassKey key = keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.first = dataClass;
        key.second = resourceClass;
        key.third = transcodeClass;
        LoadPath cached;
        synchronized (loadPathCache.cache) {
            cached = loadPathCache.cache.getOrDefault(key, null);
        }
        // The borrowed key goes back for reuse right after the lookup; the put below builds a new
        // key because this one can be taken and changed by the next caller.
        loadPathCache.keyRef.set(key);
        Objects.requireNonNull(registry.loadPathCache);
        // There are three outcomes. NO_PATHS_SIGNAL means an earlier lookup found nothing, and
        // null is returned. null means the path was never computed. Anything else is a cached
        // path.
        if (!LoadPathCache.NO_PATHS_SIGNAL.equals(cached)) {
            if (cached == null) {
                ArrayList decodePaths = new ArrayList<>();
                // One DecodePath is built for each resource class the decoders can produce from
                // dataClass and each transcode class reachable from it. For example, one resource
                // class with two transcode classes gives two paths.
                for (Class registeredResourceClass
                        : (ArrayList<Class>) (ArrayList) registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
                    for (Class registeredTranscodeClass
                            : (ArrayList<Class>) registry.transcoderRegistry.getTranscodeClasses(registeredResourceClass, transcodeClass)) {
                        ResourceDecoderRegistry decoderRegistry = registry.decoderRegistry;
                        ArrayList decoders;
                        synchronized (decoderRegistry) {
                            decoders = new ArrayList<>();
                            // Decoders are gathered bucket by bucket in bucketPriorityList order,
                            // so decoders from earlier buckets come first; buckets with no entries
                            // are skipped.
                            for (String bucket : decoderRegistry.bucketPriorityList) {
                                List entries = decoderRegistry.decoders.get(bucket);
                                if (entries == null) {
                                    continue;
                                }
                                for (ResourceDecoderRegistry.Entry entry : (List<ResourceDecoderRegistry.Entry>) entries) {
                                    if (entry.handles(dataClass, registeredResourceClass)) {
                                        decoders.add(entry.decoder);
                                    }
                                }
                            }
                        }
                        TranscoderRegistry transcoderRegistry = registry.transcoderRegistry;
                        ResourceTranscoder transcoder;
                        synchronized (transcoderRegistry) {
                            // When the resource class already is the transcode class or a subtype
                            // of it, the unit transcoder is used and the transcoder list is not
                            // searched.
                            if (registeredTranscodeClass.isAssignableFrom(registeredResourceClass)) {
                                transcoder = UnitTranscoder.UNIT_TRANSCODER;
                            } else {
                                Iterator iterator = transcoderRegistry.transcoders.iterator();
                                TranscoderRegistry.Entry entry;
                                do {
                                    // Running out of transcoders throws, so one listed transcode
                                    // class with no matching transcoder fails the whole lookup,
                                    // and nothing is cached.
                                    if (!iterator.hasNext()) {
                                        throw new IllegalArgumentException("No transcoder registered to transcode from "
                                                + registeredResourceClass + " to " + registeredTranscodeClass);
                                    }
                                    entry = (TranscoderRegistry.Entry) iterator.next();
                                } while (!entry.handles(registeredResourceClass, registeredTranscodeClass));
                                transcoder = entry.transcoder;
                            }
                        }
                        decodePaths.add(new DecodePath(dataClass, registeredResourceClass, registeredTranscodeClass,
                                decoders, transcoder, registry.throwableListPool));
                    }
                }
                // An empty result is stored as NO_PATHS_SIGNAL, so later calls skip the rebuild
                // and return null at once.
                if (decodePaths.isEmpty()) {
                    loadPath = null;
                } else {
                    loadPath = new LoadPath<>(dataClass, resourceClass, transcodeClass, decodePaths,
                            registry.throwableListPool);
                }
                LoadPathCache pathCache = registry.loadPathCache;
                synchronized (pathCache.cache) {
                    pathCache.cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
                            loadPath != null ? loadPath : LoadPathCache.NO_PATHS_SIGNAL);
                }
            } else {
                loadPath = cached;
            }
        }
        return loadPath;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public <Z> Transformation<Z> getTransformation(Class<Z> resourceClass) {
        Transformation<Z> result = (Transformation<Z>) transformations.get(resourceClass);
        if (result == null) {
            // With no exact key, the first entry whose key is a supertype of resourceClass is
            // used, and the map's iteration order decides between overlapping keys.
            for (Map.Entry<Class<?>, Transformation<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    result = (Transformation<Z>) entry.getValue();
                    break;
                }
            }
        }

        if (result == null) {
            // Throws only when no transformations exist at all and one is required; a non-empty
            // map with no match still yields the unit transformation.
            if (transformations.isEmpty() && isTransformationRequired) {
                throw new IllegalArgumentException(
                        "Missing transformation for "
                                + resourceClass
                                + ". If you wish to ignore unknown resource types, use the optional transformation"
                                + " methods.");
            } else {
                return (UnitTransformation) UnitTransformation.TRANSFORMATION;
            }
        }

        return result;
    }

    /**
     * Collects the distinct source and alternate keys of all load data, once, and returns them.
     */
    public List<Key> getLoaders() {
        if (!isCacheKeysSet) {
            isCacheKeysSet = true;
            cacheKeys.clear();
            List<ModelLoader.LoadData<?>> decoders = getDecoders();
            for (int i = 0, size = decoders.size(); i < size; i++) {
                ModelLoader.LoadData<?> entry = decoders.get(i);
                // Each key is added only if absent; contains scans the list, and this whole pass
                // runs once per flag reset.
                if (!cacheKeys.contains(entry.loader)) {
                    cacheKeys.add(entry.loader);
                }
                for (int j = 0; j < entry.sourceKeys.size(); j++) {
                    if (!cacheKeys.contains(entry.sourceKeys.get(j))) {
                        cacheKeys.add(entry.sourceKeys.get(j));
                    }
                }
            }
        }
        return cacheKeys;
    }

    public boolean hasLoadPath(Class<?> dataClass) {
        // Runs, and so caches, the full getLoadPath lookup; null covers both a cached absence and
        // a search that found no decode path.
        LoadPath<?, ?, Transcode> path = getLoadPath(dataClass);
        return path != null;
    }
}
