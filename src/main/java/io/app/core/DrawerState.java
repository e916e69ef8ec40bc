package io.app.core;

public final class DrawerState {
  public final SwipeableState<DrawerValue> state;

  /**
   * Construct a [DrawerState]
   *
   * @param initialValue The initial value of the state.
   */
  public DrawerState(DrawerValue initialValue, Function1<? super DrawerValue, Boolean> confirmStateChange) {
    Intrinsics.checkNotNullParameter(initialValue, "initialValue");
    Intrinsics.checkNotNullParameter(confirmStateChange, "confirmStateChange");
    // Uses the drawer's shared animation spec; confirmStateChange is passed through to
    // SwipeableState.
    this.state = new SwipeableState<>(initialValue, DrawerDefaults.animationSpec, confirmStateChange);
  }

  public final Object hide(Continuation<? super UnitResult> continuation) {
    // animates to the closed value; suspends until the animation is done
    Object result = state.anchorsFlow.collect(new AnimateToCollector(DrawerValue.Closed, state, DrawerDefaults.animationSpec), continuation);
    // Passes COROUTINE_SUSPENDED through so the caller resumes later; any other result means the
    // hide has completed.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitResult.instance;
  }
}
