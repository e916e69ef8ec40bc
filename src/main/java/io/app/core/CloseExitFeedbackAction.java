/*
 * No-argument callback that asks a drawer state whether it may close and, if it may, launches
 * CloseDrawerCoroutine in the given scope; it returns true either way.
 */
package io.app.core;

public final class CloseExitFeedbackAction extends LambdaBase implements ErrorThrowable {
  public final DrawerState viewModel;

  public final CoroutineScopeReceiver scope;

  @Override
  public Object invoke() {
    // Start closing only when the drawer accepts the Closed state.
    if (this.viewModel.swipeableState.confirmStateChange.invoke(DrawerValue.Closed).booleanValue())
      CoroutineBuilders2.launch(this.scope, null, 0, new CloseDrawerCoroutine(this.viewModel, null), 3, null); 
    return Boolean.TRUE;
  }

  public CloseExitFeedbackAction(DrawerState viewModel, CoroutineScopeReceiver scope) {
    // Arity 0 matches the no-argument invoke.
    super(0);
    this.viewModel = viewModel;
    this.scope = scope;
  }
}
