package io.app.core;

/**
 * Passes the current value and the converted velocity to block on each animation frame.
 */
public final class AnimationAction extends LambdaBase implements ContinuationBlock {

    public final ComposeFunction2<Object, Object, UnitObject> block;
    public final TwoWayConverter<Object, AnimationVector> converter;

    @Override
    public Object invoke(Object it) {
        AnimationScope scope = (AnimationScope) it;
        Intrinsics.checkNotNullParameter(scope, "$this$animate");
        // The velocity is converted from vector form back into the value type before block sees
        // it.
        block.invoke(scope.getValue(), converter.getConvertFromVector().invoke(scope.velocityVector));
        return UnitObject.instance;
    }

    public AnimationAction(ComposeFunction2<Object, Object, UnitObject> block, TwoWayConverter<Object, AnimationVector> converter) {
        super(1);
        this.block = block;
        this.converter = converter;
    }
}
