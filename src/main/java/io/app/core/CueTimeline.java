/*
 * Serves subtitle cues from two parallel arrays, where cues[i] shows from timesUs[i] until the
 * next time; lookups need timesUs sorted in ascending order.
 */
package io.app.core;


import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.Subtitle;
import java.util.Collections;
import java.util.List;

public final class CueTimeline implements Subtitle {
  public final long[] timesUs;

  public final Cue[] cues;

  public CueTimeline(Cue[] cues, long[] timesUs) {
    this.cues = cues;
    this.timesUs = timesUs;
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkArgument((index >= 0));
    Assertions.checkArgument((index < this.timesUs.length));
    return this.timesUs[index];
  }

  @Override
  public int getEventTimeCount() {
    return this.timesUs.length;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Finds the first time strictly after timeUs. With times {0, 1000, 2000}, 1000 gives 2, while
    // 2000 gives 3, which is past the end and becomes -1.
    int index = Util.binarySearchCeil(this.timesUs, timeUs, false, false);
    return (index < this.timesUs.length) ? index : -1;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    Cue cue;
    // Last time at or before timeUs: 1500 gives index 1. A time before the first gives -1 and a
    // Cue.EMPTY entry marks a gap; both return no cues.
    int cueIdx = Util.binarySearchFloor(this.timesUs, timeUs, true, false);
    if (cueIdx != -1 && (cue = this.cues[cueIdx]) != Cue.EMPTY)
      return Collections.singletonList(cue); 
    return Collections.emptyList();
  }
}
