package io.app.core;

/**
 * Adds one getter for layout direction on top of ConfigC.
 */
public interface LayoutDirectional extends ConfigC {
  Arrangement getLayoutDirection();
}
