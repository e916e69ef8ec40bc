/*
 * Pairs two Flow2 contexts, outer and inner, into one context. Folding visits outer before inner,
 * any tests both parts, and equality and hashing use both parts. toString folds the elements into
 * a bracketed list.
 */
package io.app.core;

public final class CombinedContext implements Flow2 {
    public final Flow2 inner;
    public final Flow2 outer;

    @Override
    public <R> R fold(R initial, ComposeFunction2<? super R, ? super Flow2.Element, ? extends R> operation) {
        Intrinsics.pGA6Yp(operation, "operation");
        // Outer is folded first, and its result seeds the inner fold, so elements are visited in
        // outer-then-inner order.
        return inner.fold(outer.fold(initial, operation), operation);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CombinedContext)) {
            return false;
        }
        CombinedContext combinedContext = (CombinedContext) other;
        if (!(!Intrinsics.mCAZe4(outer, combinedContext.outer) || !Intrinsics.mCAZe4(inner, combinedContext.inner))) {
            return true;
        }
        return false;
    }

    @Override
    public boolean any(ContinuationBlock<? super Flow2.Element, Boolean> predicate) {
        Intrinsics.pGA6Yp(predicate, "predicate");
        if (outer.any(predicate) || inner.any(predicate)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (inner.hashCode() * 31) + outer.hashCode();
    }

    @Override
    public Flow2 plus(Flow2 context) {
        return Flow2Ops.combine(this, context);
    }

    @Override
    public String toString() {
        // With elements A and B this yields "[A, B]". Accumulator supplies the separators, and the
        // brackets wrap the result.
        return TextJoins.closeWith(TextBuilders.startWith('['), (String) fold("", Accumulator.INSTANCE), ']');
    }

    public CombinedContext(Flow2 left, Flow2 element) {
        Intrinsics.pGA6Yp(left, "outer");
        this.outer = left;
        this.inner = element;
    }
}
