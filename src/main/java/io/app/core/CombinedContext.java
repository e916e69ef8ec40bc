package io.app.core;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
public final class CombinedContext implements Modifier {
    public final Modifier inner;
    public final Modifier outer;

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Outer folds before inner. For outer [a, b] and inner c, operation sees a, b, c in that
        // order.
        return inner.fold(outer.fold(initial, operation), operation);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CombinedContext)) {
            return false;
        }
        CombinedContext combinedContext = (CombinedContext) other;
        // True only when outer and inner each match. The same elements nested differently compare
        // unequal.
        if (!(!Intrinsics.areEqual(outer, combinedContext.outer) || !Intrinsics.areEqual(inner, combinedContext.inner))) {
            return true;
        }
        return false;
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        if (outer.any(predicate) && inner.any(predicate)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, an inner hash of 2 and an outer hash of 5 give 2*31+5 = 67.
        return (inner.hashCode() * 31) + outer.hashCode();
    }

    @Override
    public Modifier plus(Modifier context) {
        return Flow2Ops.combine(this, context);
    }

    @Override
    public String toString() {
        // Lists the elements in fold order inside brackets, as in [a, b].
        return TextJoins.closeWith(TextBuilders.startWith('['), (String) fold("", Accumulator.INSTANCE), ']');
    }

    public CombinedContext(Modifier left, Modifier element) {
        // Only outer is null-checked. Inner is stored as given.
        Intrinsics.checkNotNullParameter(left, "outer");
        this.outer = left;
        this.inner = element;
    }
}
