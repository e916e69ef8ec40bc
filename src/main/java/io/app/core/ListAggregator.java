/*
 * A ValueCollector over the given ValueStore with a List<V> result; initialize() runs right after
 * the superclass constructor.
 */
package io.app.core;

import java.util.List;

public final class ListAggregator<V> extends ValueCollector<V, List<V>> {
  public ListAggregator(ValueStore buffer) {
    super(buffer);
    initialize();
  }

}
