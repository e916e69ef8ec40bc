/*
 * Returns the value field of p0 cast to ValueHolder and ignores the property reference.
 */
package io.app.core;

public final class FieldValueReader implements PropertyReader {
    @Override
    public Object read(Object p0, PropertyRef np) {
        return ((ValueHolder) p0).value;
    }
}
