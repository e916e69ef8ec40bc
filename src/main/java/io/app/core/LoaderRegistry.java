/*
 * Pairs a Glide MultiModelLoaderFactory, built from the given pool of reusable Throwable lists,
 * with a ModelRegistry that maps each model class to its ModelLoaders.
 */
package io.app.core;
import androidx.core.util.Pools;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoaderRegistry {
    public final ModelRegistry registry;
    public final MultiModelLoaderFactory loaderFactory;

    public LoaderRegistry(Pools.Pool<List<Throwable>> throwableListPool) {
        MultiModelLoaderFactory factory = new MultiModelLoaderFactory(throwableListPool);
        this.registry = new ModelRegistry();
        this.loaderFactory = factory;
    }

    /**
     * Entries sit in a plain HashMap, so a second put for the same class replaces the first, and
     * concurrent writers need outside locking.
     */
    public static class ModelRegistry {
        public final Map<Class<?>, ModelEntry<?>> entries = new HashMap<>();

        public static class ModelEntry<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public ModelEntry(List<ModelLoader<Model, ?>> loaders) {
                // Keeps the caller's list itself, so later changes to it show through.
                this.loaders = loaders;
            }
        }
    }
}
