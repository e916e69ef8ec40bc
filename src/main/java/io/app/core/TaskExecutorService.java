/*
 * Executor service that also accepts a Callable and returns its result as a ListenableFuture, so
 * callers can attach listeners.
 */
package io.app.core;


import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface TaskExecutorService extends ExecutorService {
  <T> ListenableFuture<T> submitListenable(Callable<T> callable);
}
