/*
 * Describes an animation of a value of type T through vector type V, with a fixed duration. It can
 * be queried with a long time for the value, the velocity and whether it has finished.
 */
package io.app.core;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.AnimationVector;

public interface TimedAnimation<T, V extends AnimationVector> {
    T getTargetValue();

    TwoWayConverter<T, V> getTwoWayConverter();

    long getDurationNanos();

    T getValueAt(long j);

    V getVelocityVectorAt(long j);

    boolean isFinished();

    boolean isFinishedAt(long j);
}
