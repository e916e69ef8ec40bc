/*
 * Represents null in the script runtime. Calling any function on it throws. It converts to 0.0,
 * "null" and false, and gives no value iterator.
 */
package io.app.core;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements ScriptValue {
    @Override
    public final ScriptValue call(String str, Environment environment, List list) {
        // The error names the function, so calling "foo" fails with "null has no function foo".
        throw new IllegalStateException(String.format("%s has no function %s", new Object[]{"null", str}));
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two NullValue objects are equal, which matches the constant hash code below.
        return obj == this || (obj instanceof NullValue);
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final Iterator valueIterator() {
        // Callers that iterate must check for this null, since null has no elements to walk.
        return null;
    }

    @Override
    public final Double asNumber() {
        return Double.valueOf(0.0d);
    }

    @Override
    public final String asString() {
        return "null";
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final ScriptValue getUndefined() {
        return ScriptValue.UNDEFINED;
    }
}
