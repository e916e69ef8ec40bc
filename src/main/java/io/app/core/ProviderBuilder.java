package io.app.core;

import androidx.core.util.Consumer;

/**
 * @param <T> Class which implements [ProviderBuilder]
 */
public interface ProviderBuilder<T extends ProviderBuilder<T>> {

    /**
     * @param modelClass Class to register
     * @param initializer Callback for instances of the class
     */
    <U> T register(Class<U> modelClass, Consumer<? super U> initializer);
}
