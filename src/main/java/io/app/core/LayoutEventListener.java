/*
 * Modifier element that receives layout coordinates through a single callback.
 */
package io.app.core;
import androidx.compose.ui.layout.LayoutCoordinates;


import androidx.compose.ui.Modifier;
public interface LayoutEventListener extends Modifier.Element {
    void onEvent(LayoutCoordinates event);
}
