/*
 * Callback that runs onFailure with the stored state and cancels the stored job if that call
 * returns an UndeliveredElementException. The argument given to invoke is not read, and the result
 * is Unit in every case.
 */
package io.app.core;

public final class CancelOnFailure extends Lambda implements Function1 {
  public final Function1<Object, UnitResult> onFailure;
  public final Object state;
  public final ScopeContext job;

  public CancelOnFailure(Function1<Object, UnitResult> onFailure, Object state, ScopeContext job) {
    super(1);
    this.onFailure = onFailure;
    this.state = state;
    this.job = job;
  }

  @Override
  public Object invoke(Object t) {
    UndeliveredElementException exception = LambdaUtils.invokeOrNull(onFailure, state, null);
    if (exception != null)
      Scopes.cancel(job, exception);
    return UnitResult.INSTANCE;
  }
}
