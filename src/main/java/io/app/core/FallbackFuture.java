/*
 * Future that produces a fallback result from a failure. recover applies the given transformer to
 * the throwable, and complete stores whatever result arrives through setResult2.
 */
package io.app.core;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class FallbackFuture<V, X extends Throwable> extends FutureBase {

    public FallbackFuture(ListenableFuture<? extends V> input, Class<X> exceptionType, Transformer2<? super X, ? extends V> fallback) {
        super(input, exceptionType, fallback);
    }

    @NullableDecl
    @Override
    public final Object recover(Object function, Throwable cause) {
        return ((Transformer2) function).apply(cause);
    }

    @Override
    public final void complete(@NullableDecl Object result) {
        setResult2(result);
    }

}
