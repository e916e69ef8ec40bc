package io.app.core;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.decoder.DecoderOutputBuffer;

import java.util.List;
import java.util.Objects;

/** A {@link CueTimeline} which forwards to another one, shifted by a fixed offset. */
public abstract class OffsetTimeline extends DecoderOutputBuffer implements Subtitle  {
  public Subtitle delegate;
  public long offset;

  /**
   * Sets the delegate timeline.
   *
   * @param timeout Stored on the buffer; also used as the offset when {@code offset} is {@link Long#MAX_VALUE}.
   * @param delegate A delegate timeline the overridable timeline forwards to.
   * @param offset The offset to apply to time values delivered by the delegate timeline.
   */
  public void setSource(long timeout, Subtitle delegate, long offset) {
    this.timeUs = timeout;
    this.delegate = delegate;
    // Long.MAX_VALUE means use timeout as the offset: timeout 5000000 gives offset 5000000.
    this.offset = offset == Long.MAX_VALUE ? timeout : offset;
  }

  public void reset() {
    // Clears the delegate; every query then throws NullPointerException until setSource runs
    // again.
    setFlags(0);
    delegate = null;
  }

  @Override
  public int getNextEventTimeIndex(long positionUs) {
    Objects.requireNonNull(delegate);
    // Incoming times are shifted back: with offset 1000000, position 1500000 asks the delegate for
    // 500000.
    return delegate.getNextEventTimeIndex(positionUs - offset);
  }

  @Override
  public int getEventTimeCount() {
    Objects.requireNonNull(delegate);
    return delegate.getEventTimeCount();
  }

  @Override
  public long getEventTime(int period) {
    Objects.requireNonNull(delegate);
    // Outgoing times are shifted forward: delegate time 200000 with offset 1000000 returns
    // 1200000.
    return delegate.getEventTime(period) + offset;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    Objects.requireNonNull(delegate);
    return delegate.getCues(timeUs - offset);
  }
}
