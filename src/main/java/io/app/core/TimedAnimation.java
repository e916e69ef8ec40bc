package io.app.core;

/**
 * Values of type T map to and from vectors V through the two-way converter.
 */
public interface TimedAnimation<T, V extends AnimVector> {
    T getTargetValue();

    ValueConverter<T, V> getTwoWayConverter();

    long getDurationNanos();

    T getValueAt(long j);

    V getVelocityVectorAt(long j);

    boolean isFinished();

    boolean isFinishedAt(long j);
}
