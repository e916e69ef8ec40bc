package io.app.core;


import androidx.compose.animation.core.AnimationVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Zero-argument callback that clears the state's dirty flag and returns the unit instance.
 */
public final class ResetFlagLambda extends Lambda implements Function0 {
    public final ConvertedState<Object, AnimationVector> state;

    public ResetFlagLambda(ConvertedState<Object, AnimationVector> state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.isDirty = false;
        return Unit.INSTANCE;
    }
}
