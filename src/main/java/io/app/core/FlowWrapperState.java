/*
 * A flow element whose fold, any and plus, along with those of its nested Element, forward to
 * FlowOps and FlowOpsPlus with the receiver itself as the first argument. The constructor hands
 * the block to FlowBaseState. Each instance creates one Element, which, as an inner class, keeps a
 * reference to its outer state.
 */
package io.app.core;

public final class FlowWrapperState extends FlowBaseState implements Flow2.Element {
    public final Element element = new Element();

    public final class Element implements Flow2.Element {
        @Override
        public Object fold(Object obj, ComposeFunction2 composeFunction2) {
            return FlowOps.fold(this, obj, composeFunction2);
        }

        @Override
        public boolean any(ContinuationBlock continuationBlock) {
            return FlowOps.any(this, continuationBlock);
        }

        @Override
        public Flow2 plus(Flow2 flow2) {
            return FlowOpsPlus.plus(this, flow2);
        }
    }

    public FlowWrapperState(ContinuationBlock continuationBlock) {
        super(continuationBlock);
    }

    @Override
    public Object fold(Object obj, ComposeFunction2 composeFunction2) {
        return FlowOps.fold(this, obj, composeFunction2);
    }

    @Override
    public boolean any(ContinuationBlock continuationBlock) {
        return FlowOps.any(this, continuationBlock);
    }

    @Override
    public Flow2 plus(Flow2 flow2) {
        return FlowOpsPlus.plus(this, flow2);
    }
}
