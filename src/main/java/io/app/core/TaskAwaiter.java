/*
 * Shares one read of a CacheStore among callers and lets them block on such tasks. getTask lazily
 * starts source.read on the executor and hands back the same task until it fails. chain writes a
 * value on the executor before continuing with UpdateContinuation. await turns a callback-based
 * task into a blocking call with a timeout.
 */
package io.app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TaskAwaiter {
    public static final Map<String, TaskAwaiter> instances = new HashMap<>();

    public final Executor executor;
    public final CacheStore source;
    public Task2<CachedValue> task;

    public static final Executor directExecutor = Runnable::run;


    public static <TResult> TResult await(Task2<TResult> task, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The latch starts at one and any of the three callbacks releases it, so success, failure
        // and cancellation all wake the waiting thread; the direct executor runs the callback on
        // whichever thread completes the task.
        AwaitListener<TResult> listener = new AwaitListener<>();
        task.addOnSuccessListener(directExecutor, listener);
        task.addOnFailureListener(directExecutor, listener);
        task.addOnCanceledListener(directExecutor, listener);

        final boolean await = listener.latch.await(timeout, unit);
        if (!await)
            throw new TimeoutException("Task await timed out.");

        // A canceled or failed task reaches this point with the latch released but isSuccessful
        // false, so both surface as ExecutionException.
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    public static class AwaitListener<TResult> implements ResultCallback4<TResult>, FailureListener, CanceledListener {
        public final CountDownLatch latch;

        public AwaitListener() {
            this.latch = new CountDownLatch(1);
        }

        @Override
        public void onSuccess(TResult result) {
            latch.countDown();
        }

        @Override
        public void onCanceled() {
            latch.countDown();
        }

        @Override
        public void onFailure(Exception exception) {
            latch.countDown();
        }
    }

    public Task2<CachedValue> chain(CachedValue response) {
        return TaskUtil.call(executor, () -> source.write(response))
                .onSuccessTask(executor, new UpdateContinuation(this, true, response));
    }

    public TaskAwaiter(Executor executor, CacheStore source) {
        this.executor = executor;
        this.source = source;
        this.task = null;
    }

    /**
     * Synchronized so that two callers cannot both start a read; a still-running task is handed
     * out as is, so concurrent callers share one read.
     */
    public synchronized Task2<CachedValue> getTask() {
        // Starts a new read when there is none yet or the last one finished without success
        if (task == null || task.isComplete() && !task.isSuccessful()) {
            task = TaskUtil.call(executor, source::read);
        }
        return task;
    }
}
