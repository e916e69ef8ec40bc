package io.app.core;


import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
public final class ErrorForwarder<T> implements ValueCallback {
  public final Subscriber<T> downstream;

  @Override
  public void onValue(Object value) {
    Throwable e = (Throwable) value;
    // Once the subscriber is disposed, the error is dropped silently.
    if (downstream.isDisposed()) {
      return;
    }

    Continuation c = downstream;
    // The value must be a non-null Throwable. It resumes the subscriber as a failure result.
    Intrinsics.checkExpression(e, "e");
    c.resume(ResultKt.fromThrowable(e));
  }

  public ErrorForwarder(Subscriber<? super T> downstream) {
    this.downstream = (Subscriber<T>) downstream;
  }
}
