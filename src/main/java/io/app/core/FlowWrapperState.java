package io.app.core;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
/**
 * The state and its nested element forward fold, any and plus to the same helpers, but they are
 * distinct objects.
 */
public final class FlowWrapperState extends FlowBaseState implements Modifier.Element {
    public final Element element = new Element();

    public final class Element implements Modifier.Element {
        @Override
        public Object fold(Object obj, Function2 composeFunction2) {
            return FlowOps.fold(this, obj, composeFunction2);
        }

        @Override
        public boolean any(Function1 continuationBlock) {
            return FlowOps.any(this, continuationBlock);
        }

        @Override
        public Modifier plus(Modifier flow2) {
            return FlowOpsPlus.plus(this, flow2);
        }
    }

    public FlowWrapperState(Function1 continuationBlock) {
        super(continuationBlock);
    }

    @Override
    public Object fold(Object obj, Function2 composeFunction2) {
        return FlowOps.fold(this, obj, composeFunction2);
    }

    @Override
    public boolean any(Function1 continuationBlock) {
        return FlowOps.any(this, continuationBlock);
    }

    @Override
    public Modifier plus(Modifier flow2) {
        return FlowOpsPlus.plus(this, flow2);
    }
}
