package io.app.core;

/**
 * An element (a template whose rawType is TEXT, LOGO or YT_ELEMENT) picked on the home screen for
 * the bottom sheet, and whether it is locked for the user.
 */
public final class ElementEvent {
    public final TemplatePayload element;
    public final boolean isLocked;

    public ElementEvent(TemplatePayload element, boolean isLocked) {
        this.element = element;
        this.isLocked = isLocked;
    }
}
