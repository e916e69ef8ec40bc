/*
 * Runs one callable as the result of an AggregatingFuture built over a collection of input
 * futures. The base class is given the futures and calls executeTask to hand the FutureRunner to
 * its executor, and cancelTask to interrupt it. The runner reference is dropped once the output
 * future is done. Input values are ignored one by one, since onOutputChanged does nothing.
 */
package io.app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CallableFuture<V> extends AggregatingFuture<Object, V> {
    public FutureRunner callable;

    public CallableFuture(ReadOnlyCollection<? extends ListenableFuture<?>> futures, boolean b, Executor executor, Callable<V> callable) {
        super(futures, b, false);
        this.callable = new FutureRunner(this, callable, executor);
        init();
    }

    @Override
    public final void executeTask() {
        FutureRunner asyncCallable = this.callable;
        if (asyncCallable != null) {
            try {
                asyncCallable.executor.execute(asyncCallable);
            } catch (RejectedExecutionException e) {
                if (asyncCallable.thrownByExecute) {
                    asyncCallable.future.setException(e);
                }
            }
        }
    }

    @Override
    public final void cancelTask() {
        CancellableTask asyncCallable = this.callable;
        if (asyncCallable != null) {
            asyncCallable.interrupt();
        }
    }

    @Override
    public final void onOutputChanged(int i, @NullableDecl Object newValue) {
    }

    @Override
    public final void onStateChanged(AggregatingFuture.ReleaseReason reason) {
        super.onStateChanged(reason);
        if (reason == AggregatingFuture.ReleaseReason.OUTPUT_FUTURE_DONE) {
            // Clearing the runner here means a later executeTask or cancelTask finds null and does
            // nothing.
            this.callable = null;
        }
    }
}
