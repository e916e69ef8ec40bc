/*
 * Takes a Throwable as a value and, unless the downstream subscriber is disposed, resumes that
 * subscriber as a continuation with a failure result built from the Throwable.
 */
package io.app.core;

public final class ErrorForwarder<T> implements ValueCallback {
  public final Subscriber<T> downstream;

  @Override
  public void onValue(Object value) {
    Throwable e = (Throwable) value;
    if (downstream.isDisposed()) {
      return;
    }

    Continuation c = downstream;
    NullChecks.checkExpression(e, "e");
    c.resume(ResultUtils2.fromThrowable(e));
  }

  public ErrorForwarder(Subscriber<? super T> downstream) {
    this.downstream = (Subscriber<T>) downstream;
  }
}
