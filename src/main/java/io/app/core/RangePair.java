/*
 * Holds a start and end pair, both -1 until parse gets a non-null map, and converts back to a map
 * keyed 0 for start and 1 for end.
 */
package io.app.core;

import java.util.HashMap;

public final class RangePair extends AbstractRange<Integer, Long> {
  public long start = -1;

  public long end = -1;

  public RangePair(String str) {
    this.parse(str);
  }

  public final void parse(String str) {
    HashMap map = AbstractRange.parseMap(str);
    if (map != null) {
      this.start = (Long) map.get(0);
      this.end = (Long) map.get(1);
    }
  }

  @Override
  public final HashMap<Integer, Long> toMap() {
    HashMap<Integer, Long> map = new HashMap<>();
    map.put(0, this.start);
    map.put(1, this.end);
    return map;
  }
}
