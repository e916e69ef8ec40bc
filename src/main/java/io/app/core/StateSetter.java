package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class StateSetter extends Lambda implements Function1 {
    public final MutableState<ViewState> state;
    public final Function1<ViewState, Unit> furtherAction;

    public StateSetter(MutableState<ViewState> state, Function1<? super ViewState, Unit> furtherAction) {
        super(1);
        this.state = state;
        this.furtherAction = (Function1<ViewState, Unit>) furtherAction;
    }

    @Override
    public Object invoke(Object newState) {
        ViewState state = (ViewState) newState;
        Intrinsics.checkNotNullParameter(state, "");
        if (!Intrinsics.areEqual(this.state.getValue(), state)) {
            this.state.setValue(state);
            furtherAction.invoke(state);
        }
        return Unit.INSTANCE;
    }
}
