/*
 * Defers a call on a TaskSource until completion. onComplete casts the object it receives to
 * TaskSource and passes it the stored consumer and payload, calling onEvent when kind is 0 and
 * handle for every other kind.
 */
package io.app.core;

public final class ConsumerDispatch implements ListenerGroup.CompletionListener {
    // Selects which callback is dispatched to the source
    public final int kind;
    public final TaskSource.Consumer target;
    public final Object payload;

    public ConsumerDispatch(TaskSource.Consumer f, Object b, int kind) {
        this.kind = kind;
        this.target = f;
        this.payload = b;
    }

    @Override
    public final void onComplete(Object p) {
        switch (kind) {
            case 0: {
                TaskSource.Consumer g = target;
                // With kind 0 the payload must be a TaskEvent, or this cast throws
                // ClassCastException.
                TaskEvent c = (TaskEvent) payload;
                ((TaskSource) p).onEvent(g, c);
                return;
            }
            default: {
                TaskSource.Consumer g = target;
                // Any nonzero kind ends here, so the payload must be a TaskResult.
                TaskResult c = (TaskResult) payload;
                ((TaskSource) p).handle(g, c);
                return;
            }
        }
    }
}
