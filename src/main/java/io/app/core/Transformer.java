/*
 * Animation spec that, given a converter from T to a vector type, produces a duration-based spec
 * for that vector type.
 */
package io.app.core;

public interface Transformer<T> extends AnimationSpecBase<T> {
    abstract <V extends AnimationVector> DurationBasedSpec<V> transform(TwoWayConverter<T, V> converter);
}
