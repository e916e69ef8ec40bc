/*
 * Zero-argument action that asks the sheet to move to its half-expanded position by launching
 * ExpandSheetTask in the given coroutine scope.
 */
package io.app.core;

public final class ExpandSheetAction extends BaseLambda implements ComposeFunction0 {
    public final ExpandSheetState state;
    public final CoroutineScopeReceiver scope;

    @Override
    public Object invoke() {
        // Move the sheet to the half-expanded position only when that position is available
        if (state.swipeState.hasAnchor(SheetPosition.HalfExpanded).booleanValue()) {
            CoroutineLaunchers.launch(scope, null, 0, new ExpandSheetTask(state, null), 3, null);
        }
        // Returns true whether or not a task was launched, without waiting for a launched task.
        return Boolean.TRUE;
    }

    public ExpandSheetAction(ExpandSheetState state, CoroutineScopeReceiver scope) {
        super(0);
        this.state = state;
        this.scope = scope;
    }
}
