/*
 * Holds a TaskDispatcher built on a new single-thread executor, so any work that reaches that
 * executor runs on one worker thread, one task at a time.
 */
package io.app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleThreadDispatcher {

    public final TaskDispatcher dispatcher;

    public SingleThreadDispatcher() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executorService, "newSingleThreadExecutor()");
        this.dispatcher = new ExecutorDispatcher(executorService);
    }
}
