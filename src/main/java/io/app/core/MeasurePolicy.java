package io.app.core;

import java.util.List;

public interface MeasurePolicy {
  /**
   * Measures the children in list within scope and returns the result.
   */
  MeasureResult measure(MeasureScope scope, List<? extends Measurable> list, long c);
}
