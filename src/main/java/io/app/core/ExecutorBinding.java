/*
 * Holds an Executor and a TaskDispatcher side by side. Both are fixed at construction and exposed
 * as public final fields.
 */
package io.app.core;

import java.util.concurrent.Executor;

public final class ExecutorBinding {
    public final Executor executor;
    public final TaskDispatcher dispatcher;

    public ExecutorBinding(Executor executor, TaskDispatcher dispatcher)
    {
        this.executor = executor;
        this.dispatcher = dispatcher;
    }
}
