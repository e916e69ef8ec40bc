/*
 * Builds a Compose modifier that chains a BlockModifier onto the receiver, carrying a ComposeState
 * remembered across recompositions together with the stored block. apply casts its three
 * arguments, opens an outer group and an inner group, and closes them in reverse order.
 */
package io.app.core;

public final class ComposedModifier extends Lambda
        implements SuspendFunction3 {

    public ComposedModifier(ContinuationBlock<? super ComposeState, Unit> fn) {
        super(3);
        block = (ContinuationBlock<ComposeState, Unit>) fn;
    }

    @Override
    public Object apply(Object p1, Object p2, Object p3) {
        Modifier2 it = (Modifier2) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(it, "$this$composed");

        composer.startGroup(-1689569019);

        EmptyHolder empty = EmptyHolder.instance;
        composer.startGroup(-492369756);
        Object value = composer.getValue();
        int flags = Composer.flags;

        // On the first composition the slot is empty, so a new state is created and stored. Later
        // compositions read back that same instance.
        if (value == Composer.Empty.value) {
            value = new ComposeState();
            composer.updateValue(value);
        }
        composer.endGroup();
        ComposeState state = (ComposeState) value;

        Modifier2 composedModifier2 = it.then(new BlockModifier(state, block));
        composer.endGroup();
        return composedModifier2;
    }

    public final ContinuationBlock<ComposeState, Unit> block;
}
