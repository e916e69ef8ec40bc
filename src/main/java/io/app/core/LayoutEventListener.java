package io.app.core;

/**
 * Modifier element that receives layout events through onEvent.
 */
public interface LayoutEventListener extends UiModifier.Element {
    void onEvent(LayoutEvent event);
}
