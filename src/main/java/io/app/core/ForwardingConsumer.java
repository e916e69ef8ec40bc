/*
 * Completion listener that receives a TaskSource and registers the stored callback on it with the
 * stored argument. It then dispatches to that callback with code 2 and the same argument.
 */
package io.app.core;

public final class ForwardingConsumer implements ListenerSet.CompletionListener {
    public final TaskSource.TaskListener callback;
    public final ArgumentHolder argument;

    public ForwardingConsumer(TaskSource.TaskListener callback, ArgumentHolder argument) {
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void accept(Object object) {
        TaskSource future = (TaskSource) object;
        future.register(callback, argument);
        future.dispatch(callback, 2, argument);
    }
}
