/*
 * Holds spacing and layout constants as static fields; INSTANCE and the private constructor make
 * Dimens3 a single shared object.
 */
package io.app.core;

/**
 * holds dimensions for padding and margin
 */

public final class Dimens3 {
  public static final Dimens3 INSTANCE = new Dimens3();

  private Dimens3() {
  }

  // reused dimensions
  public static final float smallSpacing = Spacing.base;
  /**
   * Small, medium and extra-large spacing and the card corner radius all read Spacing.base, so
   * changing that value moves all four.
   */
  public static final float mediumSpacing = Spacing.base;
  public static final float largeSpacing = Spacing.wide;
  public static final float extraLargeSpacing = Spacing.base;
  public static final float xxlSpacing = Spacing.extraWide;
  public static final float cardCornerRadius = Spacing.base;

  // none Reusable dimension
  public static final int columnCount = 9;
  public static final int maxColumnSpan = 25;

}
