/*
 * Zero-argument callback that clears isDirty on the state it was built with and returns the unit
 * result; repeated calls leave the same outcome.
 */
package io.app.core;

public final class ResetFlagLambda extends LambdaBase implements Function0 {
    public final ConvertedState<Object, AnimationVector> state;

    public ResetFlagLambda(ConvertedState<Object, AnimationVector> state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.isDirty = false;
        return UnitResult.instance;
    }
}
