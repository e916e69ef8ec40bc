/*
 * Adapts a two-argument block into a one-argument animation callback. invoke takes an
 * AnimationScope and passes the block the current value and the velocity, converted from vector
 * form back to the value type by converter.
 */
package io.app.core;


import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.AnimationVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class AnimationAction extends Lambda implements Function1 {

    public final Function2<Object, Object, Unit> block;
    public final TwoWayConverter<Object, AnimationVector> converter;

    @Override
    public Object invoke(Object it) {
        AnimationScope scope = (AnimationScope) it;
        Intrinsics.checkNotNullParameter(scope, "$this$animate");
        block.invoke(scope.getValue(), converter.getConvertFromVector().invoke(scope.getVelocityVector()));
        return Unit.INSTANCE;
    }

    public AnimationAction(Function2<Object, Object, Unit> block, TwoWayConverter<Object, AnimationVector> converter) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.block = block;
        this.converter = converter;
    }
}
