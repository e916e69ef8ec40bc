/*
 * A function object that takes a Field, null-checks it and returns its value. INSTANCE is a shared
 * instance, and the constructor passes 1 to LambdaBase.
 */
package io.app.core;

public final class FieldExtractor extends LambdaBase implements ContinuationBlock {
    public static final FieldExtractor INSTANCE = new FieldExtractor();

    public FieldExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Field field = (Field) obj;
        Intrinsics.checkNotNullParameter(field, "it");
        return field.value;
    }
}
