package io.app.core;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/**
 * Three-argument function returning the receiver modifier chained with a BlockModifier that holds
 * a remembered ComposeState.
 */
public final class ComposedModifier extends Lambda
        implements Function3 {

    public ComposedModifier(Function1<? super ComposeState, Unit> fn) {
        super(3);
        block = (Function1<ComposeState, Unit>) fn;
    }

    @Override
    public Object apply(Object p1, Object p2, Object p3) {
        Modifier it = (Modifier) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(it, "$this$composed");

        // Every startGroup must be matched by an endGroup before returning.
        composer.startGroup(-1689569019);

        EmptyHolder empty = EmptyHolder.instance;
        composer.startGroup(-492369756);
        Object value = composer.getValue();
        int flags = Composer.flags;

        // Created only while the slot holds the empty marker, then stored, so later calls reuse
        // the same state.
        if (value == Composer.Empty.value) {
            value = new ComposeState();
            composer.updateValue(value);
        }
        composer.endGroup();
        ComposeState state = (ComposeState) value;

        Modifier composedModifier2 = it.then(new BlockModifier(state, block));
        composer.endGroup();
        return composedModifier2;
    }

    public final Function1<ComposeState, Unit> block;
}
