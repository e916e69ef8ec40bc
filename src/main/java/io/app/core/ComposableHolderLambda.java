/*
 * Three-argument content lambda that casts its scope, reads the changed value as a number, passes
 * the scope to a not-null check named "it" and returns the unit object.
 */
package io.app.core;

public final class ComposableHolderLambda extends LambdaBase implements SuspendFunction3 {
    public static final ComposableHolderLambda instance = new ComposableHolderLambda();

    public ComposableHolderLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ContentScope contentScope = (ContentScope) scope;
        ((Number) changed).intValue();
        Intrinsics.checkParameterNotNull(contentScope, "it");
        return UnitObject.INSTANCE;
    }
}
