package io.app.core;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
/**
 * Parameterless callback that asks the drawer to close, launching the close on the given scope.
 */
public final class CloseExitFeedbackAction extends Lambda implements Function0 {
  public final DrawerState viewModel;

  public final CoroutineScope scope;

  @Override
  public Object invoke() {
    // Start closing only when the drawer accepts the Closed state.
    if (this.viewModel.swipeableState.confirmStateChange.invoke(DrawerValue.Closed).booleanValue())
      BuildersKt.launch(this.scope, null, 0, new CloseDrawerCoroutine(this.viewModel, null), 3, null); 
    // Returns true whether or not a close was started.
    return Boolean.TRUE;
  }

  public CloseExitFeedbackAction(DrawerState viewModel, CoroutineScope scope) {
    super(0);
    this.viewModel = viewModel;
    this.scope = scope;
  }
}
