/*
 * Holds a value in a Compose mutable state, together with an AnimationVector form of it and a pair
 * of bounds. The vector is produced through the TwoWayConverter.
 */
package io.app.core;

public final class ConvertedState<T, V extends AnimationVector> implements Lazy<T> {
    public final MutableStateHolder stateHolder;
    public V cachedValue;
    public final TwoWayConverter<T, V> typeConverter;
    public boolean hasFiniteBounds;
    public long lowerBound;
    public long upperBound;

    public ConvertedState(TwoWayConverter<T, V> typeConverter, T initialValue, V initialVector, long lowerBound,
                          long upperBound, boolean hasFiniteBounds) {
        Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        this.typeConverter = typeConverter;
        AnimationVector copiedVector = null;
        // getValue reads from this holder, not from cachedValue, so the two are kept separately.
        this.stateHolder = CollectionHelper.mutableStateOf(initialValue, null, 2, null);
        if (initialVector != null) {
            copiedVector = ConverterUtils.toVector(initialVector);
        }

        // With no initial vector, the initial value is converted by the type converter and the
        // result copied. For example, initialVector null gives cachedValue as a copy of
        // convert(initialValue).
        this.cachedValue = copiedVector == null
                ? (V) ConverterUtils.copy((AnimationVector) typeConverter.getVectorConverter().convert(initialValue))
                : (V) copiedVector;

        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.hasFiniteBounds = hasFiniteBounds;
    }

    // Bits set in mask select the default value for the matching parameter.
    public ConvertedState(TwoWayConverter typeConverter, Object initialValue, AnimationVector initialVector,
                          long lowerBound, long upperBound, boolean hasFiniteBounds, int mask) {
        // Bits 1 and 2 are never tested. As an example, mask 0x0C passes a null vector and
        // Long.MIN_VALUE for lowerBound and upperBound, while keeping hasFiniteBounds as given.
        this(typeConverter, (T) initialValue, (V) ((mask & 4) != 0 ? null : initialVector),
                (mask & 8) != 0 ? Long.MIN_VALUE : lowerBound,
                (mask & 0x10) != 0 ? Long.MIN_VALUE : upperBound,
                (mask & 0x20) != 0 ? false : hasFiniteBounds);
    }

    @Override
    public T getValue() {
        return (T) stateHolder.getValue();
    }
}
