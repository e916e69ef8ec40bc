package io.app.core;


import androidx.media3.common.util.Util;
import java.util.Collections;
import java.util.List;

public final class CueTimeline implements CueSource {
  public final long[] timesUs;

  public final SubtitleCue[] cues;

  /**
   * cues and timesUs are read by the same index, so cues needs at least as many entries as
   * timesUs.
   */
  public CueTimeline(SubtitleCue[] cues, long[] timesUs) {
    this.cues = cues;
    this.timesUs = timesUs;
  }

  @Override
  public long getTimeUs(int index) {
    Checks2.checkArgument((index >= 0));
    Checks2.checkArgument((index < this.timesUs.length));
    return this.timesUs[index];
  }

  @Override
  public int getEventCount() {
    return this.timesUs.length;
  }

  @Override
  public int getNextEventIndex(long timeUs) {
    int index = Util.binarySearchCeil(this.timesUs, timeUs, false, false);
    // A result equal to the array length means no later event, reported as -1.
    return (index < this.timesUs.length) ? index : -1;
  }

  @Override
  public List<SubtitleCue> getCues(long timeUs) {
    SubtitleCue cue;
    // Picks the last event at or before timeUs; -1 means timeUs comes before every event.
    int cueIdx = Util.binarySearchFloor(this.timesUs, timeUs, true, false);
    // Entries equal to SubtitleCue.EMPTY give an empty list.
    if (cueIdx != -1 && (cue = this.cues[cueIdx]) != SubtitleCue.EMPTY)
      return Collections.singletonList(cue); 
    return Collections.emptyList();
  }
}
