/*
 * Takes a DisposableEffectScope, checks that it is non-null, and returns a new EffectDisposer
 * built from the stored state and callback. The scope itself is not used further, so every call
 * yields a fresh disposer over the same two objects.
 */
package io.app.core;

public final class DisposableEffectLambda extends LambdaBase implements ContinuationBlock {

    public final EffectCallback callback;

    public final EffectState state;

    @Override
    public Object invoke(Object obj) {
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        Intrinsics.requireParameter(scope, "$this$DisposableEffect");
        EffectState effectState = this.state;
        EffectCallback effectCallback = this.callback;
        return new EffectDisposer(effectState, effectCallback);
    }

    public DisposableEffectLambda(EffectState effectState, EffectCallback effectCallback) {
        super(1);
        this.state = effectState;
        this.callback = effectCallback;
    }
}
