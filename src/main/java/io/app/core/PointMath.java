/*
 * Static helpers for adding points, clamping, interpolation, key-path matching and floor modulus.
 */
package io.app.core;

import android.graphics.PointF;

import java.util.List;

public class PointMath {

  public static final PointF ZERO = new PointF();

  public static PointF addPoints(PointF a, PointF b) {
    return new PointF(a.x + b.x, a.y + b.y);
  }

  /**
   * If min exceeds max, the result is always min; for example, clampInt(5, 10, 0) gives 10.
   */
  public static int clampInt(int value, int min, int max) {
    return Math.max(min, Math.min(max, value));
  }

  public static float clampFloat(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }

  public static float lerpFloat(float a, float b, float progress) {
    return MathUtils.interpolate(b, a, progress, a);
  }

  public static int lerpInt(int a, int b, float progress) {
    // Truncates toward zero: lerpInt(10, 20, 0.25f) computes 12.5 and returns 12.
    return (int) (a + (progress * (b - a)));
  }

  public static void addIfMatches(
      KeyPath keyPath,
      int depth,
      List<KeyPath> keyPathElements,
      KeyPath childKeyPath,
      KeyPathElement content) {
    // Content is added only when its key path matches at this depth; it is added as the child path
    // resolved against it and propagated to it.
    if (keyPath.matches(content.getKeyPath(), depth)) {
      keyPathElements.add(childKeyPath.resolve(content.getKeyPath()).propagate(content));
    }
  }

  /**
   * Floor modulus of the truncated integer values; the result takes the sign of the divisor.
   */
  public static int floorModInt(float numerator, float denominator) {
    // Example: -7.9 and 3 truncate to -7 and 3; the quotient is -2, the signs differ and the
    // remainder is -1, so -7 - 3 * -3 gives 2. A denominator between -1 and 1 truncates to 0, and
    // the division then throws ArithmeticException.
    int dividend = (int) numerator;
    int divisor = (int) denominator;
    int quotient = dividend / divisor;
    int sameSign = (dividend ^ divisor) >= 0 ? 1 : 0;
    int remainder = dividend % divisor;
    return dividend - divisor * (sameSign == 0 && remainder != 0 ? quotient - 1 : quotient);
  }
}
