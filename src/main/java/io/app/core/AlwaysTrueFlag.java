/*
 * A stateless context element that always yields true under the shared flag key; folding,
 * predicate matching and combining go to the shared default helpers, with this object passed as
 * the element.
 */
package io.app.core;

public final class AlwaysTrueFlag implements LocalProvider {
    public static final boolean VALUE = true;
    public static final LocalKey<Boolean> KEY = LocalKeys.FLAG;

    /**
     * One shared instance is enough, because both values it reports are constants.
     */
    public static final AlwaysTrueFlag INSTANCE = new AlwaysTrueFlag();

    @Override
    public Object getValue() {
        return VALUE;
    }

    @Override
    public Object fold(Object operation, ComposeFunction2 function2) {
        return ElementDefaults.fold(this, operation, function2);
    }

    @Override
    public boolean matches(ContinuationBlock predicate) {
        return ElementDefaults.matches(this, predicate);
    }

    @Override
    public LocalKey<Boolean> getKey() {
        return KEY;
    }

    @Override
    public Flow2 combine(Flow2 context) {
        return ChainDefaults.combine(this, context);
    }
}
