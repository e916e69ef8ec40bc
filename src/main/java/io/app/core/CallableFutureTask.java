/*
 * Bridges an asynchronous callable into a CombinedResult. call obtains the inner ListenableResult
 * and rejects a null one with a hint to return an immediate future instead. afterRun then either
 * sets that result as the source of the outer future or fails the outer future with the thrown
 * error.
 */
package io.app.core;

import java.util.Objects;

public final class CallableFutureTask extends InterruptibleJob {

    public final CombinedResult future;
    public final AsyncTaskSource callable;

    public CallableFutureTask(CombinedResult future, AsyncTaskSource callable) {
        this.future = future;
        this.callable = Objects.requireNonNull(callable);
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    @Override
    public final Object call() {
        ListenableResult result = callable.call();
        ArgumentChecks.checkNotNull(result,
                "AsyncCallable.call returned null instead of a Future. "
                        + "Did you mean to return immediateFuture(null)? %s",
                callable);
        return result;
    }

    @Override
    public final void afterRun(Object result, Throwable error) {
        // The cast applies to what call returned; when error is set, resultFuture is not used.
        ListenableResult resultFuture = (ListenableResult) result;
        if (error == null) {
            future.setFuture(resultFuture);
        } else {
            future.setException(error);
        }
    }

    @Override
    public final String pendingToString() {
        return callable.toString();
    }
}
