/*
 * Float icon size constants: 24 for regular icons, 40 for large.
 */
package io.app.core;

public final class IconSizes {

  public static final IconSizes NONE = null;

  public static final float ICON_SIZE = 24.0F;

  public static final float LARGE_ICON_SIZE = 40.0F;
}
