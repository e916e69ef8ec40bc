/*
 * A Callable that waits on three futures in order and bundles their results into one
 * CombinedResult.
 */
package io.app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class FutureCombiner implements Callable {
  public final ListenableFuture first;
  public final ListenableFuture second;
  public final ListenableFuture third;

  public FutureCombiner(ListenableFuture first, ListenableFuture second, ListenableFuture third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    Future future1 = this.first;
    Future future2 = this.second;
    Future future3 = this.third;
    // Each get() blocks until its future completes. A failure in any future surfaces as
    // ExecutionException, and no result is built. The casts require the second future to yield a
    // JSONObject.
    return new CombinedResult((FirstResult) future1.get(), (JSONObject) future2.get(), (ThirdResult) future3.get());
  }
}
