/*
 * Seek map over two parallel arrays, timesUs and positions, that converts between them by linear
 * interpolation of neighbouring entries. getTimeUs looks its argument up in timesUs and returns
 * the matching positions value in µs. getSeekPoints clamps a time to the duration, converts it to
 * ms, looks it up in positions and reads timesUs. Both arrays must have the same length.
 */
package io.app.core;

import android.util.Pair;

public final class IndexedSeekMap2 implements PositionSeeker {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public IndexedSeekMap2(long[] timesUs, long[] positions, long durationUs) {
        this.timesUs = timesUs;
        this.positions = positions;
        // The sentinel -9223372036854775807 means no duration was given, so the last positions
        // entry, converted from ms to µs, is used instead.
        this.durationUs = durationUs == -9223372036854775807L ? MediaUtil.msToUs(positions[positions.length - 1]) : durationUs;
    }

    // Linearly interpolates the value in "to" that corresponds to "value" within "from".
    public static Pair<Long, Long> interpolate(long value, long[] from, long[] to) {
        int index = MediaUtil.binarySearchFloor(from, value, true, true);
        long fromStart = from[index];
        long toStart = to[index];
        int next = index + 1;
        Long first;
        Long second;
        // The last entry has no following point, so the entry's own pair is returned and value is
        // dropped.
        if (next == from.length) {
            first = fromStart;
            second = toStart;
        } else {
            long fromEnd = from[next];
            // A zero-width segment yields toStart. Example: from={0,1000}, to={0,500}, value=400
            // gives 0.4×500+0=200, returning (400, 200).
            long interpolated = (long) ((fromEnd == fromStart ? 0.0 : ((double) value - fromStart) / (fromEnd - fromStart)) * (to[next] - toStart)) + toStart;
            first = value;
            second = interpolated;
        }
        return Pair.create(first, second);
    }

    @Override // io.app.core.PositionSeeker
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override // io.app.core.PositionSeeker
    public long getDataEndPosition() {
        return -1L;
    }

    @Override // io.app.core.PositionSeeker
    public long getTimeUs(long j) {
        return MediaUtil.msToUs(((Long) interpolate(j, this.timesUs, this.positions).second).longValue());
    }

    @Override // io.app.core.PositionSeeker
    public boolean isSeekable() {
        return true;
    }

    @Override // io.app.core.PositionSeeker
    public PositionMap.SeekPoints getSeekPoints(long j) {
        // The returned pair's first value goes back to µs for the seek point, and its second is
        // used unchanged.
        Pair<Long, Long> iterpolate = interpolate(MediaUtil.usToMs(MediaUtil.constrainValue(j, 0L, this.durationUs)), this.positions, this.timesUs);
        return new PositionMap.SeekPoints(new SeekPoint(MediaUtil.msToUs(((Long) iterpolate.first).longValue()), ((Long) iterpolate.second).longValue()));
    }
}
