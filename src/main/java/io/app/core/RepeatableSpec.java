/*
 * Repeats a duration-based animation spec forever. Each call maps the overall play time onto a
 * position inside one iteration of the base spec and hands value and velocity work to it. An
 * iteration lasts the base delay plus duration in nanoseconds, the start delay shifts play time,
 * and repeatMode decides whether odd iterations play backwards. The duration reported is
 * Long.MAX_VALUE and isInfinite is true.
 */
package io.app.core;

public final class RepeatableSpec<V extends AnimationVector> implements AnimationSpec<V>
{
    public final DurationBasedSpec<V> baseSpec;
    public final long durationNanos;
    public final int repeatMode;
    public final long startDelayNanos;
    
    public RepeatableSpec(final DurationBasedSpec<V> baseSpec, final int repeatMode, final long startDelayMillis, final Checks marker) {
        this.baseSpec = baseSpec;
        this.repeatMode = repeatMode;
        final int delayMillis = baseSpec.getDelayMillis();
        final int durationMillis = baseSpec.getDurationMillis();
        // Example: a delay of 100 ms and a duration of 300 ms give 400,000,000 ns per iteration.
        // This value must not be zero, because getRepeatedPlayTimeNanos divides by it.
        this.durationNanos = (delayMillis + durationMillis) * 1000000L;
        this.startDelayNanos = startDelayMillis * 1000000L;
    }
    
    public final V getRepeatedVelocity(final long playTimeNanos, final V initialValue, final V initialVelocity, final V targetValue) {
        final long n2 = this.startDelayNanos;
        final long durationNanos = this.durationNanos;
        // Within the first iteration the given velocity is kept. Later, it comes from this spec's
        // velocity at the end of the first iteration. The nested call stops there because play
        // time plus delay equals the duration.
        if (playTimeNanos + n2 > durationNanos) {
            return this.getRepeatedValue(durationNanos - n2, initialValue, targetValue, initialVelocity);
        }
        return initialVelocity;
    }
    
    public final long getRepeatedPlayTimeNanos(final long playTimeNanos) {
        final long n3 = playTimeNanos + this.startDelayNanos;
        // Play time that is still at or before zero once the delay is added clamps to the start of
        // the first iteration.
        if (n3 <= 0L) {
            return 0L;
        }
        final long durationNanos = this.durationNanos;
        // Example with 100 ns iterations: time 250 is iteration 2 at offset 50. Time 130 is
        // iteration 1, giving 70 when played backwards, or 30 when repeatMode is 1.
        final long n4 = n3 / durationNanos;
        // Odd repetitions run backwards unless the mode is 1
        if (this.repeatMode != 1 && n4 % 2L != 0L) {
            return (n4 + 1L) * durationNanos - n3;
        }
        Long.signum(n4);
        return n3 - n4 * durationNanos;
    }
    
    @Override
    public long getDurationNanos(final V initialValue, final V targetValue, final V initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        // Always infinite, matching isInfinite, whatever vectors are passed.
        return Long.MAX_VALUE;
    }

    @Override
    public V getVelocity(final V v, final V v2, final V v3) {
        // Delegates to the AnimationSpec companion, passing this spec and the three vectors.
        return AnimationSpec.Companion.getVelocity(this, v, v2, v3);
    }
    
    @Override
    public V getRepeatedValue(final long playTimeNanos, final V initialValue, final V targetValue, final V initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        // The base spec receives the mapped play time. The velocity comes from
        // getRepeatedVelocity, which is given the unmapped time.
        return this.baseSpec.getRepeatedValue(this.getRepeatedPlayTimeNanos(playTimeNanos), initialValue, targetValue, this.getRepeatedVelocity(playTimeNanos, initialValue, initialVelocity, targetValue));
    }
    
    @Override
    public V getValueFromNanos(final long playTimeNanos, final V initialValue, final V targetValue, final V initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        return this.baseSpec.getValueFromNanos(this.getRepeatedPlayTimeNanos(playTimeNanos), initialValue, targetValue, this.getRepeatedVelocity(playTimeNanos, initialValue, initialVelocity, targetValue));
    }
    
    @Override
    public boolean isInfinite() {
        return true;
    }
}
