package io.app.core;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * Represents a corner size that is based on an existing corner size and has been adjusted
 * by a given delta value.
 */
public final class AddedCornerSize implements RectMeasure {
  public final RectMeasure inner;
  public final float delta;

  public AddedCornerSize(float delta, RectMeasure other) {
    // If "other" already has an initial delta, we apply it to "delta".
    while (other instanceof AddedCornerSize) {
      delta += ((AddedCornerSize) other).delta;
      other = ((AddedCornerSize) other).inner;
    }
    // inner is never an AddedCornerSize: delta 2 around (delta 3 around base) stores base with
    // delta 5.
    this.inner = other;
    this.delta = delta;
  }

  @Override
  public float measure(RectF bounds) {
    // Never negative: a base of 4 with delta -6 gives 0.
    return Math.max(0, inner.measure(bounds) + delta);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AddedCornerSize)) {
      return false;
    }
    AddedCornerSize that = (AddedCornerSize) o;
    // Relies on the folding, so nested sizes with the same total compare equal.
    return inner.equals(that.inner) && delta == that.delta;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {inner, delta});
  }
}
