/*
 * Contract for building a Glide ModelLoader from a MultiModelLoaderFactory.
 */
package io.app.core;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

public interface Mapper<T, Y> {
    ModelLoader<T, Y> convert(MultiModelLoaderFactory requestParams);
}
