package io.app.core;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/**
 * Each invoke builds a new EffectDisposer that captures the same state and callback.
 */
public final class DisposableEffectLambda extends Lambda implements Function1 {

    public final EffectCallback callback;

    public final EffectState state;

    @Override
    public Object invoke(Object obj) {
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        // The scope must be non-null even though only state and callback are used.
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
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
