/*
 * Runs one of five deferred actions chosen by dispatchId, each casting its two captured objects to
 * the types that case expects. Cases 0 and 1 hand an exception or event to the owner of a handle;
 * case 2 publishes a value to a deferred provider once; case 3 runs a runnable and reports its
 * failure; any other id completes a continuation block with a byte array.
 */
package io.app.core;

import java.util.Objects;

public final class DispatchRunnable3 implements Runnable {
    public final Object firstParams;
    public final Object secondParams;
    public final int dispatchId;

    /**
     * secondParams comes first and firstParams second; each case casts secondParams to its
     * receiver and firstParams to its payload.
     */
    public DispatchRunnable3(Object secondParams, Object firstParams, int dispatchId) {
        this.dispatchId = dispatchId;
        this.secondParams = secondParams;
        this.firstParams = firstParams;
    }

    @Override
    public final void run() {
        switch (dispatchId) {
            case 0: {
                ErrorReporter.Handle handle = (ErrorReporter.Handle) secondParams;
                Exception exc = (Exception) firstParams;
                ErrorReporter reporter = handle.owner;
                int i = Util.SDK_VERSION;
                reporter.handleError(exc);
                return;
            }
            case 1: {
                EventDispatcher.Handle handle = (EventDispatcher.Handle) secondParams;
                EventData eventData = (EventData) firstParams;
                Objects.requireNonNull(handle);
                // takes the event's lock once before dispatching it
                synchronized (eventData) {}
                EventDispatcher dispatcher = handle.owner;
                int i = Util.SDK_VERSION;
                dispatcher.handleEvent(eventData);
                return;
            }
            case 2: {
                DeferredProvider provider = (DeferredProvider) secondParams;
                ProvidedValue value = (ProvidedValue) firstParams;
                // Only the first provide succeeds: the value must still be UNSET, otherwise the
                // IllegalStateException below is thrown.
                if (provider.value == ProviderState.UNSET) {
                    FutureAdapter.ResultSink callback;
                    // The completer is taken and cleared and the value stored under the provider's
                    // lock; the callback is invoked after the lock is released.
                    synchronized (provider) {
                        callback = provider.completer;
                        provider.completer = null;
                        provider.value = value;
                    }
                    callback.set(value);
                    return;
                } else {
                    throw new IllegalStateException("provide() can be called only once.");
                }
            }
            case 3: {
                Runnable runnable = (Runnable) secondParams;
                TaskRunner.Callback callback = (TaskRunner.Callback) firstParams;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((TaskRunner.ErrorCallback) callback).onError(e);
                    throw e;
                }
            }
            default:
                ContinuationBlock continuationBlock = (ContinuationBlock) secondParams;
                byte[] img = (byte[]) firstParams;

                // Both arguments must be non-null; checkParameter is given the names reported in
                // its error.
                NullChecks.checkParameter(continuationBlock, "$answer");
                NullChecks.checkParameter(img, "$scaled");

                continuationBlock.complete(img);

                return;
        }
    }
}
