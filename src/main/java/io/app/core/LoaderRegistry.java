package io.app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoaderRegistry {
    public final ModelRegistry registry;
    public final MultiLoaderFactory loaderFactory;

    /**
     * The throwable-list pool goes to the multi-loader factory; the model registry starts empty.
     */
    public LoaderRegistry(ObjectPool<List<Throwable>> throwableListPool) {
        MultiLoaderFactory factory = new MultiLoaderFactory(throwableListPool);
        this.registry = new ModelRegistry();
        this.loaderFactory = factory;
    }

    public static class ModelRegistry {
        /**
         * Keyed by model class, so each class maps to at most one entry.
         */
        public final Map<Class<?>, ModelEntry<?>> entries = new HashMap<>();

        public static class ModelEntry<Model> {
            public final List<DataLoader<Model, ?>> loaders;

            public ModelEntry(List<DataLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
