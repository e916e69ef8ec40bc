package io.app.core;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
public final class ExpandSheetAction extends Lambda implements Function0 {
    public final ExpandSheetState state;
    public final CoroutineScope scope;

    @Override
    public Object invoke() {
        // Move the sheet to the half-expanded position only when that position is available
        if (state.swipeState.hasAnchor(SheetPosition.HalfExpanded).booleanValue()) {
            CoroutineLaunchers.launch(scope, null, 0, new ExpandSheetTask(state, null), 3, null);
        }
        // Returns true whether or not a move was launched.
        return Boolean.TRUE;
    }

    public ExpandSheetAction(ExpandSheetState state, CoroutineScope scope) {
        super(0);
        this.state = state;
        this.scope = scope;
    }
}
