package io.app.core;


import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class CancelOnFailure extends Lambda implements Function1 {
  public final Function1<Object, Unit> onFailure;
  public final Object state;
  public final CoroutineContext job;

  public CancelOnFailure(Function1<Object, Unit> onFailure, Object state, CoroutineContext job) {
    super(1);
    this.onFailure = onFailure;
    this.state = state;
    this.job = job;
  }

  @Override
  public Object invoke(Object t) {
    // The argument t is ignored. The job is cancelled only when invoking onFailure yields an
    // exception.
    UndeliveredElementException exception = LambdaUtils.invokeOrNull(onFailure, state, null);
    if (exception != null)
      Scopes.cancel(job, exception);
    return Unit.INSTANCE;
  }
}
