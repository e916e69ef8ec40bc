/*
 * Signals that a child of a scoped flow was cancelled, using a fixed message; fillInStackTrace
 * sets an empty stack instead of walking the current one.
 */
package io.app.core;

import java.util.concurrent.CancellationException;

public final class ChildCancelledException extends CancellationException {

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public ChildCancelledException() {
        super("Child of the scoped flow was cancelled");
    }
}
