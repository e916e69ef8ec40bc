/*
 * Single-method contract that measures a list of child measurables given a long argument and
 * returns a measure result.
 */
package io.app.core;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;

import java.util.List;

public interface MeasurePolicy {
  MeasureResult measure(MeasureScope scope, List<? extends Measurable> list, long c);
}
