/*
 * Holds a default size copied from Units when the class first loads.
 */
package io.app.core;

public final class Dimens {
  public static final float defaultSize;

  static {
    Units units = Units.INSTANCE;
    defaultSize = Units.defaultSize;
  }

  public static final Dimens INSTANCE = null;

}
