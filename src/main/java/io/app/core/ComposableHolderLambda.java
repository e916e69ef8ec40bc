package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ComposableHolderLambda extends Lambda implements Function3 {
    public static final ComposableHolderLambda instance = new ComposableHolderLambda();

    public ComposableHolderLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ContentScope contentScope = (ContentScope) scope;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(contentScope, "it");
        return Unit.INSTANCE;
    }
}
