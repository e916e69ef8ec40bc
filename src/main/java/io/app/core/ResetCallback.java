package io.app.core;

public final class ResetCallback extends LambdaBase implements ContinuationBlock {
    public final Channel<UnitObject> owner;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        UnitObject unit = UnitObject.instance;
        // trySend never suspends, and its result is ignored.
        this.owner.trySend(unit);
        return unit;
    }

    public ResetCallback(Channel<UnitObject> channel) {
        // Declares an arity of one argument.
        super(1);
        this.owner = channel;
    }
}
