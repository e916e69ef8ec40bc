/*
 * Holds default text layout constants: normal alignment, and a direction taken from the first
 * strong character that falls back to left-to-right. The static block checks that the platform
 * heuristic is non-null before storing it. NONE is declared null.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class TextDefaults {
  public static final TextDefaults NONE = null;
  public static final Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;

  public static final TextDirectionHeuristic defaultDirection;

  static {
    TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    Intrinsics.checkNotNullExpressionValue(heuristic, "FIRSTSTRONG_LTR");
    defaultDirection = heuristic;
  }
}
