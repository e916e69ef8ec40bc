package io.app.core;

import javax.annotation.Nullable;

/**
 * Both the input and the result may be null.
 */
public interface Transformer2<F, T> {
    @Nullable
    T apply(@Nullable F f);
}
