/*
 * Seek map over a chunk index whose table offsets are shifted by timeOffsetUs. seekPointAt
 * searches the table's timestamps for the floor of chunkIndex.indexOf(timeUs). It returns that
 * entry, and also the next entry unless the time matches exactly or the entry is the last one.
 */
package io.app.core;

public final class IndexedSeekMap implements SeekMap {

  public final ChunkIndex source;
  public final long timeOffsetUs;

  public IndexedSeekMap(ChunkIndex source, long timeOffsetUs) {
    this.source = source;
    this.timeOffsetUs = timeOffsetUs;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return source.getDurationUs();
  }

  @Override
  public SeekMap.SeekPoints seekPointAt(long timeUs) {
    Checks2.checkNotNull(source.table);
    ChunkIndex chunkIndex = source;
    long[] timestampsUs = chunkIndex.table.timesUs;
    long[] offsets = chunkIndex.table.offsets;
    int index =
        Util.binarySearchFloor(timestampsUs, chunkIndex.indexOf(timeUs), /* inclusive= */ true, /* stayInBounds= */ false);
    // A floor index of -1 means the key is below the first entry, and it yields time 0 at offset
    // timeOffsetUs; the second point then comes from entry 0.
    SeekPoint seekPoint = seekPointAt(index == -1 ? 0 : timestampsUs[index],
      index == -1 ? 0 : offsets[index]);
    if (seekPoint.timeUs == timeUs || index == timestampsUs.length - 1) {
      return new SeekMap.SeekPoints(seekPoint);
    } else {
      SeekPoint secondSeekPoint = seekPointAt(timestampsUs[index + 1], offsets[index + 1]);
      return new SeekMap.SeekPoints(seekPoint, secondSeekPoint);
    }
  }

  public final SeekPoint seekPointAt(long sample, long offset) {
    // Converts table time from timescale units to microseconds, for example sample 90000 at
    // timescale 90000 gives 1000000. Multiplying before dividing keeps precision.
    return new SeekPoint(sample * 1000000L / source.timescale, timeOffsetUs + offset);
  }
}
