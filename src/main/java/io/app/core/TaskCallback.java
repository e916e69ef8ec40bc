/*
 * One callback class whose stage field selects its behaviour. Stage 0 chains a batch of futures
 * one after another, and every other stage forwards a task's success or failure to the host's
 * callbacks. run, which ignores the stage, hands a named entry to a renderer's config. The owner
 * constructor sets stage 2 with no callback, the renderer constructor sets stage 1, and the
 * general constructor takes any stage.
 */
package io.app.core;

import java.util.List;
import java.util.Objects;

public final class TaskCallback implements FutureCallback, TaskRunnable {
	public int stage;
	public final Object callback;
	public final Object arg;

	public TaskCallback(ChildTaskOwner owner) {
		this.stage = 2;
		this.stage = 2;
		this.arg = owner;
		this.callback = null;
	}

	public TaskCallback(CustomRenderer renderer, NamedValueEntry entry) {
		this.stage = 1;
		this.callback = renderer;
		this.arg = entry;
	}

	public TaskCallback(Object arg, Object callback, int stage) {
		this.stage = stage;
		this.arg = arg;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Object result) {
		switch (this.stage) {
			case 0:
				FutureBatch batch = (FutureBatch) result;
				BatchRunner runner = (BatchRunner) this.arg;
				List<ListenableFuture<?>> list = batch.futures;
				FutureCallback callback = (FutureCallback) this.callback;
				Objects.requireNonNull(runner);
				// A null or empty batch skips chaining and posts a completion runnable with code 1
				// on the runner's executor.
				if (list == null || list.isEmpty()) {
					runner.executor.execute(new CallbackRunnable(callback, 1));
					return;
				}
				// chain the futures one after another, each failure reported to the callback
				ListenableFuture future = Futures.immediateFuture(null);

				// Each step wraps the previous future in a catch that sends failures to a failure
				// function, then chains the next future after it, all on the runner's executor.
				for (ListenableFuture<?> next : list) {
					future = Futures.transformAsync(Futures.catching(future, Throwable.class, new FailureFunction(callback, 1), runner.executor), new NextFutureFunction(runner, callback, next), runner.executor);
				}

				// A listener on the end of the chain reports completion to the batch completion
				// callback.
				future.addListener(new FutureListener(future, new BatchCompletionCallback(runner, callback), 2), runner.executor);
				return;
			// Every stage other than 0 takes this path, so arg must be a TaskOwner and callback a
			// TaskHandle; for stage 2 the handle is null.
			default:
				TaskOwner owner = (TaskOwner) this.arg;
				owner.host.callbacks.notifySuccess((TaskHandle) this.callback);
				return;
		}
	}

		@Override
	public void onFailure(Throwable th) {
		switch (this.stage) {
			case 0:
				((FutureCallback) this.callback).onFailure(th);
				BatchRunner.complete((BatchRunner) this.arg);
				return;
			default:
				TaskOwner owner = (TaskOwner) this.arg;
				owner.host.callbacks.notifyFailure((TaskHandle) this.callback, th);
				return;
		}
	}

		@Override
	public void run() {
		// This relies on the fields set by the renderer constructor, so other stages would fail
		// these casts.
		CustomRenderer renderer = (CustomRenderer) this.callback;
		NamedValueEntry entry = (NamedValueEntry) this.arg;
		renderer.config.handle(entry);
	}
}
