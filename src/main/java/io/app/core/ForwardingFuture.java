/*
 * Adapts an ObservableFuture to ChainableFuture by forwarding each overridden method (cancel, both
 * get forms, addListener, isCancelled, isDone and toString) to the delegate. The wrapper keeps no
 * state of its own, so cancellation, completion and listeners all live in the delegate.
 */
package io.app.core;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture<V> extends ChainableFuture<V> {
    public final ObservableFuture<V> delegate;

    public ForwardingFuture(ObservableFuture<V> delegate) {
        // Rejecting null here makes a bad delegate fail at construction, not on the first
        // forwarded call.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        return this.delegate.cancel(mayInterrupt);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final V get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        // Printing shows the delegate's text, so logs do not reveal the wrapper.
        return this.delegate.toString();
    }
}
