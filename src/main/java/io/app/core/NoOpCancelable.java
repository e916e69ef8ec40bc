/*
 * A shared Cancelable whose cancel call does nothing.
 */
package io.app.core;

public final class NoOpCancelable implements Cancellation.Cancelable {
    public static final NoOpCancelable INSTANCE = new NoOpCancelable();

    @Override
    public final void cancel() {
    }
}
