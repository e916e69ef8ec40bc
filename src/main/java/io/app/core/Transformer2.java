package io.app.core;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Both the input and the result may be null.
 */
public interface Transformer2<F, T> {
    @NullableDecl
    T apply(@NullableDecl F f);
}
