package io.app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The bottom sheet of a picked element (PreviewStateContent's element branch): the element's
 * preview with the button that uses it, drawn by the template screen.
 */
public final class ElementKt {
    public static final void Element(ElementEvent elementState, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        TemplatePayload element = elementState.element;
        TemplateScreenKt.TemplateScreen(new TemplateViewState(CategoryState.Companion.toTemplateState(element), element), onClick, composer, 8, 0);
    }
}
