/*
 * Exposes minimum and maximum values, both plain and resolved for a layout direction.
 */
package io.app.core;
import androidx.compose.ui.unit.LayoutDirection;

public interface RangeProvider {
    float getMinimum();

    float getMaximum();

    float getMinimumAt(LayoutDirection direction);

    float getMaximumAt(LayoutDirection direction);
}
