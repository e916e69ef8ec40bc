/*
 * Writes a new view state into a holder and runs a follow-up action, skipping both when the state
 * equals the current one.
 */
package io.app.core;

public final class StateSetter extends LambdaBase implements ContinuationBlock {
    public final MutableStateHolder<ViewState> state;
    public final ContinuationBlock<ViewState, UnitObject> furtherAction;

    public StateSetter(MutableStateHolder<ViewState> state, ContinuationBlock<? super ViewState, UnitObject> furtherAction) {
        super(1);
        this.state = state;
        this.furtherAction = (ContinuationBlock<ViewState, UnitObject>) furtherAction;
    }

    @Override
    public Object invoke(Object newState) {
        ViewState state = (ViewState) newState;
        NullChecks.requireParam(state, "");
        // An equal state causes no write and no callback, so repeated identical updates do
        // nothing.
        if (!NullChecks.areEqual(this.state.getValue(), state)) {
            this.state.setValue(state);
            furtherAction.invoke(state);
        }
        return UnitObject.instance;
    }
}
