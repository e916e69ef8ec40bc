/*
 * A Density that also reports its layout direction, returned as an Arrangement.
 */
package io.app.core;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
public interface LayoutDirectional extends Density {
  Arrangement getLayoutDirection();
}
